// Stand-in for an internal type of play-services-ads (not available here) that the banner view
// reads: the SDK's adaptive-size strategy. Nothing is read from it.
package internal;

public final class AdSizeStrategy {
}
