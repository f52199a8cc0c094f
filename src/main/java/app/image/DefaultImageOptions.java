/*
 * Concrete ImageOptions with no members of its own, returned by ImageOptions.create.
 */
package app.image;

public class DefaultImageOptions extends ImageOptions {
}
