/*
 * Binds a list of call log entries to RecyclerView rows, each showing a name, a number and an icon
 * for the call type. The adapter keeps the caller's list and context in public fields, which the
 * click listener reads back when a row is tapped, so binding and clicks both see any change to
 * items. Holders are recycled as rows scroll, so each bind must set every view it touches,
 * including clearing the icon when there is none.
 */
package app.calllog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

import java.util.ArrayList;
import java.util.Objects;

public final class CallLogAdapter extends RecyclerView.Adapter<CallLogAdapter.CallLogViewHolder> {
    public Context context;
    public ArrayList<CallLogEntry> items;

    /**
     * Looks up the three row views once, when the holder is created, so each bind reuses them
     * instead of searching the layout again.
     */
    public static final class CallLogViewHolder extends RecyclerView.ViewHolder {
        public ImageView callTypeIcon;
        public TextView personNameText;
        public TextView personNumberText;

        public CallLogViewHolder(View view) {
            super(view);
            this.callTypeIcon = (ImageView) view.findViewById(R.id.item_call_type_IV);
            this.personNameText = (TextView) view.findViewById(R.id.item_personName_TV);
            this.personNumberText = (TextView) view.findViewById(R.id.item_person_number);
        }
    }

    public CallLogAdapter(ArrayList<CallLogEntry> items, Context context) {
        this.items = items;
        this.context = context;

    }

    @Override
    public CallLogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //we needs to inflate the view from the layout file
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_call_logs, parent, false);
        return new CallLogAdapter.CallLogViewHolder(view);

    }

    @Override
    public void onBindViewHolder(CallLogViewHolder holder, int position) {
        // The type is compared as text: "1" shows the incoming icon, "2" outgoing and "3" missed.
        // Any other non-null type shows its name and number with no call type icon.
        if (items.get(position).type != null) {
            if (Objects.equals(items.get(position).type, String.valueOf(1))) {
                holder.personNameText.setText(items.get(position).name);
                holder.personNumberText.setText(items.get(position).number);

                // Glide shows the launcher icon as a placeholder until the call type drawable has
                // loaded.
                com.bumptech.glide.Glide.with(context).load(R.drawable.incomming_call_logger)
                    .placeholder(R.mipmap.ic_launcher).into(holder.callTypeIcon);

            } else if (Objects.equals(items.get(position).type, String.valueOf(2))) {
                holder.personNameText.setText(items.get(position).name);
                holder.personNumberText.setText(items.get(position).number);

              com.bumptech.glide.Glide.with(context).load(R.drawable.out_call_logger)
                    .placeholder(R.mipmap.ic_launcher).into(holder.callTypeIcon);

            } else if (Objects.equals(items.get(position).type, String.valueOf(3))) {
                holder.personNameText.setText(items.get(position).name);
                holder.personNumberText.setText(items.get(position).number);
                com.bumptech.glide.Glide.with(context).load(R.drawable.misscalled_call_logger)
                    .placeholder(R.mipmap.ic_launcher).into(holder.callTypeIcon);

            } else {
                holder.personNameText.setText(items.get(position).name);
                holder.personNumberText.setText(items.get(position).number);
                // Clearing the Glide request stops an icon still loading from an earlier bind of
                // this recycled holder from landing on the row later, and setting the drawable to
                // null removes any icon already shown.
                com.bumptech.glide.Glide.with(context).clear(holder.callTypeIcon);
                holder.callTypeIcon.setImageDrawable(null);
            }
        } else {/// Incoming call

            if (items.get(position).type != null) {
                holder.personNameText.setText(items.get(position).name);
                holder.personNumberText.setText(items.get(position).number);
            }
            // With a null type both texts are still filled and the incoming icon is loaded, so a
            // null type looks the same as type 1.
            holder.personNameText.setText(items.get(position).name);
            holder.personNumberText.setText(items.get(position).number);
            com.bumptech.glide.Glide.with(context).load(R.drawable.incomming_call_logger)
                .placeholder(R.mipmap.ic_launcher).into(holder.callTypeIcon);

        }

        // A new listener is made on every bind and keeps this bind's position, so a tap reads
        // whichever entry sits at that index in items when it is clicked.
        holder.itemView.setOnClickListener(new CallLogClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // The row count follows items directly, so after the list changes RecyclerView must be
        // notified before the rows match it.
        return items.size();
    }
}
