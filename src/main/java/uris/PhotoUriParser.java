/*
 * Maps null to null, and any other text through Uri.parse without checking it.
 */
package uris;

import android.net.Uri;

/**
 * Reads a stored photo URI; a contact without a photo has none.
 */
public final class PhotoUriParser {

    public static Uri parse(String photoUri) {
        return photoUri == null ? null : Uri.parse(photoUri);
    }
}
