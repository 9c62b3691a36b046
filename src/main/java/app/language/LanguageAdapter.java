/*
 * A RecyclerView adapter that shows each LanguageModel's name and translation, and highlights the
 * row whose index equals selectedPosition. The selection is loaded from the
 * SELECTED_LANGUAGE_POSITION preference, and 0 is the fallback, so the first row is highlighted
 * when nothing is stored. Every bind gives the row a MultiActionClickListener that holds this
 * adapter and the holder, and that listener handles the click.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

import java.util.List;

import app.prefs.AppPreferences;

import app.handlers.MultiActionClickListener;

import app.language.model.LanguageModel;

import app.language.listener.LanguageSelectionListener;

public final class LanguageAdapter extends RecyclerView.Adapter {
    /**
     * The -1 default matches no row, but the constructor always replaces it.
     */
    public int selectedPosition = -1;
    public List<LanguageModel> languageList;
    public LanguageSelectionListener listener;


    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Both views are looked up once per holder and then reused by every later bind.
         */
        public TextView languageText, translateText;

        public LanguageViewHolder(View view) {
            super(view);
            languageText = view.findViewById(R.id.Language_text);
            translateText = view.findViewById(R.id.translate_text);
        }
    }

    public LanguageAdapter(List<LanguageModel> languageList, LanguageSelectionListener listener) {
        this.languageList = languageList;
        this.listener = listener;
        this.selectedPosition = AppPreferences.preferences.getInt("SELECTED_LANGUAGE_POSITION", 0);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_language_item_layout, parent, false);
        return new LanguageViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        // The holder's binding position is used for lookup, which agrees with the position
        // parameter at bind time.
        holder.languageText.setText(languageList.get(holder.getBindingAdapterPosition()).languageName);
        holder.translateText.setText(languageList.get(holder.getBindingAdapterPosition()).translation);

        // Both branches set the background and both colours because holders are recycled, and a
        // row that was once highlighted must be reset.
        if (selectedPosition == holder.getBindingAdapterPosition()) {
            holder.itemView.setBackgroundResource(R.drawable.language_bg_selected);
            holder.languageText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.cyan_new));
            holder.translateText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.cyan_new));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.rectangle_round_white);
            holder.languageText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
            holder.translateText.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.black));
        }

        // A new listener is attached on each bind, with kind 1, so it always refers to the
        // holder's current binding.
        holder.itemView.setOnClickListener(new MultiActionClickListener(this, holder, 1));

    }

    @Override
    public final int getItemCount() {
        // Counts the list given to the constructor, so changes made to that list later show up
        // here.
        return languageList.size();
    }
}
