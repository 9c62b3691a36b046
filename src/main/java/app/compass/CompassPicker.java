package app.compass;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

import java.util.ArrayList;

import app.prefs.AppPreferences;
import app.splash.ClickDispatcher;

/**
 * Horizontal list of compass dial styles. A tap goes to ClickDispatcher 1, which hands the cell's
 * position to the selector as the new mode, stores it and refreshes the list; so the images must be
 * listed in mode order. The selected dial is highlighted.
 */
public final class CompassPicker extends RecyclerView.Adapter<CompassPicker.PositionListener> {

    /** The compass screen: told the chosen dial style. */
    public interface OnImageClickListener {
        void onModeChanged(int mode);
    }

    public final Context context;
    public final ArrayList images;
    public final OnImageClickListener selector;
    /** Position of the highlighted dial; starts at the stored one. */
    public int selected;
    /** When set, a tap stores -1 (no dial highlighted) instead of the tapped position. */
    public boolean reversed;

    public CompassPicker(Context context, ArrayList images, OnImageClickListener selector) {
        this.context = context;
        this.images = images;
        this.selector = selector;
        this.selected = AppPreferences.getMode();
    }

    /** One dial cell; its click listener is ClickDispatcher 1 with this holder as target. */
    public static final class PositionListener extends RecyclerView.ViewHolder {
        public final CompassPicker picker;
        public final ImageView image;

        public PositionListener(CompassPicker picker, View view) {
            super(view);
            this.picker = picker;
            image = view.findViewById(R.id.compassStyleImage);
        }

        /** The cell's place in the list, which is its mode. */
        public int position() {
            return getAdapterPosition();
        }
    }

    @Override
    public PositionListener onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_compass_style, parent, false);
        return new PositionListener(this, view);
    }

    @Override
    public void onBindViewHolder(PositionListener holder, int position) {
        holder.image.setImageResource((Integer) images.get(position));
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(new ClickDispatcher(holder, 1));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /** Redraws the cells so the highlight follows selected. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
