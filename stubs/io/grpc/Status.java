// Stand-in for io.grpc.Status (grpc-api, not in the build): an RPC outcome code and description.
package io.grpc;

public final class Status {
    public enum Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
    }

    private final Code code;
    private final String description;

    /**
     * Unlike grpc's Status, there are no constants or factories, so none can be built.
     */
    private Status(Code code, String description) {
        this.code = code;
        this.description = description;
    }

    public Code getCode() {
        return code;
    }

    @Override
    public String toString() {
        return description == null ? code.name() : code.name() + ": " + description;
    }
}
