/*
 * Pairs an Android Matrix with a Size in final fields, though the Matrix object itself stays
 * mutable.
 */
package app.matrix;

import android.graphics.Matrix;
import android.util.Size;

public final class MatrixSizePair {
    public final Matrix matrix;

    public final Size size;

    public MatrixSizePair(final Matrix matrix, final Size size) {
        this.matrix = matrix;
        this.size = size;
    }
}
