// Stand-in for a library-internal listener type that app/splash/AdCallbacks implements; it declares
// no members there.
package app.speed;

public final class SpeedSampler {

    public interface Listener {
    }
}
