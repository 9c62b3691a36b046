package app.maps.listeners;

import android.os.RemoteException;
import android.util.Log;

import b9.tk0;

import com.solrero.alrirel.get_live_location.map_tracking.MapsFriendTrackingActivity;
import com.google.android.gms.maps.model.LatLng;
import com.live.mobile.location.tracker.R;

import java.util.Map;

import sc.i_2;
import sc.j_2;
import sc.l_2;

/**
 * Watches one friend's document and places a new marker at the reported location each time it
 * changes.
 */
public final class FriendLocationListener implements j_2 {
    public final MapsFriendTrackingActivity activity;
    public final String friendId;

    public FriendLocationListener(MapsFriendTrackingActivity activity, String friendId) {
        this.activity = activity;
        this.friendId = friendId;
    }

    @Override
    public void a(Object snapshot, com.google.firebase.firestore.b_2 e) {
        if (e != null) {
            Log.d("FriendLocation", "Listen failed.", e);
            return;
        }

        if (snapshot != null && ((i_2) snapshot).a()) {
            String friendName = ((i_2) snapshot).c("name", String.class);
            boolean connected = ((i_2) snapshot).c("isConnected", Boolean.class);
            Map<String, Double> location =
                    (Map<String, Double>) ((i_2) snapshot).b(l_2.a("location"));

            // Without a location map nothing happens, not even sendRequest.
            if (location != null) {
                // The location map must hold both latitude and longitude entries.
                double latitude = location.get("latitude");
                double longitude = location.get("longitude");
                LatLng destination = new LatLng(latitude, longitude);

                Log.d("Friend", "friendName in maps=" + friendName);
                Log.d("Friend", "latitude in maps=" + latitude);
                Log.d("Friend", "longitude in maps=" + longitude);
                Log.d("Friend", "longitude in maps=" + connected);

                activity.sendRequest(friendId, friendName, connected);

                // The previous marker object, if any, is handled before the assignment below
                // replaces it. It is null before the first update.
                if (activity.mapMarkerHelper != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        activity.mapMarkerHelper.a.n();
                    } catch (RemoteException remoteException) {
                        // Rethrown wrapped in an unchecked type, so this failure aborts the rest
                        // of the update.
                        throw new q9.e_2(remoteException);
                    }
                }

                // The marker image follows the connection state: marker2 when connected, marker3
                // otherwise.
                activity.markerBitmap = activity.getScaledBitmap(
                        connected ? R.drawable.marker2 : R.drawable.marker3
                );

                q9.d_2 options = new q9.d_2();
                options.C(destination);
                options.v = friendName;
                options.x = b9.b_2.C(activity.markerBitmap);

                // From here on, mapMarkerHelper always holds the newest marker.
                activity.mapMarkerHelper = activity.googleMap.a(options);

                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    activity.mapMarkerHelper.a.A();
                } catch (RemoteException remoteException) {
                    throw new q9.e_2(remoteException);
                }

                activity.googleMap.f(tk0.o(destination, 15f));
            }
        }
    }

}
