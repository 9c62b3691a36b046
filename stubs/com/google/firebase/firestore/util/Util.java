// Stand-in for com.google.firebase.firestore.util.Util (firebase-firestore): turning RPC failures
// into FirebaseFirestoreException.
package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.Status;
import io.grpc.StatusException;
import io.grpc.StatusRuntimeException;

public final class Util {
    private Util() {
    }

    public static FirebaseFirestoreException exceptionFromStatus(Status status) {
        StatusException cause = new StatusException(status);
        return new FirebaseFirestoreException(cause.getMessage(),
                FirebaseFirestoreException.Code.values()[status.getCode().ordinal()], cause);
    }

    private static Exception convertStatusException(Exception e) {
        if (e instanceof StatusException) {
            return exceptionFromStatus(((StatusException) e).getStatus());
        } else if (e instanceof StatusRuntimeException) {
            return exceptionFromStatus(((StatusRuntimeException) e).getStatus());
        }
        return e;
    }

    /** Passes a result on and rethrows a failure as FirebaseFirestoreException. */
    public static final Continuation<Void, Void> VOID_ERROR_TRANSFORMER = task -> {
        if (task.isSuccessful()) {
            return task.getResult();
        }
        Exception e = convertStatusException(task.getException());
        if (e instanceof FirebaseFirestoreException) {
            throw e;
        }
        throw new FirebaseFirestoreException(e.getMessage(), FirebaseFirestoreException.Code.UNKNOWN, e);
    };
}
