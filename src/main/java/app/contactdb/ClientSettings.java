/*
 * Broadcasts one fixed action so the app's own receivers learn that reverse-directory info was
 * stored for a number.
 */
package app.contactdb;

import android.content.Context;
import android.content.Intent;

import zalvidor.local.ZalviDorEvent;

/**
 * Tells the app's own components that reverse-directory info was stored for a number.
 */
public final class ClientSettings {
    public static final String ACTION_ZALVIDOR_INFO_SAVED = "com.orange.phone.action.ZALVIDOR_INFO_SAVED";

    public static void dispatchEvent(Context context, ZalviDorEvent event) {
        // setPackage limits delivery to this app's package, and the number goes in the
        // phone_number extra as a plain string.
        context.sendBroadcast(new Intent(ACTION_ZALVIDOR_INFO_SAVED)
                .setPackage(context.getPackageName())
                .putExtra("phone_number", event.getNumber().getNumber()));
    }
}
