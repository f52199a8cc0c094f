/*
 * Reads overlay preferences through PrefsBase, under the name returned by getPrefName.
 */
package overlay;

import android.content.Context;

import app.obrator.prefs.PrefsBase;

/**
 * Setting access for overlay
 */
public class OverlaySettings extends PrefsBase {

    public static OverlaySettings _instance;

    public static OverlaySettings getInstance(Context context) {
        // Created lazily only once; the first Context passed is kept, and any later ones are
        // ignored.
        if (_instance == null) {
            _instance = new OverlaySettings(context);
        }
        return _instance;
    }

    public OverlaySettings(Context context) {
        super(context);
    }

    @Override
    public String getPrefName() { return "OverlaySettings"; }

    public boolean isOverlayEnabled() {
        // Requests the stored flag with false as the fallback value.
        return getBoolean("isOverlayEnabled", false);
    }
}
