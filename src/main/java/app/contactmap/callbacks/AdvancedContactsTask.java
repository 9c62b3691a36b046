/*
 * Keeps a ContactsOnMapAdvanced activity and a list position, so that when the ad listener fires
 * onComplete the activity's openContact is called with that same position.
 */
package app.contactmap.callbacks;

import com.solrero.alrirel.contactmap.ContactsOnMapAdvanced;

import ads.AdCompletionListener;

// Continues with the chosen contact position once the ad has completed.
public final class AdvancedContactsTask implements AdCompletionListener {

    public final ContactsOnMapAdvanced activity;
    public final int position;

    public AdvancedContactsTask(ContactsOnMapAdvanced activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onComplete() {
        activity.openContact(position);
    }
}
