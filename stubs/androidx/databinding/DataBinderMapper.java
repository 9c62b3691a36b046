// Stands in for androidx.databinding:databinding-runtime (not served): DataBinderMapper.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Maps a layout id to its generated binding class. Each module's compiler output extends it.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The mappers of the modules this one depends on; they are merged in too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
