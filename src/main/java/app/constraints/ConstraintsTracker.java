/*
 * Decides whether a work spec may run by asking seven constraint controllers, all built from one
 * Trackers object, whether each one applies to the spec and is currently blocking it. The battery
 * and storage controllers each read their own tracker, while the four network controllers share
 * the same network state tracker. areConstraintsMet collects the blocking controllers and logs
 * their simple class names at debug level. It returns true only when no controller blocks the
 * spec.
 */
package app.constraints;

import camera.CameraHelper;

import collections.CollectionUtils;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.work.WorkSpec;

import app.scheduling.CallbackScheduler;

import trackers.Trackers;

import app.net.SharedHelpers;

/**
 * Holds the constraint controllers and checks whether any of them constrains a work spec.
 */
public final class ConstraintsTracker {
	public final List<ConstraintController<?>> controllers;
	
	public ConstraintsTracker(Trackers trackers) {
		super();
		SharedHelpers.checkParameterNotNull(trackers, "trackers");
		// The list order is the order in which controllers are checked and then named in the debug
		// log.
		List list = CameraHelper.listOf(new ConstraintController[]{new BatteryChargingController(trackers.batteryChargingTracker), new BatteryNotLowController(trackers.batteryNotLowTracker), new StorageNotLowController(trackers.storageNotLowTracker), new NetworkConnectedController(trackers.networkStateTracker), new NetworkUnmeteredController(trackers.networkStateTracker), new NetworkNotRoamingController(trackers.networkStateTracker), new NetworkMeteredController(trackers.networkStateTracker)});
		this.controllers = list;
	}
	
	/**
	 * Checks the work spec against every controller and logs the ones that constrain it.
	 *
	 * @param workSpec the work to check
	 * @return {@code true} if no controller constrains the work, {@code false} otherwise
	 */
	public final boolean areConstraintsMet(WorkSpec workSpec) {
		Iterable allControllers = (Iterable) this.controllers;
		Collection constrained = (Collection) (new ArrayList());
		
		for (Object element : allControllers) {
			ConstraintController controller = (ConstraintController) element;
			Objects.requireNonNull(controller);
			boolean constrainsWork;
			// A controller counts as blocking only when the spec declares its constraint and
			// isConstrained reports true for the tracker's freshly read state; a spec without that
			// constraint is never blocked by that controller, whatever the device state.
			if (controller.hasConstraint(workSpec) && controller.isConstrained(controller.tracker.readState())) {
				constrainsWork = true;
			} else {
				constrainsWork = false;
			}
			
			if (constrainsWork) {
				constrained.add(element);
			}
		}
		
		List matchingConstraints = (List) constrained;
		if (!matchingConstraints.isEmpty()) {
			CallbackScheduler.get().debug(PreviewEvent.TAG, "Work " + workSpec.id + " constrained by " + CollectionUtils.joinToString(matchingConstraints, null, null, null, ControllerClassNamer.INSTANCE, 31));
		}
		
		return matchingConstraints.isEmpty();
	}
}
