/*
 * Abstract data-binding base for a language list screen: it keeps typed references to an icon, a
 * RecyclerView and a done button that a subclass passes in, and it leaves storing the callback in
 * viewModel to the subclass's setViewModel.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.solrero.alrirel.languageselection.AppLanguagesActivity;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractLanguageBinding extends ViewDataBinding {
    public AppLanguagesActivity.LanguageAdapterCallback viewModel;
    public final AppCompatImageView icon;
    public final RecyclerView languageList;
    public final AppCompatButton doneButton;

    public AbstractLanguageBinding(Object _bindingComponent, View _root
            , AppCompatImageView icon
            , RecyclerView languageList
            , AppCompatButton doneButton
    ) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.doneButton = doneButton;
        this.languageList = languageList;
    }

    public abstract void setViewModel(AppLanguagesActivity.LanguageAdapterCallback viewModel);
}
