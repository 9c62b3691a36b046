// Stand-in for the Google Mobile Ads SDK internals (play-services-ads, not served) that app/dispatch/ComboHandler names.
package gms;

import java.util.HashMap;
import java.util.Map;

import options.OptionValue;

public final class OptionsBuilder {
    public final Map<String, OptionValue> values = new HashMap<>();
    public final Map<String, Boolean> explicitKeys = new HashMap<>();

    public OptionsBuilder copy() {
        OptionsBuilder copy = new OptionsBuilder();
        copy.values.putAll(values);
        copy.explicitKeys.putAll(explicitKeys);
        return copy;
    }

    public OptionsBuilder put(String key, OptionValue value) {
        values.put(key, value);
        return this;
    }
}
