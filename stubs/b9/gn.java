// Stand-in for AdMob's shrunk b9.gn (a feature flag): h() gives its default value.
package b9;

public final class gn {
    private final Object defaultValue;

    public gn(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object h() {
        return defaultValue;
    }
}
