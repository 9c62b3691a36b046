// Stands in for WorkManager's ConstraintController (androidx.work.impl.constraints.controllers) as app.constraints names it.
package controllers;

import app.work.WorkSpec;

import trackers.ConstraintTracker;

public abstract class ConstraintController<T> {
    public final ConstraintTracker<T> tracker;

    protected ConstraintController(ConstraintTracker<T> tracker) {
        this.tracker = tracker;
    }

    /** Whether the work declares the constraint this controller checks. */
    public abstract boolean hasConstraint(WorkSpec workSpec);

    /** Whether the given state keeps the constraint from being met. */
    public abstract boolean isConstrained(T value);
}
