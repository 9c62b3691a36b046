// Stand-in for Tink's KeySerializer (as bundled in Play-services ads) under its shrunk name b9.o12: d serializes a key.
package b9;

import java.security.GeneralSecurityException;

public interface o12 {
    v22 d(z.d_2 key) throws GeneralSecurityException;
}
