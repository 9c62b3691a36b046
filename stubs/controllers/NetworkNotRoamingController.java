// Stands in for WorkManager's NetworkNotRoamingController (androidx.work.impl.constraints.controllers) as app.constraints.ConstraintsTracker names it.
package controllers;

import app.constraints.NetworkState;
import app.work.WorkSpec;

import trackers.ConstraintTracker;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    public NetworkNotRoamingController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected || !value.isNotRoaming;
    }
}
