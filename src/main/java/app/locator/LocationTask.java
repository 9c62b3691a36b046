/*
 * Callable that does one of two blocking loads chosen by taskType and returns the result as a
 * plain Object. Type 0 treats target as a NumberLocatorDetailedActivity and geocodes name to the
 * first matching LatLng. Any other type treats target as a LottieAnimationView and loads the asset
 * file called name synchronously. The caller must pair taskType with a matching target, since each
 * branch casts it.
 */
package app.locator;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.solrero.alrirel.locator_on_map.NumberLocatorDetailedActivity;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.model.LatLng;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public final class LocationTask implements Callable {
  public final int taskType;
  public final Object target;
  public final String name;

  public LocationTask(Object target, String name, int taskType) {
    this.taskType = taskType;
    this.target = target;
    this.name = name;
  }

  @Override
  public final Object call() throws IOException {
    switch (this.taskType) {
      case 0:
        {
          NumberLocatorDetailedActivity activity = (NumberLocatorDetailedActivity) target;
          String finalName = name;
          Geocoder geocoder = new Geocoder((Context) activity);
          List<Address> actualList = geocoder.getFromLocationName(finalName, 1);
          // Only one result is requested; finding none is reported as an IOException.
          if (actualList.size() <= 0) {
            IOException ioe = new IOException("Address not found");
            throw ioe;
          }
          Address address = actualList.get(0);
          double lat = address.getLatitude();
          double lng = actualList.get(0).getLongitude();
          final LatLng latLng = new LatLng(lat, lng);
          return (Object) latLng;
        }
      // Falls out of the switch, so every non-zero taskType reaches the animation code below.
      default:
        {
        }
    }
    // Loads the animation from assets; with caching on, it is stored under an "asset_" key
    LottieAnimationView animationView = (LottieAnimationView) target;
    String lottieAnimationString = name;
    if (isCacheComposition(animationView)) {
        Context context = animationView.getContext();
        String animationName = "asset_" + lottieAnimationString;
        // The result wraps either the loaded composition or the exception raised while loading,
        // rather than throwing it.
        LottieResult<?> result = LottieCompositionFactory.fromAssetSync(context, lottieAnimationString, animationName);
        return (Object) result;
    }
    Context context = animationView.getContext();
    // A null cache key loads the asset without storing it in the composition cache.
    LottieResult<?> result = LottieCompositionFactory.fromAssetSync(context, lottieAnimationString, null);
    return (Object) result;
  }

  /**
   * The view's cache setting (set by setCacheComposition or the lottie_cacheComposition attribute),
   * which the view keeps private; true, the view's default, when it can't be read.
   */
  private static boolean isCacheComposition(LottieAnimationView view) {
    try {
      java.lang.reflect.Field field = LottieAnimationView.class.getDeclaredField("cacheComposition");
      field.setAccessible(true);
      return field.getBoolean(view);
    } catch (ReflectiveOperationException | RuntimeException e) {
      // Any reflection failure falls back to true, so loading then takes the cached path.
      return true;
    }
  }
}
