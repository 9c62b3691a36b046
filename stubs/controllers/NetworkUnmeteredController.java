// Stands in for WorkManager's NetworkUnmeteredController (androidx.work.impl.constraints.controllers) as app.constraints.ConstraintsTracker names it.
package controllers;

import app.constraints.NetworkState;
import app.work.WorkSpec;

import trackers.ConstraintTracker;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(ConstraintTracker<NetworkState> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiredNetworkType == WorkSpec.NetworkType.UNMETERED;
    }

    @Override
    public boolean isConstrained(NetworkState value) {
        return !value.isConnected || value.isMetered;
    }
}
