/*
 * Single-callback contract that the ad flows invoke once an ad flow finishes.
 */
package ads;

public interface AdCompletionListener {
    void onComplete();
}
