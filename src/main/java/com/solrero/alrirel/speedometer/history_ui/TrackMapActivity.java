/*
 * Shows one stored track on a Google map. The track id is read from an intent extra and passed
 * through a factory to a lazily created SpeedInfoViewModel, which onReady binds to the layout
 * before requesting the map fragment's map. Once the map is ready, the view model's track LiveData
 * is observed, and each emitted Track clears the map, adds start and finish markers, schedules the
 * route line for when the map has loaded, and moves the camera to fit all points. TrackMapLauncher
 * builds the intent that carries the id.
 */
package com.solrero.alrirel.speedometer.history_ui;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.binding.TrackMapBinding;
import app.net.SharedHelpers;
import app.track2.Track;

import logging.Timber;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.live.mobile.location.tracker.R;

import base.ActivityHost;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.MapClickHandler;

import graphics.IconLoader;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import lines.LineDrawer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.viewmodel.SpeedInfoViewModel;

public final class TrackMapActivity extends ActivityHost<TrackMapBinding> implements OnMapReadyCallback {

    /**
     * The latest location list received from the view model; null or empty means nothing is drawn.
     */
    public List<LatLng> trackPoints;
    /**
     * Reads the id from the intent on first use and caches it; when the extra is missing it yields
     * 1.
     */
    public final Lazy trackIdLazy;
    public final ViewModelLazy viewModelLazy;

