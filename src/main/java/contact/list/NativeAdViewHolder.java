/*
 * Builds a ContactViewHolder outside the adapter by naming the adapter as the enclosing instance
 * in adapter.super.
 */
package contact.list;

import android.view.View;

public final class NativeAdViewHolder extends ContactAdapter.ContactViewHolder{
    public NativeAdViewHolder(ContactAdapter adapter, View itemView){
        adapter.super(itemView);
    }
}
