// Stand-in for Tink's AesCmacParameters.Variant (as bundled in Play-services ads) under its shrunk name b9.h22.
package b9;

public final class h22 {
    final String name;

    h22(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
