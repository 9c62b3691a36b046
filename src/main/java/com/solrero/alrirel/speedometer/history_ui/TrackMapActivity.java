package com.solrero.alrirel.speedometer.history_ui;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.binding.TrackMapBinding;
import app.net.SharedHelpers;
import app.track2.Track;

import helpers.CameraHelper;

import logging.AppLog;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;

import lambdas.NoArgFunction;
import lambdas.OneArgFunction;

import functions.ClassRefs;
import functions.LambdaBase;

import ui.BaseFragment;
import ui.MapClickHandler;

import graphics.IconLoader;

import icons.MarkerIcon;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import lines.LineDrawer;

import mapdelegates.CameraUpdateDelegate;
import mapdelegates.MapUiDelegate;

import maps.ClickCallbackBridge;
import maps.DrawCallbackBridge;
import maps.GoogleMapWrapper;
import maps.MapReadyCallback;

import mapmodel.MarkerSpec;
import mapmodel.RemoteCallException;

import mapui.MapUiSettings;

import preconditions.Checks;

import dynamic.WrappedObject;

import core.SyncLazy;
import core.UnitValue;

import viewmodel.SpeedInfoViewModel;

/**
 * Shows a saved track on a map, with start and finish markers, the path line, and a camera fitted
 * to the path. The track id comes from the launching intent.
 */
public final class TrackMapActivity extends ActivityHost<TrackMapBinding> implements MapReadyCallback {

    public List<LatLng> trackPoints;
    public final SyncLazy trackIdLazy;
    public final ViewModelLazy viewModelLazy;

