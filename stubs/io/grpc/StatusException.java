// Stand-in for io.grpc.StatusException (grpc-api, not in the build).
package io.grpc;

public class StatusException extends Exception {
    private final Status status;

    public StatusException(Status status) {
        super(status.toString());
        this.status = status;
    }

    public final Status getStatus() {
        return status;
    }
}
