package com.orange.omnis.storelocator.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Small text popup placed at screen coordinates computed from an anchor view, and dismissed
 * automatically after a delay.
 */
@SuppressLint("InflateParams, HandlerLeak")
class TooltipWindow(private val context: Context) {

    // PopUp window holding the TextView
    private var tipWindow = PopupWindow(context)

    // Text shown in the PopUp
    private var tipView: TextView = TextView(context)

    // Drawable used as the background of the TextView
    private val shape: GradientDrawable = GradientDrawable()

    // Handler to dismiss the PopUp
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_DISMISS_TOOLTIP) {
                dismissTooltip()
            }
        }
    }

    // Tool tip's corner radius value expressed in pixels
    private val cornerMeasure = pxFromDp(8).toFloat()

    // The function calculates the Pixels according to the DP
    private fun pxFromDp(dp: Int): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    // Dismiss the tooltip
    fun dismissTooltip() {
        // Guarded so the delayed dismiss message is harmless when the user has already closed the
        // popup.
        if (isTooltipShown()) {
            tipWindow.dismiss()
        }
    }

    // Check the state of the tooltip
    fun isTooltipShown(): Boolean {
        return tipWindow.isShowing
    }

    // Set the background color of the TextView
    fun setBackgroundColor(color: Int) {
        // Expects a color resource id, not a color int, since it is resolved through
        // ContextCompat.
        shape.setColor(ContextCompat.getColor(context, color))
    }

    // Set the text color of the TextView
    fun setTextColor(color: Int) {
        tipView.setTextColor(ContextCompat.getColor(context, color))
    }

    // Set the text size of the TextView
    fun setTextSize(px: Int) {
        // Expects a dimension resource id; the resolved pixel value is applied in raw pixels so it
        // is not scaled twice.
        tipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(px))
    }

    init {
        // Initialize the PopUp window
        tipWindow = PopupWindow(context)

        // Configure the TextView
        tipView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val padding = pxFromDp(12)
        tipView.setPadding(
            padding,
            padding,
            padding,
            padding
        )
        tipView.setTextColor(Color.WHITE)
        tipView.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
        tipView.setTextSize(16f)
        // Caps the width at 170dp, so longer messages wrap onto several lines.
        tipView.maxWidth = pxFromDp(170)

        // Configure the shape of the TextView
        shape.setColor(Color.BLACK)
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = cornerMeasure
        // Corner radii run top-left, top-right, bottom-right, bottom-left, two values each; e.g.
        // in LTR the top-left pair is 0 and stays square.
        val rtlFLag = tipView.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // The corner next to the anchor stays square, depending on the layout direction
        shape.cornerRadii = floatArrayOf(
            if (rtlFLag) cornerMeasure else 0f,
            if (rtlFLag) cornerMeasure else 0f,
            if (rtlFLag) 0f else cornerMeasure,
            if (rtlFLag) 0f else cornerMeasure,
            cornerMeasure,
            cornerMeasure,
            cornerMeasure,
            cornerMeasure
        )

        // Set the shape of the TextView
        tipView.background = shape
    }

    enum class Position {
        BOTTOM,
        TOP,
        LEFT,
        RIGHT,
        CENTER
    }

    // Open tooltip
    fun showToolTip(anchor: View, message: String, positionX: Position, positionY: Position, offsetX: Int = 0, offsetY: Int = 0) {
        // A second call while a popup is open is ignored, leaving the first message and its
        // dismiss timer unchanged.
        if (isTooltipShown()) return

        // Configure the PopUp window
        tipWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        tipWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        tipWindow.isOutsideTouchable = true
        tipWindow.isTouchable = true
        tipWindow.isFocusable = true
        // A non-null background lets outside touches and back press close the popup.
        tipWindow.setBackgroundDrawable(BitmapDrawable())

        // Set text in the TextView
        tipView.text = message
        tipWindow.contentView = tipView

        // Get the anchor View location on the screen
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)

        // Anchor bounds in screen coordinates, matching showAtLocation's frame with NO_GRAVITY.
        val anchorRect = Rect(
            location[0],
            location[1],
            location[0] + anchor.width,
            location[1] + anchor.height
        )

        // Calculate the x and y coordinates for the TextView
        val posX = when (positionX) {
            // Both axes accept any Position: e.g. TOP for X yields the anchor's top edge, a
            // vertical coordinate.
            Position.TOP -> anchorRect.top
            Position.BOTTOM -> anchorRect.bottom
            Position.LEFT -> anchorRect.left
            Position.RIGHT -> anchorRect.right
            Position.CENTER -> anchorRect.centerX()
        }

        val posY = when (positionY) {
            Position.TOP -> anchorRect.top
            Position.LEFT -> anchorRect.left
            Position.RIGHT -> anchorRect.right
            Position.CENTER -> anchorRect.centerY()
            Position.BOTTOM -> anchorRect.bottom
        }

        // Offsets shift the popup's top-left corner from the chosen anchor point; e.g. RIGHT with
        // offsetX 8 starts 8px past the right edge.
        tipWindow.showAtLocation(
            anchor,
            Gravity.NO_GRAVITY,
            posX + offsetX,
            posY + offsetY
        )

        // Send DISMISS TOOLTIP Message that will be received after 4000 ms
        handler.sendEmptyMessageDelayed(
            MSG_DISMISS_TOOLTIP,
            4000L
        )
    }

    companion object {
        // Handler's Message to indicate the tool tip should disappears
        private const val MSG_DISMISS_TOOLTIP = 100
    }
}
