/*
 * Shows contacts in a RecyclerView where each row loads the contact's photo with Glide as a circle
 * and shows its name, and a click on any row goes through ClickDispatcher kind 0 to the listener.
 * The list given to the constructor is displayed and edited in place, while a copy taken at
 * construction serves as the full set that filter searches. Every tenth position is marked as an
 * ad row, but both row kinds get the same holder class and are bound as contacts.
 */
package contact.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.live.mobile.location.tracker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.model.ContactInfo;

import app.location.Messages;


public final class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // View Types
    private static final int ITEM_VIEW_TYPE_CONTACT = 0;
    public static final int ITEM_VIEW_TYPE_NATIVE_AD = 1;

    public final Context context;
    public final ContactClickListener listener;
    public final List<ContactInfo> items;
    /**
     * A snapshot of items taken once in the constructor; filter reads only this copy, so it alone
     * decides which contacts can reappear after a search.
     */
    public final ArrayList filteredItems;

    public ContactAdapter(Context context, ContactClickListener listener, List<ContactInfo> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.filteredItems = new ArrayList(items);
    }

    public interface ContactClickListener {}

    @Override
    public int getItemViewType(int position) {
        // Positions 9, 19, 29 and so on are ad slots, while getItemCount() returns only items.size().
        return ((position % 10) == 9) ? ITEM_VIEW_TYPE_NATIVE_AD : ITEM_VIEW_TYPE_CONTACT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == ITEM_VIEW_TYPE_NATIVE_AD) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_ad_placer, parent, false);
            return new NativeAdViewHolder(this, itemView);
        }
        itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.contact_card, parent, false);
        return new NativeAdViewHolder(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds for both view types because NativeAdViewHolder extends ContactViewHolder.
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        if (getItemViewType(position) == ITEM_VIEW_TYPE_NATIVE_AD) {
            Messages.logDebug("ad", "Show something in zone 3 on BindViewHolder ");
        }
        // An ad row (native_ad_placer) holds the contact card under its ad slot, so its contact
        // is bound as well and no contact is hidden.
        {
            RequestManager requestManager = Glide.with(context);
            Objects.requireNonNull(items.get(position));
            // The photo URI, which may be the file written by ClickDispatcher, is loaded as a
            // bitmap with all disk caching and a placeholder, then circle-cropped into the row.
            RequestBuilder<android.graphics.Bitmap> request = requestManager.asBitmap().load(items.get(position).photoUri).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).placeholder(R.drawable.placeholder_contact);
            request.transform(new CircleCrop()).into(viewHolder.contactImage);
            viewHolder.contactName.setText(items.get(position).name);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Filters contacts whose name contains the given text, ignoring case. */
    public void filter(String text){
        // Lowercasing both the query and each name makes the match ignore case; for example "an"
        // keeps "Daniel" and "ANNA". items is then cleared and refilled from the snapshot in its
        // original order, an empty query restores every contact, and notifyDataSetChanged redraws
        // all rows.
        text = text.toLowerCase();
        items.clear();
        if(text.isEmpty()){
            items.addAll(filteredItems);
        }else{
            for(Object item : filteredItems){
                ContactInfo contact = (ContactInfo) item;
                if(contact.name.toLowerCase().contains(text)){
                    items.add(contact);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Inner class for initiating View Holder of the Recycler Adapter
     */
    public class ContactViewHolder extends RecyclerView.ViewHolder {
        // enclosing adapter, read by the click handler
        final ContactAdapter adapter = ContactAdapter.this;
        public AppCompatImageView contactImage;
        public AppCompatTextView contactName;

        public ContactViewHolder(View itemView) {
            super(itemView);
            contactImage = itemView.findViewById(R.id.contactImage_card);
            contactName = itemView.findViewById(R.id.contactName_card);
            // Each holder passes itself as the kind 0 target, and the adapter position it reports
            // at click time is the index used into the contacts list.
            itemView.setOnClickListener(new ClickDispatcher(this, 0));
        }
    }
}
