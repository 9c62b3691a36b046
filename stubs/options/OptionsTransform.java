// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package options;

import gms.OptionsBuilder;

public interface OptionsTransform {
    OptionsBuilder apply(OptionValue value);
}
