// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.model.RuntimeRemoteException.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

/** Unchecked wrapper of a failed call into the map service. */
public final class RuntimeRemoteException extends RuntimeException {

    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
