/*
 * Abstract options type whose factory returns a new DefaultImageOptions on each call.
 */
package app.image;

public abstract class ImageOptions {

    public static ImageOptions create() {
        return new DefaultImageOptions();
    }
}
