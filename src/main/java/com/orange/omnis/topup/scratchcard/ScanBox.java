/*
 * Draws a scanning guide over a scratch-card camera view: a rectangle centred in the view and a
 * white outline around the last detection that fell inside it. The rectangle is outlined in the
 * negative colour until a digit string is accepted and in the positive colour after that. Callers
 * set the expected digit count and the camera surface size before drawing. onDraw derives the
 * guide rectangle and the surface-to-view scale factors. setTextRecognized, which needs onDraw to
 * have run once, uses both to map each detection into view coordinates and to accept, keep or
 * clear the text that getText and isTapEnabled report.
 */
package com.orange.omnis.topup.scratchcard;

import static android.content.res.Configuration.ORIENTATION_PORTRAIT;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.orange.omnis.ui.R;

public class ScanBox extends View {

    private static final String TAG = "ScanBox";
    private static final int MARGIN_SIZE_DP = 16;
    /**
     * Static, so every instance shares one paint, and each init replaces it.
     */
    private static Paint rectPaint;
    public static final String NONE_VALUE = "none";

    private Paint detectedBorderPaint = null;

    private Paint validationRectPaint;

    private Rect mBorders;
    private Context mContext;
    private Rect mRect;
    private int digitCount;
    /**
     * Holds NONE_VALUE until a detection is accepted.
     */
    private String mText = NONE_VALUE;
    private int surfaceWidth;
    private int surfaceHeight;
    private float scaleX = 1;
    private float scaleY = 1;

    public ScanBox(Context context) {
        super(context);
        init(context);
    }

    public ScanBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScanBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        // Rectangle paint while no text is recognized
        rectPaint = new Paint();
        rectPaint.setColor(mContext.getColor(R.color.negative));
        rectPaint.setStyle(Paint.Style.STROKE);
        rectPaint.setStrokeWidth(10);

        // Border paint for the detected text
        detectedBorderPaint = new Paint();
        detectedBorderPaint.setColor(Color.WHITE);
        detectedBorderPaint.setStyle(Paint.Style.STROKE);
        detectedBorderPaint.setStrokeWidth(6);

        // Rectangle paint once text is recognized
        validationRectPaint = new Paint();
        validationRectPaint.setColor(mContext.getColor(R.color.positive));
        validationRectPaint.setStyle(Paint.Style.STROKE);
        validationRectPaint.setStrokeWidth(10);

        mBorders = new Rect(0, 0, 0, 0);
    }

    /**
     * Keeps only the digits of the text.
     */
    private String textGetDigit(String text) {
        // Strips every non-digit; for example, "12-34 5" becomes "12345".
        text = text.replaceAll("[^0-9]", "");
        text = text.replaceAll("[^\\d]", "");
        return text;
    }

    public String getText() {
        return mText;
    }

    public boolean isTapEnabled(){
        // True only once a non-empty digit string has replaced NONE_VALUE; an empty string,
        // accepted when digitCount is 0, also counts as not tappable.
        return !(mText.equalsIgnoreCase(NONE_VALUE) || mText.isEmpty());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // find the center of the view
        int centerX = getWidth() / 2;
        int centerY = getHeight() / 2;

        int rectWidth;

        // Check the orientation of the screen
        if (mContext.getResources().getConfiguration().orientation == ORIENTATION_PORTRAIT) {
            // Calculate edges of the rectangle by using the margin size
            float marginPx = MARGIN_SIZE_DP * mContext.getResources().getDisplayMetrics().scaledDensity;
            // Half-width in portrait. With width 1080 and scaledDensity 3, the margin is 48 px and
            // (1080 - 96) / 2 = 492, so the rectangle spans x 48 to 1032. The half-height is
            // height / 14, so 2220 gives 158.
            rectWidth = ((int) (getWidth() - 2 * marginPx)) / 2;
        } else {
            // Half-width is a quarter of the view width
            rectWidth = getWidth() / 4;
        }

        // Calculate the height of the rectangle
        int rectHeight = getHeight() / 14;

        // Maps surface coordinates to view coordinates; for example, a 1280-wide surface on a
        // 1080-wide view gives 0.84375. The factors are recomputed on every draw for use by
        // setTextRecognized.
        scaleX = getWidth() / (float) surfaceWidth;
        scaleY = getHeight() / (float) surfaceHeight;

        // Create a new rectangle
        mRect = new Rect(
                centerX - rectWidth,
                centerY - rectHeight,
                centerX + rectWidth,
                centerY + rectHeight);

        // The detection outline is drawn first so the guide paints over it where they overlap;
        // mBorders starts as an empty rect at the origin.
        canvas.drawRect(mBorders, detectedBorderPaint);
        if (mText.equalsIgnoreCase(NONE_VALUE)) {
            canvas.drawRect(mRect, rectPaint);
        } else {
            canvas.drawRect(mRect, validationRectPaint);
        }
    }

    public void setDigitCount(int digitCount) {
        this.digitCount = digitCount;
    }

    public void setSurfaceSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    public void setTextRecognized(String text, Rect borders) {
        // Converts the detection box to view coordinates using the scales from the last onDraw,
        // which also set the mRect tested below.
        Rect scaledBorders = new Rect(
                (int) (borders.left * scaleX),
                (int) (borders.top * scaleY),
                (int) (borders.right * scaleX),
                (int) (borders.bottom * scaleY));
        String newText = textGetDigit(text);
        // Only detections lying wholly inside the guide move the outline. Their digits replace the
        // text only when they differ from it and have exactly digitCount digits; for example, with
        // digitCount 12, an 11-digit read leaves the text unchanged.
        if (mRect.contains(scaledBorders)) {
            mBorders = scaledBorders;
            if (!newText.equalsIgnoreCase(mText)) {
                if (newText.length() == digitCount) {
                    mText = newText;
                }
            }
        } else if (newText.equalsIgnoreCase(NONE_VALUE) || newText.equalsIgnoreCase(mText)) {
            mText = NONE_VALUE;
        }
        // Schedules a redraw and may be called from a thread other than the UI thread.
        postInvalidate();
    }

}
