/*
 * A Runnable holding a kind and two objects. run() casts them to the types that kind expects and
 * then notifies a query callback, refills a message-list screen, delivers an event to a
 * subscriber, attaches a stop-callback fragment to an activity, or resets an RPC channel after a
 * connectivity timeout.
 */
package app.dispatch;

import android.view.View;

import app.net.SharedHelpers;

import com.solrero.alrirel.find_my_phone.last_hope_message.MainLastHopeMessageActivity;

import core.ActivityScope;

import events.AppEvent;
import events.EventSubscriber;

import fragments.FragmentRegistry;
import fragments.FragmentTxn;
import fragments.HostActivity;
import fragments.PairTask;

import gms.DebugLog;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.solrero.alrirel.find_my_phone.last_hope_message.room.PhoneNumberMessageEntity;

import remote.CallProvider;

import rpc.CallState;

public final class PairRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(Object id, Object id2, int resId) {
        this.kind = resId;
        this.first = id;
        this.second = id2;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                QueryLoggingDatabase database = (QueryLoggingDatabase) first;
                String query = (String) second;
                SharedHelpers.checkParameterNotNull(database, "this$0");
                SharedHelpers.checkParameterNotNull(query, "$query");
                    // The query String is checked for null but not passed on; onQuery is called
                    // with no arguments.
                    database.delegate.onQuery();
                    return;
            // Both lists are cleared and refilled from the entity list in the same order, so
            // phoneNumbers.get(i) and messages.get(i) come from the same entity; for example, two
            // entities give two numbers and two messages.
            case 1:
                    ((MainLastHopeMessageActivity) this.first ).phoneNumbers.clear();
                    ((MainLastHopeMessageActivity) this.first ).messages.clear();
                // After the loop, the content view is visible only when at least one number was
                // loaded, and the adapter is told to redraw.
                for (PhoneNumberMessageEntity phoneMessage2 : (List<PhoneNumberMessageEntity>) this.second) {
                    ((MainLastHopeMessageActivity) this.first ).phoneNumbers.add(phoneMessage2.phoneNumber);
                    ((MainLastHopeMessageActivity) this.first ).messages.add(phoneMessage2.message);
                }
                        ((MainLastHopeMessageActivity) this.first ).binding.contentView.setVisibility(((MainLastHopeMessageActivity) this.first ).phoneNumbers == null || ((MainLastHopeMessageActivity) this.first ).phoneNumbers.isEmpty() ? View.INVISIBLE : View.VISIBLE);
                        ((MainLastHopeMessageActivity) this.first ).adapter.notifyDataSetChanged();

                return;
            case 2:
                // The entry's key is the subscriber; its value is not used here.
                Map.Entry entry = (Map.Entry) this.first;
                AppEvent message = (AppEvent) this.second;
                        ((EventSubscriber) entry.getKey()).onEvent(message);

                return;
            case 3:
                    HostActivity activity = (HostActivity) this.first;
                    Runnable onStopCallbackRunnable = (Runnable) this.second;
                    // The fragment is looked up by this tag, so one activity reuses a single
                    // observer fragment across calls.
                    String exceptionHandlerFragmentTag =
                            "FirestoreOnStopObserverSupportFragment";
                    ActivityScope.StopObserverFragment exceptionHandlerFragment =
                            ActivityScope.castFragment(
                                            ActivityScope.StopObserverFragment.class,
                                            activity
                                                    .getFragments()
                                                    .findByTag(exceptionHandlerFragmentTag),
                                            exceptionHandlerFragmentTag);
                    // A missing fragment, or one already being removed, is replaced by a new one
                    // added under the same tag.
                    if (exceptionHandlerFragment == null || exceptionHandlerFragment.removing) {
                        exceptionHandlerFragment = new ActivityScope.StopObserverFragment();
                        FragmentRegistry fragmentManager = activity.getFragments();
                        FragmentTxn fragmentTransaction = new FragmentTxn(fragmentManager);
                        fragmentTransaction.addOp(0, exceptionHandlerFragment, exceptionHandlerFragmentTag, 1);
                        fragmentTransaction.commit();
                        FragmentRegistry fragmentManager2 = activity.getFragments();
                        // Pending transactions are executed at once instead of later, so the new
                        // fragment is registered before this method returns and a later call finds
                        // it by tag instead of adding another.
                        fragmentManager2.executePending(true);
                        fragmentManager2.flush();
                    }
                    ActivityScope.CallbackList callbacks = exceptionHandlerFragment.callbacks;
                    // The callback list is changed while holding its own monitor.
                    synchronized (callbacks) {
                        callbacks.runnables.add(onStopCallbackRunnable);
                    }

                    return;
            default:
                    CallProvider provider = (CallProvider) this.first;
                    CallState requestState = (CallState) this.second;
                    Objects.requireNonNull(provider);
                    DebugLog.log(1, "GrpcCallProvider", "connectivityAttemptTimer elapsed. Resetting the channel.");
                        // The pending timer is cancelled first; then PairTask kind 5, carrying the
                        // provider and the request state, is queued on the provider's work queue.
                        provider.cancelTimer();
                        provider.workQueue.submit(new PairTask(provider, requestState, 5));
                    return;
        }
    }
}
