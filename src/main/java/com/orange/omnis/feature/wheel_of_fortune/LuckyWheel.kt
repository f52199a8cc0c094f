/*
 * Custom FrameLayout that inflates a spinning TextWheel, an arrow image and a start image from a
 * layout. It forwards item lists, spin requests and stop requests to the TextWheel, tracks a
 * running spin through isRotate, and relays the TextWheel's finish callback to an optional
 * external listener. Styled attributes set the text size and the center, ring and arrow images.
 * Both constructors must run initComponent before applyAttribute, because applyAttribute writes to
 * the lateinit views.
 */
package com.orange.omnis.feature.wheel_of_fortune

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

class LuckyWheel : FrameLayout, View.OnTouchListener, OnRotationListener {
    lateinit var text: TextWheel
    lateinit var arrow: ImageView
    lateinit var startBg: ImageView
    var isRotate = false
    private var onRotationListener: OnRotationListener? = null

    /**
     * init the components of the view
     */
    private fun initComponent() {
        // Inflates into this view itself, so the views found below are its children.
        inflate(context, R.layout.lucky_wheel_layout, this)
        setOnTouchListener(this)

        /** set components ID */
        text = findViewById(R.id.text)
        text.setOnRotationListener(this)
        arrow = findViewById(R.id.iv_arrow)
        startBg = findViewById(R.id.iv_start)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initComponent()
        applyAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initComponent()
        applyAttribute(attrs)
    }

    /**
     * Get the attributes XML file and apply to view
     */
    private fun applyAttribute(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LuckyWheel, 0, 0)
        try {

            /** get user custom attributes */
            val textSize = typedArray.getFloat(R.styleable.LuckyWheel_text_size, 22f)
            val arrowResId =
                typedArray.getResourceId(R.styleable.LuckyWheel_arrow_image, R.mipmap.ic_arrow)

            /** apply attributes */
            text.setTextSize(textSize)
            text.centerImage = typedArray.getResourceId(
                R.styleable.LuckyWheel_center_image,
                R.drawable.ic_center
            )
            text.ringImage = typedArray.getResourceId(
                R.styleable.LuckyWheel_ring_image,
                R.drawable.ic_ring
            )
            arrow.setImageResource(arrowResId)

        } catch (e: Exception) {
            // A failure here is only logged, and views keep whatever was set before it; recycle
            // still runs because the exception is swallowed.
            e.printStackTrace()
        }
        /** typedArray is a shared resource and must be recycled */
        typedArray.recycle()
    }

    /**
     * add data to lucky wheel items
     *
     * @param data list of WheelItem
     */
    fun addWheelItems(data: List<WheelItem>?) {
        if (data != null) {
            text.setItems(data)
        }
    }

    fun hideArrow() {
        arrow.visibility = GONE
    }

    /**
     * when wheel finish his rotation
     */
    override fun onFinishRotation() {
        isRotate = false
        onRotationListener?.onFinishRotation()
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // Consumes every touch event that reaches the container itself.
        return true
    }

    fun rotateWheel() {
        // A spin starts only while the view is enabled, and the view is disabled here, so a second
        // call during a spin does nothing.
        if (isEnabled) {
            isRotate = true

            /** wheel disabled in the middle of the animation */
            isEnabled = false
            showArrow()
            text.resetRotationLocationToZeroAngle()
        }
    }

    fun rotateWheelToIndex(index: Double) {
        isRotate = true
        // The index is truncated, so 2.9 selects item 2. Unlike rotateWheel, this ignores
        // isEnabled and does not show the arrow.
        text.resetRotationLocationToZeroAngle(index.toInt())
    }

    override fun setOnClickListener(onClickListener: OnClickListener?) {
        // The listener goes on the start image and is attached only if the view is enabled at the
        // time of the call; otherwise the call is dropped.
        if (isEnabled) {
            startBg.setOnClickListener(onClickListener)
        }
    }

    fun setOnRotationListener(onRotationListener: OnRotationListener) {
        this.onRotationListener = onRotationListener
    }

    fun showArrow() {
        arrow.visibility = VISIBLE
    }

    fun stopRotation() {
        text.stopRotation()
    }

}
