/*
 * Mutable holder carrying one lookup's inputs to the worker thread; resultHandler reads callback,
 * token, contact, photoDrawable and photoBitmap from it.
 */
package contact.lookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import calls.CallNumberInfo;

public class ImageRequest {
    public Context context;
    public Uri photoUri;
    public Uri contactUri;
    public Drawable photoDrawable;
    public Object token;
    public ContactImageLoader.ImageCallback callback;
    public ODContactInfo contact;
    public CallNumberInfo numberInfo;
    public Bitmap photoBitmap;
}
