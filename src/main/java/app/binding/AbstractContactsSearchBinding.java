/*
 * Holds the root layout and search view of a contact search screen for a data-binding subclass.
 */
package app.binding;

import android.view.View;
import android.widget.SearchView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractContactsSearchBinding extends ViewDataBinding {
    public final ConstraintLayout contactsLayout;
    public final SearchView searchView;

    /**
     * The 0 tells the data-binding base that this layout observes no fields.
     */
    public AbstractContactsSearchBinding(Object obj, View view, ConstraintLayout constraintLayout, SearchView searchView2) {
        super(obj, view, 0);
        this.contactsLayout = constraintLayout;
        this.searchView = searchView2;
    }
}
