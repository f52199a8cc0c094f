/*
 * Named Markwon property keys for an image's destination, whether its replacement text is a link,
 * and its size.
 */
package app.image;

import io.noties.markwon.Prop;

public abstract class ImageAttributes {

    public static final Prop<String> IMAGE_DESTINATION = Prop.of("image-destination");

    public static final Prop<Boolean> IMAGE_REPLACEMENT_TEXT_IS_LINK = Prop.of("image-replacement-text-is-link");

    public static final Prop<Object> IMAGE_SIZE = Prop.of("image-size");
}