    public TrackMapActivity() {
        final class TrackIdSupplier extends Lambda implements Function0 {
            public TrackIdSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return TrackMapActivity.this.getIntent().getLongExtra("EXTRA_TRACK_ID", 1L);
            }
        }
        trackIdLazy = LazyKt.lazy(new TrackIdSupplier());
        final class TrackViewModelFactory extends Lambda implements Function0 {
            public TrackViewModelFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // The factory is built with the lazily read track id, so the view model is created
                // for the track this activity was launched with.
                return new SpeedInfoViewModel.Factory(((Number) TrackMapActivity.this.trackIdLazy.getValue()).longValue());
            }
        }
        // Nothing is created here: the view model is built on the first getValue, using the
        // activity's ViewModelStore, this factory and the activity's default creation extras.
        viewModelLazy = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(SpeedInfoViewModel.class), new TrackMapActivityStoreSupplier(this), new TrackViewModelFactory(), new TrackMapActivityFactorySupplier(this));
    }

    /**
     * Null until onMapReady; the track observer is registered only after this is set.
     */
    public GoogleMap googleMap;

    /**
     * Fits the camera to every point with padding of a tenth of the smaller screen side; on a 1080
     * by 2340 display the padding is 108 pixels. Any failure is logged and the camera stays where
     * it was.
     */
    public static final void zoomToPath(TrackMapActivity activity, List trackPoints, GoogleMap googleMap) {
        try {
            Timber.forest.verbose("Zooming to path with %d locations", trackPoints.size());
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            Iterator iterator = trackPoints.iterator();
            while (iterator.hasNext()) {
                builder.include((LatLng) iterator.next());
            }
            // An empty list makes build throw ("no included points"); the outer catch logs it.
            LatLngBounds bounds = builder.build();
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            int padding = (int) ((width > height ? height : width) * 0.1);
            CameraUpdate cameraUpdate;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                Objects.requireNonNull(cameraUpdate, "null reference");
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                googleMap.moveCamera(cameraUpdate);
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } catch (Exception ex) {
            Timber.forest.error(ex, "Error in zoomToPath");
        }
    }

    @Override
    public final void onReady() {
        Timber.forest.verbose("onReady called");

        // Forces creation of the view model, which reads the track id from the intent at this
        // point.
        getBinding().setViewModel((SpeedInfoViewModel) viewModelLazy.getValue());
        getBinding().setListener(new TrackMapHandler());

        Fragment mapFragment = getSupportFragmentManager().findFragmentById(R.id.map);
        // Anything other than a SupportMapFragment under this id is treated as missing.
        if (!(mapFragment instanceof SupportMapFragment)) {
            mapFragment = null;
        }
        SupportMapFragment supportMapFragment = (SupportMapFragment) mapFragment;

        if (supportMapFragment != null) {
            Timber.forest.verbose("MapFragment found, setting up map");
            supportMapFragment.getMapAsync(this);
        } else {
            // Without a map fragment onMapReady never runs, so the track is never observed or
            // drawn.
            Timber.forest.debug("MapFragment is null! Ensure the layout contains a SupportMapFragment with the correct ID.");
        }
    }

    @Override
    public final void onMapReady(GoogleMap googleMapWrapper) {
        Timber.forest.verbose("Map is ready - onMapReady called");
        googleMap = googleMapWrapper;
        Timber.forest.verbose("Google Map instance: " + googleMapWrapper);

        UiSettings uiSettings = googleMapWrapper.getUiSettings();
        Objects.requireNonNull(uiSettings);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uiSettings.setZoomControlsEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uiSettings.setCompassEnabled(true);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        MapClickHandler googleMapCallback = new MapClickHandler(googleMapWrapper, this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            googleMapWrapper.setOnCameraMoveListener(googleMapCallback);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        LiveData trackData = ((SpeedInfoViewModel) viewModelLazy.getValue()).track;

        final class TrackDataObserver extends Lambda implements Function1 {

            public TrackDataObserver() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                // Runs for each Track the LiveData emits, on the main thread and only while this
                // activity's lifecycle is active.
                Track track1 = (Track) obj;

                Timber.forest.verbose("Received track data: " + track1);
                trackPoints = track1.locations;
                Timber.forest.verbose("Locations received: " + (trackPoints != null ? trackPoints.size() : null) + " items");

                if (trackPoints != null && !trackPoints.isEmpty()) {
                    Timber.forest.verbose("Locations: " + trackPoints);

                    TrackMapActivity trackMapActivity = TrackMapActivity.this;
                    // A repeated emission (Room re-reads on any change of the table) redraws from a clear map.
                    trackMapActivity.googleMap.clear();
                    // The first and last points become the start and finish markers; a
                    // single-point track puts both at the same position.
                    LatLng value = track1.locations.get(0);
                    LatLng value2 = track1.locations.get(CollectionsKt.getLastIndex(track1.locations));
                    Timber.forest.verbose("Adding markers: startLatLng=" + value + ", endLatLng=" + value2);

                    String startTitle = trackMapActivity.getString(R.string.start);
                    BitmapDescriptor startIcon = IconLoader.load(trackMapActivity.context, R.drawable.ic_flag_start);
                    Timber.forest.verbose("Adding start marker: " + value + ", title: " + startTitle);
                    GoogleMap startMap = trackMapActivity.googleMap;
                    if (startMap != null) {
                        MarkerOptions startMarker = new MarkerOptions();
                        startMarker.position(value);
                        startMarker.title(startTitle);
                        startMarker.icon(startIcon);
                        // The anchor is the fraction of the icon's width and height placed on the
                        // coordinate: 0.5 and 0.867 puts the point at the horizontal centre, 86.7%
                        // down the start icon.
                        startMarker.anchor(0.5F, 0.867F);
                        startMap.addMarker(startMarker);
                    }

                    String endTitle = trackMapActivity.getString(R.string.finish);
                    BitmapDescriptor endIcon = IconLoader.load(trackMapActivity.context, R.drawable.ic_flag_end);
                    Timber.forest.verbose("Adding end marker: " + value2 + ", title: " + endTitle);
                    GoogleMap endMap = trackMapActivity.googleMap;
                    if (endMap != null) {
                        MarkerOptions endMarker = new MarkerOptions();
                        endMarker.position(value2);
                        endMarker.title(endTitle);
                        endMarker.icon(endIcon);
                        // The finish icon is anchored near its left edge, 10% across and 90.6%
                        // down.
                        endMarker.anchor(0.1F, 0.906F);
                        endMap.addMarker(endMarker);
                    }

                    List<LatLng> linePoints = track1.locations;
                    GoogleMap googleMapWrapper = trackMapActivity.googleMap;
                    SharedHelpers.throwIfNull(googleMapWrapper);

                    // Breaking out of this labelled block skips the line when there are fewer than
                    // two points; markers and zoom still happen.
                    drawLine:
                    {
                        try {
                            Timber.forest.verbose("Drawing line with %d locations", linePoints.size());
                            if (linePoints.size() < 2) {
                                break drawLine;
                            }
                        } catch (Exception e) {
                            Timber.forest.error(e, "Error in drawLine");
                        }
                        LineDrawer lineDrawer = new LineDrawer(trackMapActivity, googleMapWrapper, linePoints);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // The line is drawn once the map reports it has loaded; setting a new
                            // callback replaces one still pending from an earlier emission.
                            googleMapWrapper.setOnMapLoadedCallback(lineDrawer);
                        } catch (RemoteException e) {
                            throw new RuntimeRemoteException(e);
                        }
                    }

                    List<LatLng> trackPoints2 = track1.locations;
                    GoogleMap googleMapWrapper2 = trackMapActivity.googleMap;
                    SharedHelpers.throwIfNull(googleMapWrapper2);

                    // Zooming runs after the markers and line setup for every emission, so the
                    // camera always fits the current point list.
                    TrackMapActivity.zoomToPath(trackMapActivity, trackPoints2, googleMapWrapper2);
                } else {
                    Timber.forest.verbose("No locations available!");
                }
                return Unit.INSTANCE;
            }
        }

        // Observes with this activity as the lifecycle owner. Each emitted Track redraws markers and
        // a line.
        trackData.observe(this, new TrackMapActivityObserver(new TrackDataObserver()));

    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_track_map;
    }

    public static final TrackMapLauncher launcher = new TrackMapLauncher();

    public static final class TrackMapLauncher {
        public final void launch(Context context, long trackId) {
            Intent intent = new Intent(
                    context, TrackMapActivity.class
            );
            // Uses the same extra key that trackIdLazy reads.
            intent.putExtra("EXTRA_TRACK_ID", trackId);
            context.startActivity(intent);
        }
    }


    /**
     * Handler of the focus button (SpeedInfoBinding): activity is this screen.
     */
    public final class TrackMapHandler {
        public final TrackMapActivity activity = TrackMapActivity.this;
    }

}
