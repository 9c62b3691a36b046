// Stand-in for Firebase Cloud Messaging's Rpc (not served): sends a bundle and answers with it.
package messaging;

import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RpcClient {
    public Task<Bundle> send(Bundle bundle) {
        return Tasks.forResult(bundle);
    }
}
