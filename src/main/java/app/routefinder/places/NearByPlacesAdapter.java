package app.routefinder.places;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.live.mobile.location.tracker.R;

import java.util.ArrayList;

import app.ui.listeners2.ButtonActionClickListener;

/**
 * Grid of nearby place kinds, one cell per label. A tap goes to ButtonActionClickListener 5, which
 * reads the label at the cell's position from the host activity and opens a maps search for it.
 */
public final class NearByPlacesAdapter extends RecyclerView.Adapter<NearByPlacesAdapter.PlaceViewHolder> {

    /** The screen that shows the grid; the click path casts it back to that activity. */
    public interface ActivityRef {
    }

    public final ArrayList items;
    public final String[] placeTypes;
    public final Context context;
    public final ActivityRef host;

    /**
     * items is kept as given; the cells follow placeTypes, so every label gets one whatever the
     * size of items.
     */
    public NearByPlacesAdapter(ArrayList items, String[] placeTypes, Context context, ActivityRef host) {
        this.items = items;
        this.placeTypes = placeTypes;
        this.context = context;
        this.host = host;
    }

    public static final class PlaceViewHolder extends RecyclerView.ViewHolder {
        public final NearByPlacesAdapter owner;
        public final TextView placeName;

        public PlaceViewHolder(NearByPlacesAdapter owner, View view) {
            super(view);
            this.owner = owner;
            placeName = view.findViewById(R.id.placeName);
        }

        /** The cell's place in the adapter, which indexes placeTypes. */
        public int position() {
            return getAdapterPosition();
        }
    }

    @Override
    public PlaceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_near_by_place, parent, false);
        return new PlaceViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(PlaceViewHolder holder, int position) {
        holder.placeName.setText(placeTypes[position]);
        holder.itemView.setOnClickListener(new ButtonActionClickListener(holder, 5));
    }

    @Override
    public int getItemCount() {
        return placeTypes.length;
    }
}
