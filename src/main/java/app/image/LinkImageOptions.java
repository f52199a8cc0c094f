/*
 * Subclass of ImageOptionsBase that declares no members of its own.
 */
package app.image;

public class LinkImageOptions extends ImageOptionsBase {
}
