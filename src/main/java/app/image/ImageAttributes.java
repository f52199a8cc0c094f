package app.image;

import keys.TypedKey;

public abstract class ImageAttributes {

    /**
     * The key strings name the attributes, so two keys must never share a string.
     */
    public static final TypedKey<String> IMAGE_DESTINATION = TypedKey.of("image-destination");

    public static final TypedKey<Boolean> IMAGE_REPLACEMENT_TEXT_IS_LINK = TypedKey.of("image-replacement-text-is-link");

    public static final TypedKey<Object> IMAGE_SIZE = TypedKey.of("image-size");
}
