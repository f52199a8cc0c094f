/*
 * Places one overlay view at a time in the window manager as a full-width, content-height
 * application overlay. The window does not take focus, can show over the lock screen, and can be
 * dragged vertically. attach replaces any current view and detach removes it. The same layout
 * params are reused for every view, so a dragged position carries over to the next attach.
 */
package overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Window controller to add/remove overlay view
 */
public class OverlayWindow {
    public static final String TAG = "g";

    public View view;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;

    public OverlayWindow(Context context) {
        // initWindow is final, so a subclass cannot override a method that runs during
        // construction.
        initWindow(context.getApplicationContext());
    }

    /**
     * Attach overlay view to the window
     * @param overlayView detach precedent overlay and attach this view if exists
     */
    public void attach(OverlayView overlayView) {
        if (view != null) {
            // Removing the old view first keeps at most one view in the window manager.
            detach();
        }

        view = overlayView.getView();

        windowManager.addView(view, layoutParams);

        view.setOnTouchListener(touchListener);
    }

    /**
     * Detach the overlay view
     */
    public void detach() {
        if (view != null) {
            view.setOnTouchListener(null);
            try {
                windowManager.removeViewImmediate(view);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "can't remove view", e);
            }
            view = null;
        }
    }

    public final void initWindow(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE + WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED,
                PixelFormat.TRANSLUCENT);


        final DisplayMetrics metrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(metrics);
    }

    public final View.OnTouchListener touchListener = new View.OnTouchListener() {
        private int initialWindowY;
        private float initialTouchY;

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Consuming ACTION_DOWN by returning true is what lets this view receive the
                    // MOVE events that follow.
                    initialWindowY = layoutParams.y;
                    initialTouchY = e.getRawY();
                    return true;
                case MotionEvent.ACTION_UP:
                    // don't consume this event
                    return false;
                case MotionEvent.ACTION_MOVE:
                    // Example: with window y at 100 and a touch down at raw y 500, moving the
                    // finger to 560 gives y = 160; only y changes, so the overlay moves
                    // vertically.
                    layoutParams.y = initialWindowY + (int) (e.getRawY() - initialTouchY);
                    windowManager.updateViewLayout(view, layoutParams);
                    return true;
                default:
            }
            return false;
        }
    };
}
