// Stands in for WorkManager's BatteryChargingController (androidx.work.impl.constraints.controllers) as app.constraints.ConstraintsTracker names it.
package controllers;

import app.work.WorkSpec;

import trackers.ConstraintTracker;

public final class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.requiresCharging;
    }

    @Override
    public boolean isConstrained(Boolean value) {
        return !value;
    }
}
