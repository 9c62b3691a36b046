/*
 * Packs a target, an argument and an integer kind into a Runnable whose run method casts both
 * objects to the types that kind expects and then performs one action. The actions are delivering
 * a font, applying a pending operation's final state to its view, running a command and then
 * advancing a queue, starting a timer, registering a query listener, handling a stream event,
 * restarting streams after a reachability change, or running a close callback and releasing a
 * permit. Any kind other than 0 to 6 takes the last branch, so each kind must be paired with
 * matching object types or the cast throws ClassCastException.
 */
package app.tasks;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import app.dispatch.TaskQueue;
import app.net.SharedHelpers;
import app.schedule.delayed.WorkTimer;

import enums.EnumOrdinals;

import events.StreamEvent;

import fragments.EffectsController;

import java.util.Objects;

import network.ConnectivityMonitor;
import network.StreamController;

import query.ConnectionState;
import query.QueryClient;
import query.QueryDispatcher;
import query.QuerySpec;
import query.QuerySync;
import query.QueryWatcher;
import query.SnapshotView;

import remote.RemoteTarget;
import remote.StreamSource;

import serial.GatedRunner;

import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Logger;

import viewstates.ViewStates;

import app.scheduling.core.WorkToken;

// Runs one of several deferred actions, chosen by kind.
public final class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument ;

    /**
     * Note the parameter order: object becomes target and actionable becomes argument.
     */
    public DeferredAction (Object object,Object actionable, int kind)
    {
        this.kind = kind;
        this.target = object;
        this.argument = actionable;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved(
                        (Typeface) argument
                );
                break;
            case 1:
                EffectsController this$0 = (EffectsController) target;
                EffectsController.Operation operation = (EffectsController.PendingOperation) argument;
                SharedHelpers.checkParameterNotNull(this$0, "this$0");
                SharedHelpers.checkParameterNotNull(operation, "$operation");
                // The final state is applied only while the operation is still in
                // pendingOperations; once it has been removed, this returns without touching the
                // view.
                if (this$0.pendingOperations.contains(operation)) {
                    int i = operation.finalState;
                    View view = operation.fragment.view;
                    SharedHelpers.checkExpressionNotNull(view, "operation.fragment.mView");
                    ViewStates.apply(i, view);
                    break;
                } else {
                    return;
                }
            case 2:
                Runnable command = (Runnable) target;
                TaskQueue this$02 = (TaskQueue) argument;
                SharedHelpers.checkParameterNotNull(command, "$command");
                SharedHelpers.checkParameterNotNull(this$02, "this$0");
                // The finally block calls runNext even if command throws, so the queue keeps
                // advancing while the exception still propagates.
                try {
                    command.run();
                    break;
                } finally {
                    this$02.runNext();
                }
            case 3:
                WorkTimer this$03 = (WorkTimer) target;
                WorkToken $token = (WorkToken) argument;

                SharedHelpers.checkParameterNotNull(this$03, "this$0");
                SharedHelpers.checkParameterNotNull($token, "$token");
                this$03.listener.startTimer($token, 3);
                break;
            case 4:
                QueryClient this$04 = ( QueryClient) target;
                QueryWatcher queryListener = ( QueryWatcher) argument;
                QueryDispatcher eventManager = this$04.eventManager;
                Objects.requireNonNull(eventManager);

                QuerySpec query = queryListener.query;
                QueryDispatcher.QueryInfo queryInfo = (QueryDispatcher.QueryInfo) eventManager
                        .queries.get(query);
                // 1: first listener, listening to remote; 2: first listener, local only;
                // 3: existing query gains its first remote listener; 4: nothing to start.
                int action = 3;
                // A query seen for the first time gets a new QueryInfo stored before the listener
                // is added, and action becomes 1 or 2 depending on listensToRemote. For an
                // existing query, action stays 3 only if there are no remote listeners yet and
                // this listener wants remote; otherwise it becomes 4.
                if (queryInfo == null) {
                    queryInfo = new QueryDispatcher.QueryInfo();
                    eventManager.queries.put(query, queryInfo);
                    action = queryListener.listensToRemote() ? 1 : 2;
                } else if (queryInfo.hasRemoteListeners() || !queryListener.listensToRemote()) {
                    action = 4;
                }

                queryInfo.listeners.add(queryListener);
                // The listener is already added at this point, and passing it the current online
                // state must not make it raise an event, or the assertion fails.
                Assert.hardAssert(!queryListener.onOnlineStateChanged(eventManager.onlineState),
                        "onOnlineStateChanged() shouldn't raise an " +
                                "event for brand-new listeners.");

                SnapshotView onlineState = queryInfo.viewSnapshot;
                // If the query already has a snapshot, the new listener gets it at once, and a
                // raised event triggers notifySnapshotsInSync.
                if (onlineState != null && queryListener.onViewSnapshot(onlineState))
                {
                    eventManager.notifySnapshotsInSync();
                }

                // The branches are picked by ordinalOf(action), not by action directly: ordinal 0
                // listens with true, 1 with false, 2 allocates and watches a remote target, and
                // any other ordinal starts nothing.
                switch (EnumOrdinals.ordinalOf(action)) {
                    case 0:
                        eventManager.syncEngine.listen(query, true);
                        break;
                    case 1:
                        eventManager.syncEngine.listen(query, false);
                        break;
                    case 2:
                        QuerySync queryEngine = eventManager.syncEngine;
                        queryEngine.checkCallback("listenToRemoteStore");
                        // Requires the sync engine to already hold a view for this query before a
                        // remote target is allocated for it.
                        Assert.hardAssert(queryEngine.queryViews.containsKey(query),
                                "This is the first listen to query: %s", query);
                        RemoteTarget remoteQuery = queryEngine.localStore.allocateTarget(query.toTarget());
                        queryEngine.remoteStore.watchTarget(remoteQuery);
                }
                break;
            case 5:
                StreamSource this$05 = ( StreamSource) target;
                StreamEvent event = (StreamEvent) argument;
                this$05.handler.handle(event);
                break;
            case 6:
                StreamController this$06 = ( StreamController) target;
                ConnectivityMonitor.NetworkStatus  status = ( ConnectivityMonitor.NetworkStatus) argument;
                Objects.requireNonNull(this$06);

                // Streams are left alone when REACHABLE meets ONLINE or UNREACHABLE meets OFFLINE;
                // any other pairing restarts them, but only while networkEnabled is true.
                if ((status.equals(ConnectivityMonitor.NetworkStatus.REACHABLE) &&
                        this$06.onlineTracker.state.equals(ConnectionState.ONLINE)) ||
                        (status.equals(ConnectivityMonitor.NetworkStatus.UNREACHABLE) &&
                                this$06.onlineTracker.state.equals(ConnectionState.OFFLINE))) {
                    // Reachability already matches the online state.
                } else {
                    if ( this$06.networkEnabled) {
                        Logger.debug("RemoteStore", "Restarting streams for network reachability change.");
                        this$06.restartStreams();
                    }
                }
                break;
            // Every kind not matched above lands here; onClosed runs before the permit is
            // released, so if it throws, release is not reached.
            default:
                GatedRunner this$07 = ( GatedRunner) target;
                Runnable onClosed = ( Runnable) argument;

                Objects.requireNonNull(this$07);
                onClosed.run();
                this$07.permits.release();
        }
    }
}
