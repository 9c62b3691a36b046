// Stand-in for an internal holder of play-services-ads (not available here) that the banner view
// reads: the SDK's current adaptive-size strategy.
package internal;

public final class AdSizeConstants {
    public static final AdSizeStrategy strategy = new AdSizeStrategy();
}
