// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.SupportMapFragment.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing one GoogleMap. getMapAsync hands that map (the same one every time) to the
 * callback on the main looper once the fragment's view exists.
 */
public class SupportMapFragment extends Fragment {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Runnable deliver = this::deliverMap;
    private GoogleMap map;
    private MapSurfaceView surface;

    public SupportMapFragment() {
    }

    /**
     * Only the no-argument form exists here; the real fragment also has
     * newInstance(GoogleMapOptions) to set the map's initial camera and type.
     */
    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        surface = new MapSurfaceView(inflater.getContext(), map());
        return surface;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        map().attachView(surface);
        postDelivery();
    }

    @Override
    public void onDestroyView() {
        mainHandler.removeCallbacks(deliver);
        if (map != null) {
            map.detachView(surface);
        }
        surface = null;
        super.onDestroyView();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        Preconditions.checkNotNull(callback, "callback must not be null.");
        pending.add(callback);
        postDelivery();
    }

    private GoogleMap map() {
        if (map == null) {
            map = new GoogleMap(requireContext());
        }
        return map;
    }

    private void postDelivery() {
        if (surface == null || pending.isEmpty()) {
            return;
        }
        mainHandler.removeCallbacks(deliver);
        mainHandler.post(deliver);
    }

    private void deliverMap() {
        if (surface == null) {
            return;
        }
        List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
        pending.clear();
        for (OnMapReadyCallback callback : callbacks) {
            callback.onMapReady(map);
        }
    }
}
