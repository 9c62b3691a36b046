// Stand-in for the gRPC channel state that Firestore's GrpcCallProvider passes on.
package rpc;

public enum CallState {
    CONNECTING, READY, TRANSIENT_FAILURE, IDLE, SHUTDOWN
}
