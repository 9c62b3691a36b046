/*
 * Keeps the saved-files list view as a final field for a data-binding subclass, with no observed
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSavedFilesBinding extends ViewDataBinding {
    public final RecyclerView savedFilesList;

    public AbstractSavedFilesBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.savedFilesList = recyclerView;
    }
}
