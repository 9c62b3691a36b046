// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.security.GeneralSecurityException;

public interface ParametersSerializer {
    SerializedForm serializeParameters(KeyParameters parameters) throws GeneralSecurityException;
}