    public TrackMapActivity() {
        final class TrackIdSupplier extends LambdaBase implements NoArgFunction {
            public TrackIdSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Falls back to id 1 when the extra is missing; TrackMapLauncher always sets it.
                return TrackMapActivity.this.getIntent().getLongExtra("EXTRA_TRACK_ID", 1L);
            }
        }
        // Lazy so getIntent is read on first use, not during construction, when no intent is
        // attached yet.
        trackIdLazy = new SyncLazy<>(new TrackIdSupplier());
        final class TrackViewModelFactory extends LambdaBase implements NoArgFunction {
            public TrackViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new SpeedInfoViewModel.Factory(((Number) TrackMapActivity.this.trackIdLazy.getValue()).longValue());
            }
        }
        // The view model is built for one track id. Its factory reads trackIdLazy, so the id is
        // resolved only when the view model is first requested.
        viewModelLazy = new ViewModelLazy<>(ClassRefs.of(SpeedInfoViewModel.class), new TrackMapActivityStoreSupplier(this), new TrackViewModelFactory(), new TrackMapActivityFactorySupplier(this));
    }

    public GoogleMapWrapper googleMap;

    /**
     * Fits the camera to every point, padded by 10% of the shorter screen side; for example,
     * 1080x2400 px gives 108 px. Any failure, including an empty list, is logged and swallowed,
     * and the camera stays where it was.
     */
    public static final void zoomToPath(TrackMapActivity activity, List trackPoints, GoogleMapWrapper googleMap) {
        try {
            AppLog.forest.verbose("Zooming to path with %d locations", trackPoints.size());
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            Iterator iterator = trackPoints.iterator();
            while (iterator.hasNext()) {
                builder.include((LatLng) iterator.next());
            }
            // An empty list makes this check throw; the outer catch logs it.
            Checks.checkState(!Double.isNaN(builder.c), "no included points");
            LatLngBounds bounds = new LatLngBounds(new LatLng(builder.a, builder.c), new LatLng(builder.b, builder.d));
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            int padding = (int) ((width > height ? height : width) * 0.1);
            WrappedObject cameraUpdate;
            try {
                CameraUpdateDelegate cameraUpdateDelegate = CameraHelper.cameraUpdateDelegate;
                Checks.checkNotNull(cameraUpdateDelegate, "CameraUpdateFactory is not initialized");
                cameraUpdate = cameraUpdateDelegate.newLatLngBounds(bounds, padding);
                Objects.requireNonNull(cameraUpdate, "null reference");
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                googleMap.delegate.moveCamera(cameraUpdate);
            } catch (RemoteException e) {
                throw new RemoteCallException(e);
            }
        } catch (Exception ex) {
            AppLog.forest.error(ex, "Error in zoomToPath");
        }
    }

    @Override
    public final void onReady() {
        AppLog.forest.verbose("onReady called");

        // The binding gets the view model before the map is requested, so bound views fill in
        // without waiting for the map.
        getBinding().setViewModel((SpeedInfoViewModel) viewModelLazy.getValue());
        getBinding().setListener(new TrackMapHandler());

        BaseFragment mapFragment = getSupportFragmentManager().findFragmentById(R.id.map);
        // Anything other than a SupportMapFragment at R.id.map counts as absent. The map then
        // never loads, and only a debug line is logged.
        if (!(mapFragment instanceof SupportMapFragment)) {
            mapFragment = null;
        }
        SupportMapFragment supportMapFragment = (SupportMapFragment) mapFragment;

        if (supportMapFragment != null) {
            AppLog.forest.verbose("MapFragment found, setting up map");
            supportMapFragment.getMapAsync(this);
        } else {
            AppLog.forest.debug("MapFragment is null! Ensure the layout contains a SupportMapFragment with the correct ID.");
        }
    }

    @Override
    public final void onMapReady(GoogleMapWrapper googleMapWrapper) {
        AppLog.forest.verbose("Map is ready - onMapReady called");
        // Must be stored before the observer is attached, because the observer reads this field
        // for the markers and the line.
        googleMap = googleMapWrapper;
        AppLog.forest.verbose("Google Map instance: " + googleMapWrapper);

        MapUiSettings uiSettings = googleMapWrapper.getUiSettings();
        uiSettings.configure();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MapUiDelegate) uiSettings.delegate).enableZoomControls();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            ((MapUiDelegate) uiSettings.delegate).enableCompass();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        MapClickHandler googleMapCallback = new MapClickHandler(googleMapWrapper, this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMapWrapper.delegate.setClickCallback(new ClickCallbackBridge(googleMapCallback));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }

        LiveData trackData = ((SpeedInfoViewModel) viewModelLazy.getValue()).trackData;

        final class TrackDataObserver extends LambdaBase implements OneArgFunction {

            public TrackDataObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Track track1 = (Track) obj;

                AppLog.forest.verbose("Received track data: " + track1);
                // A null or empty path only logs; no markers, line or zoom follow.
                trackPoints = track1.path;
                AppLog.forest.verbose("Locations received: " + (trackPoints != null ? trackPoints.size() : null) + " items");

                if (trackPoints != null && !trackPoints.isEmpty()) {
                    AppLog.forest.verbose("Locations: " + trackPoints);

                    TrackMapActivity trackMapActivity = TrackMapActivity.this;
                    // The start marker goes on the first point and the finish marker on the last;
                    // a single-point track puts both on the same spot.
                    LatLng value = track1.path.get(0);
                    LatLng value2 = track1.path.get(CameraHelper.lastIndex(track1.path));
                    AppLog.forest.verbose("Adding markers: startLatLng=" + value + ", endLatLng=" + value2);

                    String startTitle = trackMapActivity.getString(R.string.start);
                    MarkerIcon startIcon = IconLoader.load(trackMapActivity.hostContext, R.drawable.ic_flag_start);
                    AppLog.forest.verbose("Adding start marker: " + value + ", title: " + startTitle);
                    GoogleMapWrapper startMap = trackMapActivity.googleMap;
                    if (startMap != null) {
                        MarkerSpec startMarker = new MarkerSpec();
                        startMarker.position(value);
                        startMarker.title = startTitle;
                        startMarker.icon = startIcon;
                        // The anchor fractions put the flag's pin point, not its centre, on the
                        // location. They must match the drawables: 0.5/0.867 for start, 0.1/0.906
                        // for finish.
                        startMarker.anchorU = 0.5F;
                        startMarker.anchorV = 0.867F;
                        startMap.addMarker(startMarker);
                    }

                    String endTitle = trackMapActivity.getString(R.string.finish);
                    MarkerIcon endIcon = IconLoader.load(trackMapActivity.hostContext, R.drawable.ic_flag_end);
                    AppLog.forest.verbose("Adding end marker: " + value2 + ", title: " + endTitle);
                    GoogleMapWrapper endMap = trackMapActivity.googleMap;
                    if (endMap != null) {
                        MarkerSpec endMarker = new MarkerSpec();
                        endMarker.position(value2);
                        endMarker.title = endTitle;
                        endMarker.icon = endIcon;
                        endMarker.anchorU = 0.1F;
                        endMarker.anchorV = 0.906F;
                        endMap.addMarker(endMarker);
                    }

                    List<LatLng> linePoints = track1.path;
                    GoogleMapWrapper googleMapWrapper = trackMapActivity.googleMap;
                    SharedHelpers.checkNotNull(googleMapWrapper);

                    drawLine:
                    {
                        try {
                            AppLog.forest.verbose("Drawing line with %d locations", linePoints.size());
                            // Fewer than two points cannot form a line, so drawing is skipped, but
                            // the camera is still zoomed.
                            if (linePoints.size() < 2) {
                                break drawLine;
                            }
                        } catch (Exception e) {
                            AppLog.forest.error(e, "Error in drawLine");
                        }
                        LineDrawer lineDrawer = new LineDrawer(trackMapActivity, googleMapWrapper, linePoints);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            googleMapWrapper.delegate.setDrawCallback(new DrawCallbackBridge(lineDrawer));
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                    }

                    List<LatLng> trackPoints2 = track1.path;
                    GoogleMapWrapper googleMapWrapper2 = trackMapActivity.googleMap;
                    SharedHelpers.checkNotNull(googleMapWrapper2);

                    // zoomToPath swallows its own errors, so a bad path cannot break this
                    // observer.
                    TrackMapActivity.zoomToPath(trackMapActivity, trackPoints2, googleMapWrapper2);
                } else {
                    AppLog.forest.verbose("No locations available!");
                }
                return UnitValue.INSTANCE;
            }
        }

        // Observes with this activity as the lifecycle owner. Each emitted Track adds markers and
        // a line, and this code removes none of the earlier ones.
        trackData.observe(this, new TrackMapActivityObserver(new TrackDataObserver()));

    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_track_map;
    }

    public static final TrackMapLauncher launcher = new TrackMapLauncher();

    /**
     * Opens this screen with EXTRA_TRACK_ID set.
     */
    public static final class TrackMapLauncher {
        public final void launch(Context context, long trackId) {
            Intent intent = new Intent(
                    context, TrackMapActivity.class
            );
            intent.putExtra("EXTRA_TRACK_ID", trackId);
            context.startActivity(intent);
        }
    }


    public final class TrackMapHandler {

    }

}
