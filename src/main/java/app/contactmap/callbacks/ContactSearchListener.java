/*
 * Sends both live typing and submitted queries from a SearchView to the activity's
 * contactsAdapter.filter. Any exception thrown while filtering is logged instead of propagating.
 */
package app.contactmap.callbacks;

import android.widget.SearchView;

import com.solrero.alrirel.contactmap.ContactsOnMapAdvanced;

import app.location.Messages;

// Filters the contacts on every query change and submit.
public final class ContactSearchListener implements SearchView.OnQueryTextListener {
    public final ContactsOnMapAdvanced activity;

    public ContactSearchListener(ContactsOnMapAdvanced activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        try {
            activity.contactsAdapter.filter(newText);
        } catch (Exception e) {
            Messages.logError("error", "Error we got in Contact on Map Advanced : " + e.getLocalizedMessage());
        }
        // Returning true tells the SearchView that the listener has handled the text change.
        return true;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        try {
            activity.contactsAdapter.filter(query);
        } catch (Exception e) {
            Messages.logError("error", "Error we got in Contact on Map Advanced : " + e.getLocalizedMessage());
        }
        // Returning true marks the submit as handled, so the SearchView does not run its default
        // submit action.
        return true;
    }
}
