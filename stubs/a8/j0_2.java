// Stand-in for AdMob's shrunk a8.j0_2 (the offline-ping scheduler service).
package a8;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface j0_2 {
    void zze(IObjectWrapper context) throws RemoteException;
}
