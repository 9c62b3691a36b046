/*
 * Receives Firebase messaging callbacks and overrides only the deleted-messages notice, doing
 * nothing with it.
 */
package com.solrero.alrirel.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

public class FireBaseFCMservice extends FirebaseMessagingService {

    @Override
    public final void onDeletedMessages() {
    }
}//end class
