/*
 * Works as a touch strip beside the contact list. Dragging on it moves a thumb under the finger
 * and jumps the linked `LinearLayoutManager` to the adapter section matching the touch height. It
 * also shows that section's letter on the thumb. `adapter` and `layoutManager` must be set from
 * outside, and the thumb views must be found in `onFinishInflate` before any touch arrives.
 */
package com.orange.omnis.library.contact.ui

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var thumbLetter: TextView
    private lateinit var thumbView: View
    /**
     * Inflates the strip's layout directly into this view.
     */
    private val fastScrollLayout = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.fast_scroll_layout, this)

    var adapter: ContactListAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    /**
     * Returns 0 while the thumb sits at the top and 1 once its bottom reaches the view's bottom.
     * Otherwise it returns touch y over view height.
     */
    private fun getScrolledPercentage(y: Float): Float {
        return if (thumbView.y != 0f) {
            if (thumbView.y + thumbView.height >= height) 1f else y / height
        } else 0f
    }

    /**
     * Clamps `value` into min..max. If max is below min, the result is always min.
     */
    private fun getValueInRange(min: Int, max: Int, value: Int): Int {
        val maxValue = if (max < min) min else max
        return Math.min(Math.max(min, value), maxValue)
    }

    /**
     * Example: with 26 sections and a touch at half height, proportion is 13. The list scrolls to
     * section 13's first position, and "?" is shown when that position has no letter.
     */
    private fun setRecyclerViewPosition(y: Float) {
        adapter?.apply {
            val sectionCount = sections.size
            if (sectionCount > 0) {
                val proportion = (getScrolledPercentage(y) * sectionCount).toInt()
                val targetPos = getPositionForSection(getValueInRange(0, sectionCount - 1, proportion))
                layoutManager?.scrollToPositionWithOffset(targetPos, 0)
                updateLetter(getLetter(targetPos) ?: "?")
            }
        }
    }

    /**
     * Centres the thumb on the finger, kept between the top and height minus thumb height.
     */
    private fun setScrollPosition(y: Float) {
        val maxTop = height - thumbView.height
        thumbView.y = getValueInRange(0, maxTop, (y - thumbView.height / 2).toInt()).toFloat()
    }

    /**
     * An empty letter leaves the previous one shown.
     */
    private fun updateLetter(letter: String) {
        if (!TextUtils.isEmpty(letter)) thumbLetter.text = letter
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onFinishInflate() {
        super.onFinishInflate()
        thumbLetter = findViewById(R.id.fast_scroll_thumb_letter)
        thumbView = findViewById(R.id.fast_scroll_thumb)
    }

    /**
     * Down, move, up and cancel are all consumed so the whole drag stays here. Other actions fall
     * back to the parent's handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                thumbView.visibility = View.VISIBLE
                setScrollPosition(event.y)
                setRecyclerViewPosition(event.y)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> thumbView.visibility = View.INVISIBLE
            MotionEvent.ACTION_MOVE -> {
                setScrollPosition(event.y)
                setRecyclerViewPosition(event.y)
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }
}
