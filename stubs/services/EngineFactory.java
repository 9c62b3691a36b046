// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Makes a JCE engine of one kind; a null provider means the default lookup. */
public interface EngineFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
