package constants;

/**
 * Features whose use UsageStatsHelper counts.
 */
public enum UsageFeature {
    TRACKING
}
