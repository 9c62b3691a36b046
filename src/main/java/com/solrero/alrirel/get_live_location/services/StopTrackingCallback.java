package com.solrero.alrirel.get_live_location.services;

import n9.b_2;

/**
 * Empty b_2 subclass, handed to the location client when the service is destroyed.
 */
public final class StopTrackingCallback extends b_2 {
}
