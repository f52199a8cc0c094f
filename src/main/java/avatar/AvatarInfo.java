/*
 * Holds a loaded picture's bitmap and drawable as two public fields set and read directly.
 */
package avatar;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * A caller's picture as loaded: the bitmap and the drawable shown for it; both stay null when none was found.
 */
public class AvatarInfo {
    public Bitmap bitmap;
    public Drawable drawable;
}
