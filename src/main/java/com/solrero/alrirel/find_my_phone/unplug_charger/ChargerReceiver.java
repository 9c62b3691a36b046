/*
 * Turns battery-state broadcasts into start and stop actions on the charger alarm in
 * ChargerService. Unplugging starts the tune at the saved volume, with torch and vibration if they
 * are enabled. Plugging back in pauses the tune and turns torch and vibration off. The service is
 * reached only through the listener field, which the service sets before it registers this
 * receiver.
 */
package com.solrero.alrirel.find_my_phone.unplug_charger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.listeners2.CallbackDispatcher;

public final class ChargerReceiver extends BroadcastReceiver {
    public ChargerTarget listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null || !intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
            return;
        }
        // A missing extra gives -1, and -1 or 0 (on battery) both count as unplugged below, so
        // such a broadcast also starts the alarm.
        int intExtra = intent.getIntExtra("plugged", -1);
        // powered by AC, USB or wireless charger
        boolean plugged = intExtra == 1 || intExtra == 2 || intExtra == 4;
        ChargerTarget listener2 = this.listener;
        if (listener2 != null) {
            // The listener must be a CallbackDispatcher whose target is a ChargerService,
            // otherwise these casts throw ClassCastException.
            ChargerService chargerService = (ChargerService) ((CallbackDispatcher) listener2).target;
            if (!plugged) {
                int i = chargerService.ringtoneVolume;
                // Checking both the service's flag and the player means repeated unplugged
                // broadcasts leave a running tune alone.
                if (!chargerService.playing && !chargerService.player.isPlaying()) {
                    // The saved volume is a percentage; MediaPlayer takes 0.0 to 1.0.
                    chargerService.player.setVolume(i / 100f, i / 100f);
                    chargerService.player.start();
                    chargerService.playing = true;
                    if (chargerService.flashlightEnabled) {
                        chargerService.turnOnTorch();
                    }
                    if (chargerService.vibrationEnabled && chargerService.vibrator != null) {
                        chargerService.vibrator.vibrate(ChargerService.VIBRATION_PATTERN, 0);
                    }
                }
                if (chargerService.flashlightEnabled) {
                    chargerService.turnOnTorch();
                }
                if (chargerService.vibrationEnabled && chargerService.vibrator != null) {
                    chargerService.vibrator.vibrate(ChargerService.VIBRATION_PATTERN, 0);
                }
            } else {
                int i2 = chargerService.ringtoneVolume;
                chargerService.pausePlayback();
                // Torch and vibration are switched off here even when nothing was playing, because
                // pausePlayback only does so while its playing flag is set.
                chargerService.turnOffTorch();
                if (chargerService.vibrator != null) {
                    chargerService.vibrator.cancel();
                }
            }
        }
    }

    public interface ChargerTarget {
    }
}
