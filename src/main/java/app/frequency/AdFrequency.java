package app.frequency;

/**
 * Counts ad opportunities; an ad may show on the 1st, 4th, 7th … of them. The exit screen resets
 * the count.
 */
public final class AdFrequency {
    public static int count = 0;

    /**
     * Counts this opportunity and says whether an ad may show on it.
     */
    public static boolean shouldShowAd() {
        count++;
        return (count - 1) % 3 == 0;
    }

    public int getCount() {
        return count;
    }
}
