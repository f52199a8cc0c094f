/*
 * Draws a vertical bar chart of amounts by date, with optional background guide lines and axes.
 * Assigning barChartDataList records the largest amount in maxVal and rebuilds the graph layer.
 * Entries are sorted by date, and each one yields a stroke strip, a column holding the bar and
 * month label, and an amount chip; one ConstraintSet pass then chains the columns horizontally and
 * pins the chip and stroke to their column. The background views are built once in init from the
 * XML flags and sit in their own layout under the graph. Bar heights depend on maxVal, and the
 * stroke and axis offsets depend on dateTextViewHeight, which is measured by the first column ever
 * built.
 */
package com.orange.omnis.feature.payment_ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.CHAIN_SPREAD
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.orange.omnis.feature.payment_domain.model.Amount
import com.orange.omnis.feature.payment_domain.model.BarChartData
import com.orange.omnis.feature.payment_ui.R
import com.orange.omnis.feature.payment_ui.databinding.VerticalBarChartComponentBinding
import com.orange.omnis.ui.extension.systemLocale
import com.orange.omnis.ui.extension.isRtlEnabled
import com.orange.omnis.ui.extension.viewBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * These are color resource ids, not resolved colors; they are the fallbacks when the XML gives
     * no chartStrokeColor or chartProgressColor.
     */
    private val strokeDefaultColor = R.color.supporting_green_tint_light
    private val progressDefaultColor = R.color.supporting_green
    private val binding by viewBinding<VerticalBarChartComponentBinding>()
    /**
     * backgroundLayout holds only the guide and axis views, while graphLayout holds the per-entry
     * views and is emptied on every refresh, so the two layers are rebuilt independently.
     */
    private val backgroundLayout: ConstraintLayout = binding.lBackground
    private val graphLayout: ConstraintLayout = binding.lGraph

    /**
     * Pixel height of one month label, set once by the first BarChartItem. PercentAxis, XAxis,
     * YAxis and the stroke bottom margin all subtract it, so until a column has been built they
     * use 0.
     */
    private var dateTextViewHeight = 0

    @ColorInt
    private var strokeColor = ContextCompat.getColor(context, strokeDefaultColor)
    @ColorInt
    private var progressColor = ContextCompat.getColor(context, progressDefaultColor)
    private val axisLineSize = resources.getDimension(R.dimen.bar_chart_axis_line_size)
    private var dateTopMargin = resources.getDimension(R.dimen.bar_chart_date_top_margin)
    private var strokeThickness = resources.getDimension(R.dimen.vertical_bar_chart_stroke_thickness)
    /**
     * It starts from the stroke-thickness dimension as well, and chartBarThickness can override it
     * in init.
     */
    private var barThickness = resources.getDimension(R.dimen.vertical_bar_chart_stroke_thickness)

    /**
     * These three lists are filled in step in addChartItems, so index i in each one belongs to the
     * same data entry; the constraint pass depends on that alignment.
     */
    private val chartItems = mutableListOf<BarChartItem>()
    private val paymentAmountItems = mutableListOf<PaymentAmountView>()
    private val chartStrokeItems = mutableListOf<ChartStrokeView>()
    private var percentAxis: PercentAxis? = null
    private var xAxis: XAxis? = null
    private var yAxis: YAxis? = null

    /**
     * Every assignment rebuilds the whole graph, even for an equal list. An empty list leaves
     * maxVal at its previous value, but then no bars are built.
     */
    var barChartDataList: List<BarChartData> = mutableListOf()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                // For amounts 20, 50 and 80, maxVal is 80, so the 80 entry gets the full default
                // bar height and the 20 entry a quarter of it.
                maxVal = value.maxOf { it.amount.value }
            }
            refreshGraph()
        }

    private var withBackground = false
    private var withXAxis = false
    private var withYAxis = false
    private var withDecimals = false
    private var maxVal: Double = 0.0

    /**
     * Styled attributes are read only when the view is inflated with attrs; a view built in code
     * keeps the field defaults above. refreshBackground runs last so that it sees the final with*
     * flags.
     */
    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.BarChartView,
                0,
                0
            )
            strokeColor = attributes.getColor(
                R.styleable.BarChartView_chartStrokeColor,
                ContextCompat.getColor(context, strokeDefaultColor)
            )
            progressColor = attributes.getColor(
                R.styleable.BarChartView_chartProgressColor,
                ContextCompat.getColor(context, progressDefaultColor)
            )
            strokeThickness = attributes.getDimension(
                R.styleable.BarChartView_chartStrokeThickness,
                attributes.resources.getDimension(R.dimen.vertical_bar_chart_stroke_thickness)
            )
            barThickness = attributes.getDimension(
                R.styleable.BarChartView_chartBarThickness,
                attributes.resources.getDimension(R.dimen.vertical_bar_chart_stroke_thickness)
            )
            withBackground = attributes.getBoolean(
                R.styleable.BarChartView_chartBackground,
                false
            )
            withXAxis = attributes.getBoolean(
                R.styleable.BarChartView_enableXAxis,
                false
            )
            withYAxis = attributes.getBoolean(
                R.styleable.BarChartView_enableYAxis,
                false
            )
            withDecimals = attributes.getBoolean(
                R.styleable.BarChartView_withDecimals,
                false
            )
            // The TypedArray is released only after every value has been read from it.
            attributes.recycle()
        }
        refreshBackground()
    }

    /**
     * Only adds views and constraints; it does not remove earlier views, which is why refreshGraph
     * empties graphLayout first. The three lists are cleared so their indexes restart at 0.
     */
    private fun addChartItems() {
        chartItems.clear()
        paymentAmountItems.clear()
        chartStrokeItems.clear()

        // The comparator compares only dates, so entries with equal dates compare as 0 and only
        // the first of them stays in the set. The views are therefore added in ascending date
        // order, one trio per distinct date.
        barChartDataList.toSortedSet { first, second -> first.data.compareTo(second.data) }.forEach {
            val chartStrokeView = ChartStrokeView(context).apply {
                // Width is strokeThickness and height is 0 (match constraints), so the stroke's
                // vertical extent comes entirely from its top and bottom connections below.
                layoutParams = ConstraintLayout.LayoutParams(strokeThickness.toInt(), 0)
            }
            graphLayout.addView(chartStrokeView)
            chartStrokeItems.add(chartStrokeView)

            val newChartItem = BarChartItem(context, it.data, it.amount).apply {
                // A width of 0 lets the horizontal chain decide each column's width.
                layoutParams = ConstraintLayout.LayoutParams(0, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            }
            graphLayout.addView(newChartItem)
            chartItems.add(newChartItem)

            // Passing false selects the payment_amount_colored_chip tint.
            val paymentAmountView = PaymentAmountView(context, it.amount, false)
            graphLayout.addView(paymentAmountView)
            paymentAmountItems.add(paymentAmountView)
        }

        // clone copies the constraints already set on the children, including the chip's
        // verticalBias, so the connections below add to them; nothing takes effect until applyTo.
        val graphConstraintSet = ConstraintSet()
        graphConstraintSet.clone(graphLayout)

        // The chip is held between the parent top and the column top and is centred on the column.
        // With its verticalBias of 1 it settles at the lower end of that span, just above the
        // column.
        chartItems.forEachIndexed { index, item ->
            graphConstraintSet.connect(
                paymentAmountItems[index].id,
                TOP,
                PARENT_ID,
                TOP,
                dateTopMargin.toInt()
            )
            graphConstraintSet.connect(
                paymentAmountItems[index].id,
                BOTTOM,
                item.id,
                TOP,
                dateTopMargin.toInt()
            )
            graphConstraintSet.connect(
                paymentAmountItems[index].id,
                START,
                item.id,
                START
            )
            graphConstraintSet.connect(
                paymentAmountItems[index].id,
                END,
                item.id,
                END
            )
            // The stroke runs from the parent top down to the bar baseline above the month label.
            // For example, with a 40 px label and an 8 px dateTopMargin, its bottom sits 48 px
            // above the column's bottom.
            graphConstraintSet.connect(
                chartStrokeItems[index].id,
                BOTTOM,
                item.id,
                BOTTOM,
                (dateTextViewHeight + dateTopMargin).toInt()
            )
            graphConstraintSet.connect(
                chartStrokeItems[index].id,
                START,
                item.id,
                START
            )
            graphConstraintSet.connect(
                chartStrokeItems[index].id,
                END,
                item.id,
                END
            )
            graphConstraintSet.connect(
                chartStrokeItems[index].id,
                TOP,
                PARENT_ID,
                TOP
            )
            graphConstraintSet.connect(
                item.id,
                BOTTOM,
                PARENT_ID,
                BOTTOM
            )

            // Absolute LEFT and RIGHT are swapped when RTL is enabled, so in RTL the earliest date
            // appears at the right edge.
            val sideStart = if (context.isRtlEnabled) RIGHT else LEFT
            val sideEnd = if (context.isRtlEnabled) LEFT else RIGHT
            // Only the first column is anchored to the parent start and carries the spread chain
            // style; every later column links to its predecessor.
            when (index) {
                0 -> {
                    graphConstraintSet.connect(
                        item.id,
                        sideStart,
                        PARENT_ID,
                        sideStart
                    )
                    graphConstraintSet.setHorizontalChainStyle(
                        item.id,
                        CHAIN_SPREAD
                    )
                }
                else -> {
                    graphConstraintSet.connect(
                        item.id,
                        sideStart,
                        chartItems[index - 1].id,
                        sideEnd
                    )
                }
            }
            // Together with the start-side links above, these end-side links make each neighbour
            // pair point both ways, which ConstraintLayout needs before it treats the columns as
            // one chain.
            when (index) {
                // Compared with the built item count, so the last item is always pinned to the
                // parent end.
                chartItems.size - 1 -> {
                    graphConstraintSet.connect(
                        item.id,
                        sideEnd,
                        PARENT_ID,
                        sideEnd
                    )
                }
                else -> {
                    graphConstraintSet.connect(
                        item.id,
                        sideEnd,
                        chartItems[index + 1].id,
                        sideStart
                    )
                }
            }
        }

        // Commits all the connections to graphLayout in one step.
        graphConstraintSet.applyTo(graphLayout)
    }

    /**
     * Clears and rebuilds the background layer from the with* flags. Each enabled view fills the
     * whole layout, so the guide lines and axes draw over one another in insertion order.
     */
    private fun refreshBackground() {
        backgroundLayout.removeAllViews()
        if (withBackground) {
            percentAxis = PercentAxis(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
            backgroundLayout.addView(percentAxis)
        }
        if (withXAxis) {
            xAxis = XAxis(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
            backgroundLayout.addView(xAxis)
        }
        if (withYAxis) {
            yAxis = YAxis(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
            backgroundLayout.addView(yAxis)
        }
    }

    /**
     * Removes the previous views first because addChartItems only appends.
     */
    private fun refreshGraph() {
        graphLayout.removeAllViews()
        addChartItems()
    }

    /**
     * A vertical column that stacks the bar above its month label, centred horizontally.
     */
    @SuppressLint("ViewConstructor")
    inner class BarChartItem(
        context: Context,
        date: Date,
        amount: Amount
    ) : LinearLayout(context) {

        /**
         * In SimpleDateFormat, "LLL" gives the abbreviated standalone month name.
         */
        private val dateTimeFormat = "LLL"

        init {
            orientation = VERTICAL
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER_HORIZONTAL
            id = View.generateViewId()
            addView(BarView(context, amount))
            val dateTextView = TextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = dateTopMargin.toInt()
                }
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                val textSizeValue = TypedValue()
                context.resources.getValue(R.dimen.chart_month_val, textSizeValue, true)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSizeValue.float
                )
                TextViewCompat.setTextAppearance(this, R.style.PaymentHistory_Month)
            }
            val systemLocale = dateTextView.resources.configuration.systemLocale
            val dateFormatter = SimpleDateFormat(dateTimeFormat, systemLocale)
            val formattedDate = dateFormatter.format(date)
            // Only the first character is upper-cased, using Locale.ROOT, so a label such as
            // "janv." becomes "Janv.".
            val text = formattedDate.substring(0, 1).uppercase(Locale.ROOT) + formattedDate.substring(1)
            dateTextView.text = text
            addView(dateTextView)
            // Only the first label is measured; every later label is assumed to have the same
            // height.
            if (dateTextViewHeight == 0) {
                dateTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                dateTextViewHeight = dateTextView.measuredHeight
            }
        }
    }

    @SuppressLint("ViewConstructor")
    inner class BarView(
        context: Context,
        amount: Amount
    ) : View(context) {
        init {
            // Amounts of 0 or less give 0.1, which becomes 0 px in the layout params. Positive
            // amounts scale against maxVal: with a 200 px default height, amount 40 and maxVal 80
            // give 100 px. Only NaN fails both tests and reaches the else branch.
            val barHeight: Number = when {
                amount.value <= 0.0 -> {
                    0.1
                }
                amount.value > 0.0 -> {
                    val default = resources.getDimension(R.dimen.vertical_bar_chart_default_height)
                    ((amount.value / maxVal) * default).toInt()
                }
                else -> {
                    resources.getDimension(R.dimen.bar_chart_negative_bar_height).toInt()
                }
            }
            id = View.generateViewId()
            // barHeight is a Number so that the 0.1 and Int cases share one type; toInt turns 0.1
            // into 0.
            layoutParams = ConstraintLayout.LayoutParams(barThickness.toInt(), barHeight.toInt())
            setBackgroundColor(progressColor)
        }
    }

    /**
     * A plain strip in strokeColor, sized and placed only by the constraints from addChartItems.
     */
    inner class ChartStrokeView(
        context: Context
    ) : View(context) {

        init {
            id = View.generateViewId()
            setBackgroundColor(strokeColor)
        }
    }

    /**
     * A chip showing the formatted amount and currency, with a tinted background.
     */
    inner class PaymentAmountView(context: Context, amount: Amount, hasGreyMainBackground: Boolean) : LinearLayout(context) {
        private val paymentAmountHorizontalPadding = resources.getDimension(R.dimen.spacing_xxxs).toInt()
        private val paymentAmountHeight = resources.getDimension(R.dimen.spacing_s).toInt()
        init {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                paymentAmountHeight
            ).apply {
                // A bias of 1 places the chip at the bottom of its vertical constraint span, next
                // to the column top.
                verticalBias = 1f
            }
            gravity = Gravity.CENTER_VERTICAL
            // The raised elevation draws the chip above the stroke and column siblings.
            translationZ = 1f
            setPadding(paymentAmountHorizontalPadding, 0, paymentAmountHorizontalPadding, 0)
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (hasGreyMainBackground) R.color.window_background else R.color.payment_amount_colored_chip
                )
            )

            // Locale.US keeps a dot as the decimal separator whatever the device locale. For
            // example, 12.456 shows as "12.46" when withDecimals is on and as "12" when it is off.
            val textView = TextView(context).apply {
                id = View.generateViewId()
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Whole amounts, or any amount when decimals are disabled, are shown without a fraction
                val formattedAmount = String.format(
                    Locale.US,
                    if (amount.value.mod(1.0) == 0.0 || !withDecimals) "%.0f" else "%.2f",
                    amount.value
                )
                // The amount_units string receives the formatted number and the currency, in that
                // order.
                text = context.getString(R.string.amount_units, formattedAmount, amount.currency)
                val textSizeValue = TypedValue()
                context.resources.getValue(R.dimen.chart_val, textSizeValue, true)
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    textSizeValue.float
                )
                TextViewCompat.setTextAppearance(this, R.style.PaymentHistory_Value)
            }
            addView(textView)
        }
    }

    /**
     * Draws partsCount + 1 evenly spaced horizontal guide lines between the label baseline and a
     * top margin.
     */
    inner class PercentAxis @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
    ) : View(context, attrs, defStyle, defStyleRes) {

        private val partsCount = 3
        private val gaugeAggregationIndicatorMargin =
            resources.getDimension(R.dimen.vertical_bar_chart_aggregation_indicator_margin)

        private val paint: Paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.grey3)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = axisLineSize
        }

        public override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // The divider color is set on every draw and replaces the grey3 given to the paint at
            // construction.
            paint.color = ContextCompat.getColor(context, R.color.divider)
            // For example, with height 400, a 20 px indicator margin, a 40 px label and an 8 px
            // dateTopMargin, the spacing is (400 - 20 - 40 - 16) / 3 = 108, so the lines fall at y
            // = 352, 244, 136 and 28.
            val rectangleHeight = (height - gaugeAggregationIndicatorMargin - dateTextViewHeight - (2 * dateTopMargin)) / partsCount
            // The range is inclusive, so four lines are drawn, and the lowest one (i = 0) lies on
            // the same baseline as XAxis.
            for (i in 0..partsCount) {
                val lineY = height - dateTextViewHeight - dateTopMargin - i.toFloat() * rectangleHeight
                canvas.drawLine(0f, lineY, width.toFloat(), lineY, paint)
            }
        }
    }

    inner class XAxis @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
    ) : View(context, attrs, defStyle, defStyleRes) {

        private val paint: Paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.divider)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = axisLineSize
        }

        public override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // This baseline is the same y as the strokes' bottom edge, just above the month
            // labels.
            val posOffset = height - dateTextViewHeight - dateTopMargin
            canvas.drawLine(0f, posOffset, width.toFloat(), posOffset, paint)

        }
    }

    inner class YAxis @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
    ) : View(context, attrs, defStyle, defStyleRes) {

        private val paint: Paint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.divider)
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = axisLineSize
        }

        public override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val posOffset = height - dateTextViewHeight - dateTopMargin
            // The axis is always drawn at x = 0, from the top down to the label baseline,
            // including in RTL.
            canvas.drawLine(0f, 0f, 0f, posOffset, paint)
        }
    }
}
