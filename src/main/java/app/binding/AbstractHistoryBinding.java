/*
 * Declares a history screen binding. Its view references are fixed at construction, while the
 * adapter and view model are stored by subclasses through the abstract setters and applied when
 * bindings run.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.history.HistoryAdapter;
import viewmodels.HistoryViewModel;

public abstract class AbstractHistoryBinding extends ViewDataBinding {
    public final TextView emptyText;
    public HistoryAdapter historyAdapter;
    public final RecyclerView historyList;
    public HistoryViewModel historyViewModel;
    public final ConstraintLayout toolbarLayout;
    public final AppBarBinding toolbarBinding;

    public abstract void setHistoryAdapter(HistoryAdapter historyAdapter);

    public abstract void setHistoryViewModel(HistoryViewModel historyViewModel);

    public AbstractHistoryBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, RecyclerView recyclerView, AppBarBinding appBarBinding) {
        // The 2 reserves two observed field slots, which the subclass uses for the included
        // toolbar binding (0) and the history count LiveData (1).
        super(obj, view, 2);
        this.emptyText = textView;
        this.toolbarLayout = constraintLayout;
        this.historyList = recyclerView;
        this.toolbarBinding = appBarBinding;
    }
}
