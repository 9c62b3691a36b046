package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a shared point on: as a maps link in a share chooser, or opened in a maps app. The link is
 * the one the share screen copies, e.g. 40.5, -3.2 gives
 * "http://maps.google.com/maps?z=12&t=m&q=loc:40.5+-3.2".
 */
public final class MapLauncher {

    private MapLauncher() {
    }

    public static String link(double latitude, double longitude) {
        return "http://maps.google.com/maps?z=12&t=m&q=loc:" + latitude + "+" + longitude;
    }

    /** Shares the link as plain text through the system chooser. */
    public static void open(Context context, double latitude, double longitude) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, link(latitude, longitude));
        Intent chooser = Intent.createChooser(send, "Share location");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Opens the link for viewing: the maps app when installed, otherwise a browser. */
    public static void openGoogleMaps(Context context, double latitude, double longitude) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link(latitude, longitude)));
        view.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(view);
    }
}
