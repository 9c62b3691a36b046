// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

public final class AdRequestTask {
    public final Owner owner;

    public AdRequestTask(Owner owner) {
        this.owner = owner;
    }

    public static final class Owner {
        public final Callback callback;

        public Owner(Callback callback) {
            this.callback = callback;
        }
    }

    public interface Callback {
        void onLoaded(AdRequest request);

        void onLoadFailed(AdRequest request, Throwable error);
    }
}
