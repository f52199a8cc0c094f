/*
 * Loads an image from a URL into a Bitmap with Glide and blocks the calling thread until the load
 * ends. The shared default listener only logs success or failure and returns false, so Glide goes
 * on with its normal handling.
 */
package app.dialer.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Utility methods to load images as bitmaps. */
public class ImageLoader {

  private static final String TAG = "n";

  private static final RequestListener<Bitmap> requestListener = new RequestListener<Bitmap>() {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
      Log.e(getTag(), "onLoadFailed url=" + model);
      return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
      Log.d(getTag(), "onResourceReady url=" + model + ", dataSource=" + dataSource);
      return false;
    }
  };

  /** @return the {@code TAG} constant */
  public static String getTag() {
    return TAG;
  }

  public static Bitmap loadBitmap(Context context, String url) {
    return loadBitmapWithListener(context, url, requestListener);
  }

  /** Loads the image at the given url synchronously; returns null on failure. */
  public static Bitmap loadBitmapWithListener(Context context, String url, RequestListener<Bitmap> requestListener) {
    // An empty or null URL returns null without starting Glide.
    if (TextUtils.isEmpty(url)) return null;
    try {
      // submit().get() waits for the result; any exception from the load or the wait is logged and
      // turned into null.
      return com.bumptech.glide.Glide.with(context)
          .asBitmap()
          .load(url)
          .listener(requestListener)
          .submit()
          .get();
    }
    catch (Exception e) {
      Log.e(TAG, "Error while getting image as bitmap url=" + url, e);
      return null;
    }
  }
}
