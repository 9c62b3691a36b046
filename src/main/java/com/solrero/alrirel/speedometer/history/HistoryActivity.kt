/*
 * Shows the stored history as a paged list and offers two delete paths: a toolbar delete-all
 * action and a contextual action mode for deleting selected rows. Paging data is collected only
 * while the activity is started and handed to the adapter. Selection state lives in
 * TrackerViewModel, which the adapter shares. Its trackingState observer starts or finishes the
 * action mode, and onDestroyActionMode clears the selection. Both delete paths go through
 * showDeleteDialog with different callbacks.
 */
package com.solrero.alrirel.speedometer.history

import actions.DeleteSelectedCallback
import app.history.CallbackAdapter
import app.history.HistoryAdapter
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import base.ActivityHost
import com.live.mobile.location.tracker.R
import app.binding.AbstractHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.location.Messages
import app.viewmodel.TrackerViewModel
import callbacks.ActionCallback
import com.solrero.alrirel.get_live_location.map_tracking.DismissClickListener
import ui.ConfirmClickListener
import ui.SpaceItemDecoration
import viewmodels.HistoryViewModel

/**
 * The activity is its own ActionMode.Callback, so startSupportActionMode receives this and the
 * action-mode overrides below handle the contextual menu.
 */
class HistoryActivity : ActivityHost<AbstractHistoryBinding>(), ActionMode.Callback {

    /**
     * Non-null only while the contextual mode is active; it stops a second mode from starting and
     * gets the selection count as its title.
     */
    var actionMode: ActionMode? = null
    var deleteDialog: AlertDialog? = null
    /**
     * Held from onCreateOptionsMenu so the count observer can toggle the delete item; while it is
     * null those updates are skipped and updateDeleteMenuVisibility applies them later.
     */
    var optionsMenu: Menu? = null
    /**
     * Both lateinit fields are assigned at the top of onReady, before the observers and dialog
     * builder read them; any earlier read throws.
     */
    lateinit var dialogContext: Context
    lateinit var activityLifeCycle: LifecycleOwner

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, HistoryActivity::class.java))
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_history

    /**
     * Both view models come from this activity's viewModelStore, so they are shared with anything
     * using the same store.
     */
    val historyViewModel: HistoryViewModel by ViewModelLazy(HistoryViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    val selectionViewModel: TrackerViewModel by ViewModelLazy(TrackerViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * Lazy, so the view model is resolved on first use after the activity is attached.
     */
    val adapter by lazy { HistoryAdapter(selectionViewModel) }

    override fun onReady() {
        dialogContext = this
        activityLifeCycle = this
        binding.run {

            emptyText.visibility = View.GONE

            historyList.visibility = View.GONE

            setSupportActionBar(toolbarBinding.toolbar)
            supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.show()
            }
            toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_back)

            setHistoryViewModel(this@HistoryActivity.historyViewModel)

            historyList.let {
                // With no item animator, the full-range notifyItemRangeChanged calls below rebind
                // rows without change animations.
                it.itemAnimator = null
                setHistoryAdapter(adapter)
                val halfSpacing = it.resources.getDimensionPixelSize(R.dimen._8sdp)
                it.addItemDecoration(SpaceItemDecoration(halfSpacing))
            }

            lifecycleScope.launch {
                // repeatOnLifecycle cancels collection on stop and restarts it on start;
                // collectLatest drops an unfinished submitData when newer paging data arrives.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    historyViewModel.pagingData.collectLatest { pagingData ->
                        Messages.logDebug("historyData", "Paging list $pagingData")
                        adapter.submitData(pagingData)
                    }
                }
            }

            historyViewModel.historyCount.observe(activityLifeCycle) {
                // A null count is ignored, leaving the item's visibility unchanged.
                it?.let {
                    optionsMenu?.findItem(R.id.action_delete)?.isVisible = it > 0
                }
            }

            selectionViewModel.selectedItemsLive.observe(activityLifeCycle) {
                actionMode?.title = it.size.toString()
            }

            // On true, a mode starts only if none exists; on false, the current one is finished
            // and cleared.
            selectionViewModel.trackingState.observe(activityLifeCycle) { isSelectionMode ->
                if (isSelectionMode) {
                    if (actionMode == null) {
                        actionMode = startSupportActionMode(this@HistoryActivity)
                    }
                } else {
                    actionMode?.finish()
                    actionMode = null
                }
            }
        }
    }

    fun updateDeleteMenuVisibility() {
        // A missing count hides the item; only a count above zero shows it.
        val isVisible = historyViewModel.historyCount.value?.let {
            it > 0
        } ?: false
        optionsMenu?.findItem(R.id.action_delete)?.isVisible = isVisible
    }

    fun showDeleteDialog(
        @StringRes message: Int,
        callback: ActionCallback
    ) {
        AlertDialog.Builder(dialogContext)
            .setTitle(R.string.delete)
            .setMessage(message)
            .setPositiveButton(R.string.delete, ConfirmClickListener(callback))
            .setNegativeButton(R.string.cancel, DismissClickListener())
            .create().let {
                // Kept so onDestroy can dismiss a dialog still on screen.
                deleteDialog = it
                it.show()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                showDeleteDialog(R.string.delete_all_message, CallbackAdapter(this))
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.menu_history, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false reports that the menu was not changed after creation.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                showDeleteDialog(R.string.delete_message, DeleteSelectedCallback(this))
                true
            }

            R.id.action_select_all -> {
                adapter.run {
                    // Acts only in selection mode and when not every row is already selected; with
                    // 5 rows it adds indices 0 through 4.
                    if (selectionViewModel.isSelectionMode && selectionViewModel.selectedItems.size != itemCount) {
                        val end = itemCount - 1
                        selectionViewModel.selectedItems.addAll(0..end)
                        selectionViewModel.setSelectionMode(!selectionViewModel.selectedItems.isEmpty())
                        // Reassigning the same collection republishes it, so the title observer
                        // shows the new count.
                        selectionViewModel.selectedItemsLive.value = selectionViewModel.selectedItems
                        // Rebinds every row so each one shows its selected state.
                        notifyItemRangeChanged(0, itemCount, null)
                    }
                }
                true
            }

            else -> {
                // Unhandled items return false so other handlers can process them.
                false
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_history_delete, menu)
        optionsMenu = menu
        // Applies a count that may have arrived before the menu existed.
        updateDeleteMenuVisibility()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        adapter.run {
            // Resets only when selection mode is on and something is selected, then rebinds all
            // rows to clear their selected state.
            if (selectionViewModel.isSelectionMode && !selectionViewModel.selectedItems.isEmpty()) {
                selectionViewModel.setSelectionMode(false)
                selectionViewModel.selectedItems.clear()
                selectionViewModel.selectedItemsLive.value = selectionViewModel.selectedItems
                notifyItemRangeChanged(0, itemCount, null)
            }
        }
        // Cleared so the next true from trackingState starts a fresh mode.
        actionMode = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // A showing dialog is dismissed so its window does not outlive the destroyed activity.
        deleteDialog?.let { dialog ->
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        deleteDialog = null
    }

}
