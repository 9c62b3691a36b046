/*
 * Follows one friend's Firestore document and redraws that friend's marker on the tracking map.
 * For each error-free event on an existing document that has a location map, it reads name,
 * isConnected and coordinates, then calls activity.sendRequest. It then removes the marker held in
 * activity.mapMarkerHelper and adds a new one whose icon depends on connection state. Finally it
 * opens the new marker's info window and zooms the camera to it. The activity's mapMarkerHelper
 * and markerBitmap fields are shared state that each event replaces.
 */
package app.maps.listeners;

import android.os.RemoteException;
import android.util.Log;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FieldPath;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.live.mobile.location.tracker.R;

import java.util.Map;


public final class FriendLocationListener implements EventListener<DocumentSnapshot> {
    public final MapsFriendTrackingActivity activity;
    public final String friendId;

    public FriendLocationListener(MapsFriendTrackingActivity activity, String friendId) {
        this.activity = activity;
        this.friendId = friendId;
    }

    @Override
    public void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException e) {
        // A listen failure is logged and the event ignored, leaving the map untouched.
        if (e != null) {
            Log.d("FriendLocation", "Listen failed.", e);
            return;
        }

        if (snapshot != null && ((DocumentSnapshot) snapshot).exists()) {
            String friendName = ((DocumentSnapshot) snapshot).get("name", String.class);
            boolean connected = Boolean.TRUE.equals(((DocumentSnapshot) snapshot).get("isConnected", Boolean.class));
            // Unchecked cast of the location field to a map. Both latitude and longitude must be
            // present, since unboxing a missing value into a double throws NullPointerException.
            Map<String, Double> location =
                    (Map<String, Double>) ((DocumentSnapshot) snapshot).get(FieldPath.of("location"));

            // A document with no location field is skipped entirely: no sendRequest call and no
            // marker change.
            if (location != null) {
                double latitude = location.get("latitude");
                double longitude = location.get("longitude");
                LatLng destination = new LatLng(latitude, longitude);

                Log.d("Friend", "friendName in maps=" + friendName);
                Log.d("Friend", "latitude in maps=" + latitude);
                Log.d("Friend", "longitude in maps=" + longitude);
                Log.d("Friend", "longitude in maps=" + connected);

                activity.sendRequest(friendId, friendName, connected);

                // The marker from the previous event is removed before a new one is added, so this
                // listener keeps a single marker on the map.
                if (activity.mapMarkerHelper != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        activity.mapMarkerHelper.remove();
                    } catch (RemoteException remoteException) {
                        throw new RuntimeRemoteException(remoteException);
                    }
                }

                // Connected friends get marker2 and others get marker3. The scaled bitmap is also
                // stored on the activity.
                activity.markerBitmap = activity.getScaledBitmap(
                        connected ? R.drawable.marker2 : R.drawable.marker3
                );

                MarkerOptions options = new MarkerOptions();
                options.position(destination);
                options.title(friendName);
                options.icon(BitmapDescriptorFactory.fromBitmap(activity.markerBitmap));

                // The new marker replaces the stored reference so the next event can remove it.
                activity.mapMarkerHelper = activity.googleMap.addMarker(options);

                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    activity.mapMarkerHelper.showInfoWindow();
                } catch (RemoteException remoteException) {
                    throw new RuntimeRemoteException(remoteException);
                }

                // Each update recentres on the friend at zoom level 15, replacing whatever camera
                // position the user had.
                activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(destination, 15f));
            }
        }
    }

}
