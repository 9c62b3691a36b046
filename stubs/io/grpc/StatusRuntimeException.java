// Stand-in for io.grpc.StatusRuntimeException (grpc-api, not in the build).
package io.grpc;

public class StatusRuntimeException extends RuntimeException {
    private final Status status;

    public StatusRuntimeException(Status status) {
        super(status.toString());
        this.status = status;
    }

    public final Status getStatus() {
        return status;
    }
}
