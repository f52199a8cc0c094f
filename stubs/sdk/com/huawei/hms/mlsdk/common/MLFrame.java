// Stand-in for an HMS ML input frame: a camera image and its rotation.
package com.huawei.hms.mlsdk.common;

import android.media.Image;

public class MLFrame {
    private final Image image;
    private final int rotation;

    private MLFrame(Image image, int rotation) {
        this.image = image;
        this.rotation = rotation;
    }

    public static MLFrame fromMediaImage(Image image, int rotation) {
        return new MLFrame(image, rotation);
    }

    public Image getImage() {
        return image;
    }

    public int getRotation() {
        return rotation;
    }
}
