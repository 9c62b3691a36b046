// Stand-in for Firebase Cloud Messaging's Rpc continuation that passes a task's result on.
package rpc;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RpcContinuations {
    public static final Continuation<Bundle, Task<Bundle>> IDENTITY = task -> task;

    private RpcContinuations() {
    }
}
