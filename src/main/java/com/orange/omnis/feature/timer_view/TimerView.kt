/*
 * Countdown widget that shows days, hours, minutes and seconds inside an inflated layout and
 * styles them from XML attributes. timerTo starts a CountDownTimer that rewrites the four numbers
 * each second and hides the view when it ends. Detaching cancels a running timer and records that
 * it should resume. Reattaching restarts it from a stored absolute end time, so time spent
 * detached still counts down.
 */
package com.orange.omnis.feature.timer_view

import android.content.Context
import android.content.res.TypedArray
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Date

class TimerView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // initComponent must run before applyAttribute, which writes to the lateinit views it
        // assigns.
        initComponent()
        applyAttribute(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initComponent()
        applyAttribute(attrs)
    }

    private var onFinishListener: OnFinishListener? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Deadline on the elapsedRealtime clock, which keeps counting during sleep and ignores
     * wall-clock changes; it is read only on reattach to compute what is left.
     */
    private var endTime: Long = 0L
    /**
     * Set only when detaching cancels a running timer, and cleared before restarting so one attach
     * causes one restart.
     */
    private var resumeOnAttach = false
    private lateinit var clBackground: ConstraintLayout
    private lateinit var tvDayIndicator: TextView
    private lateinit var tvHourIndicator: TextView
    private lateinit var tvMinIndicator: TextView
    private lateinit var tvSecIndicator: TextView
    private lateinit var tvMessage: TextView
    private lateinit var tvDays: TextView
    private lateinit var tvHours: TextView
    private lateinit var tvMin: TextView
    private lateinit var tvSec: TextView

    fun timerTo(dateTo: Date) {
        val calendar: Calendar = Calendar.getInstance()
        val calendarTo = calendar.time
        // A target date in the past gives a negative duration, which CountDownTimer treats as
        // already finished, so the listener fires at once.
        val diff: Long = dateTo.time - calendarTo.time

        timerTo(diff)
    }

    fun timerTo(millis: Long) {
        // Each call starts a new timer; a timer started earlier is cancelled first.
        countDownTimer?.cancel()
        // Stored before starting so a later detach and attach can recompute the remaining time.
        endTime = SystemClock.elapsedRealtime() + millis
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 90061000 ms is 90061 s, giving seconds 1, minutes 1501 % 60 = 1, hours
                // 25 % 24 = 1 and days 1. Values are shown without zero padding.
                val seconds = millisUntilFinished / 1000 % 60
                val minutes = millisUntilFinished / (1000 * 60) % 60
                val hours = millisUntilFinished / (1000 * 60 * 60) % 24
                val days = millisUntilFinished / (1000 * 60 * 60 * 24)

                tvDays.text = days.toString()
                tvHours.text = hours.toString()
                tvMin.text = minutes.toString()
                tvSec.text = seconds.toString()
            }

            override fun onFinish() {
                // The reference is cleared first so a later detach does not arm a resume. timerTo
                // does not restore visibility after the view hides here.
                countDownTimer = null
                onFinishListener?.onFinish()
                visibility = INVISIBLE
            }
        }.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumeOnAttach) {
            resumeOnAttach = false
            // If the deadline passed while detached, the remaining time is zero or negative and
            // the restarted timer finishes immediately.
            timerTo(endTime - SystemClock.elapsedRealtime())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only a timer that is still running arms a resume; a finished or never-started view stays
        // idle after reattach.
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
            resumeOnAttach = true
        }
    }

    /**
     * Each missing attribute falls back to a resource default or a raw pixel size (32, 28 or 56
     * px). These sizes are passed as pixels with no density scaling.
     */
    private fun applyAttribute(attrs: AttributeSet?) {
        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.TimerView, 0, 0)

        // Any exception while styling is printed and swallowed, leaving the remaining views with
        // their layout defaults; recycle still runs afterwards.
        try {
            clBackground.setBackgroundResource(
                a.getResourceId(
                    R.styleable.TimerView_frame_drawable,
                    R.drawable.ic_timer_orange_frame
                )
            )

            // getText returns null when the attribute is unset, and setting null clears any text
            // the layout gave tvMessage.
            tvMessage.text = a.getText(R.styleable.TimerView_message_text)

            tvMessage.setTextColor(
                a.getColor(R.styleable.TimerView_message_text_color, ContextCompat.getColor(context, R.color.message_text_color))
            )

            val messageSize = a.getDimensionPixelSize(R.styleable.TimerView_message_text_size, 32)
            tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, messageSize.toFloat())

            val indicatorTextColor = a.getColor(R.styleable.TimerView_indicator_text_color,
                ContextCompat.getColor(context, R.color.time_text_color))
            val size = a.getDimensionPixelSize(R.styleable.TimerView_indicator_text_size, 28)

            tvHourIndicator.setTextColor(indicatorTextColor)
            tvHourIndicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())

            tvDayIndicator.setTextColor(indicatorTextColor)
            tvDayIndicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())

            tvMinIndicator.setTextColor(indicatorTextColor)
            tvMinIndicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())

            tvSecIndicator.setTextColor(indicatorTextColor)
            tvSecIndicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())

            val timeColor = a.getColor(
                R.styleable.TimerView_time_color,
                ContextCompat.getColor(context, R.color.orange)
            )

            val timeSize = a.getDimensionPixelSize(R.styleable.TimerView_time_size, 56)

            tvDays.setTextColor(timeColor)
            tvDays.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize.toFloat())

            tvHours.setTextColor(timeColor)
            tvHours.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize.toFloat())

            tvMin.setTextColor(timeColor)
            tvMin.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize.toFloat())

            tvSec.setTextColor(timeColor)
            tvSec.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize.toFloat())

        } catch (e: Exception) {
            e.printStackTrace()
        }

        a.recycle()
    }

    private fun initComponent() {
        // Inflates view_timer as children of this FrameLayout, so the findViewById calls below
        // search that tree.
        inflate(context, R.layout.view_timer, this)
        clBackground = findViewById(R.id.clBackground)
        tvDayIndicator = findViewById(R.id.tvDayIndicator)
        tvHourIndicator = findViewById(R.id.tvHourIndicator)
        tvMinIndicator = findViewById(R.id.tvMinIndicator)
        tvSecIndicator = findViewById(R.id.tvSecIndicator)
        tvMessage = findViewById(R.id.tvMessage)
        tvDays = findViewById(R.id.tvDays)
        tvHours = findViewById(R.id.tvHours)
        tvMin = findViewById(R.id.tvMin)
        tvSec = findViewById(R.id.tvSec)
    }

    interface OnFinishListener {
        fun onFinish()
    }

    fun setFinishListener(onFinishListener: OnFinishListener) {
        this.onFinishListener = onFinishListener
    }

    fun setMessage(message: String?) {
        // A null message keeps the current text, whereas an unset XML attribute clears it.
        message?.let {
            tvMessage.text = message
        }
    }

}
