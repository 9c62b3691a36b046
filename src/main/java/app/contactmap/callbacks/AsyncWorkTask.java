/*
 * Packs two untyped arguments and a selector into one Callable, so three unrelated blocking jobs
 * can share a class. call casts first and second according to kind, so the constructor's argument
 * order must match the kind chosen. A wrong pairing fails with ClassCastException only when call
 * runs.
 */
package app.contactmap.callbacks;

import android.location.Address;
import android.location.Geocoder;

import com.solrero.alrirel.contactmap.ContactOnMapDetailActivity;
import com.google.android.gms.maps.model.LatLng;

import app.client.RequestClient;

import com.airbnb.lottie.LottieCompositionFactory;

import app.request.RequestSpec;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

// Callable whose work depends on kind:
//   0         -> geocode an address name for a ContactOnMapDetailActivity into a LatLng
//   1         -> load from an input stream with the given key
//   otherwise -> execute a request through the client
public final class AsyncWorkTask implements Callable {
    public final int kind;

    public final Object first;
    public final Object second;

    /**
     * The arguments arrive as (first, second, kind), so the selector is the last parameter.
     */
    public AsyncWorkTask(Object obj, Object obj2, int b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object call() throws IOException {
        int task = kind;
        if (task == 0) {
            ContactOnMapDetailActivity activity = (ContactOnMapDetailActivity) this.first;
            String addressName = (String) this.second;
            // Asks the Geocoder for at most one match, so only index 0 is ever read.
            List<Address> addressList = new Geocoder(activity).getFromLocationName(addressName, 1);
            // An empty result becomes an IOException instead of a null return, so the caller
            // always gets either a LatLng or a failure.
            if (addressList.size() <= 0) {
                throw new IOException("Address not found");
            }
            double latitude = addressList.get(0).getLatitude();
            double longitude = addressList.get(0).getLongitude();
            return new LatLng(latitude, longitude);
        }
        if (task == 1) {
            // first must be an InputStream and second the String key that Lottie takes with it.
            return LottieCompositionFactory.fromJsonInputStreamSync((InputStream) this.first, (String) this.second);
        }
        // Every kind other than 0 and 1, for example 2 or -1, lands here.
        RequestClient client = (RequestClient) this.first;
        RequestSpec request = (RequestSpec) this.second;
        return client.engine.dispatcher.execute(request);
    }
}
