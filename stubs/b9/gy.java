// Stand-in for AdMob's shrunk b9.gy (a remote ads listener).
package b9;

import android.os.RemoteException;

public interface gy {
    void t(Object value) throws RemoteException;
}
