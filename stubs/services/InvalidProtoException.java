// Stands in for a library-internal type that app/net/SharedHelpers names; only the members it calls.
package services;

import java.io.IOException;

/** The bytes are not a well-formed message. */
public class InvalidProtoException extends IOException {
    public InvalidProtoException(String message) {
        super(message);
    }
}
