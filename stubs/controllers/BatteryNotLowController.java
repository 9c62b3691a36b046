// Stands in for WorkManager's BatteryNotLowController (androidx.work.impl.constraints.controllers) as app.constraints.ConstraintsTracker names it.
package controllers;

import app.work.WorkSpec;

import trackers.ConstraintTracker;

public final class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresBatteryNotLow;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
