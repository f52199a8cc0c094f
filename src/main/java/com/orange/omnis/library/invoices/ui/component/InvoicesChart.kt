/*
 * Draws invoices as a bar chart made only of child views, each placed through one shared
 * ConstraintSet. Assigning `invoices` records the highest price and calls refreshGraph.
 * refreshGraph rebuilds the graph layer for each invoice that has a start period, in descending
 * start-period order: a bar, a price chip, a link between them, a coloured month strip, and year
 * and month labels where the period changes. It then raises a flag and requests layout. The next
 * onLayout reads where the chips were laid out, lifts chips that collide with earlier ones, and
 * pads the graph start so the first chips are not cut. The background of striped rows and an axis
 * line is built once, at construction.
 */
package com.orange.omnis.library.invoices.ui.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.orange.omnis.domain.extension.capitalize
import com.orange.omnis.domain.extension.orTrue
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.invoices.domain.Invoice
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.binding.InvoiceBindingAdapter.setInvoiceListStatus
import com.orange.omnis.library.invoices.ui.databinding.InvoicesChartComponentBinding
import com.orange.omnis.library.invoices.ui.extension.isPositive
import com.orange.omnis.ui.QuantityFormatter
import com.orange.omnis.ui.binding.setQuantity
import com.orange.omnis.ui.extension.inflateViewBinding
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.text.SimpleDateFormat
import java.util.Locale

class InvoicesChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), KodeinAware {

    companion object {
        /**
         * Number of striped rows that are chained vertically across the background layer.
         */
        private const val BACKGROUND_ROWS_COUNT = 5
    }

    /**
     * Highest `price.value` in the last non-empty list assigned to `invoices`. InvoiceBarView
     * divides each positive price by it to scale bar heights. Assigning an empty list leaves the
     * previous value in place.
     */
    private var maxPrice: Double = 0.0

    /**
     * Widest measured price chip, in pixels, taken with maxOf in refreshGraph. onLayout divides it
     * by the month width to get how many neighbouring chips can collide and how many leading chips
     * may need start padding.
     */
    private var maxPriceViewWidth: Int = 0

    /**
     * Set at the end of refreshGraph and cleared at the start of the overlap pass in onLayout. The
     * adjustments therefore run once per rebuild, even though that pass itself calls
     * requestLayout.
     */
    private var shouldLayoutOverlappingPrices = false

    /**
     * Parsed from text by setShowStatus. It is read inside InvoicePriceView's init, so it only
     * affects chips created after it is set.
     */
    private var showStatus: Boolean? = null

    /**
     * Resolves the Kodein container from the view's context. The quantityFormatter and userService
     * delegates below are served by it.
     */
    override val kodein: Kodein by closestKodein()

    /**
     * Each dimension is read once in pixels, and the fractional part is dropped by toInt().
     */
    private val graphStartPadding: Int =
        context.resources.getDimension(R.dimen.invoice_graph_start_padding).toInt()
    private val graphBottomMargin: Int =
        context.resources.getDimension(R.dimen.invoice_graph_bottom_margin).toInt()
    private val monthMinimumWidth: Int =
        context.resources.getDimension(R.dimen.invoice_graph_month_min_width).toInt()
    private val monthTopMargin: Int =
        context.resources.getDimension(R.dimen.spacing_xxs).toInt()
    private val yearMargin: Int =
        context.resources.getDimension(R.dimen.spacing_xxs).toInt()
    private val invoiceBarDefaultMargin: Int =
        context.resources.getDimension(R.dimen.invoice_graph_bar_default_margin).toInt()
    private val invoiceBarWidth: Int =
        context.resources.getDimension(R.dimen.invoice_graph_bar_width).toInt()
    /**
     * Height given to every non-positive bar. It is also a band reserved under the zero line: the
     * background layer, positive bars and month strips all sit this much plus graphBottomMargin
     * above the bottom, while non-positive bars sit only graphBottomMargin above it.
     */
    private var negativeInvoiceBarHeight: Int =
        context.resources.getDimension(R.dimen.invoice_graph_negative_bar_height).toInt()
    /**
     * Gap left between a positive bar's top and its price chip. InvoicePriceLinkView fills this
     * gap.
     */
    private val invoicePriceLinkDefaultHeight: Int =
        context.resources.getDimension(R.dimen.invoice_graph_price_link_default_height).toInt()
    private val invoicePriceTopMargin: Int =
        context.resources.getDimension(R.dimen.invoice_graph_price_top_margin).toInt()

    /**
     * Uses the user's preferred language when UserService holds one, otherwise the device default.
     * The month and year formatters and month-name capitalisation all depend on it.
     */
    private fun getPreferredLocale(): Locale =
        userService.preferredLanguage.value ?: Locale.getDefault()

    /**
     * Positive invoices keep the link-height gap between bar and chip. Other invoices get 0, so
     * their chip's bottom is constrained directly to the bar top.
     */
    private fun getPriceBottomMargin(invoice: Invoice): Int =
        if (invoice.isPositive()) {
            invoicePriceLinkDefaultHeight
        } else {
            0
        }

    /**
     * Colour shared by positive bars and every price link.
     */
    private var positiveInvoiceColor =
        ContextCompat.getColor(context, R.color.invoices_graph_bar)
    /**
     * Colour used for non-positive bars and for their price text.
     */
    private var negativeInvoiceColor =
        ContextCompat.getColor(context, R.color.functional_green)

    /**
     * Price chips in the same order as the sorted invoices drawn by refreshGraph. The same index
     * addresses priceViewCoordinates and barItemViews.
     */
    private val priceViews: MutableList<View> = mutableListOf()
    /**
     * Working rectangles for the overlap pass. Each starts as a copy of its chip's laid-out bounds
     * and is moved upward as collisions are resolved.
     */
    private val priceViewCoordinates: MutableList<Rect> = mutableListOf()

    /**
     * Starts true and becomes false once any month holds more than one invoice. onLayout uses it
     * to choose between monthMinimumWidth and the default bar step. refreshGraph does not set it
     * back to true.
     */
    private var areAllPeriodsContainingOneInvoiceOnly = true
    private val barItemViews: MutableList<View> = mutableListOf()

    private val quantityFormatter: QuantityFormatter by instance()
    private val userService: UserService by instance()

    /**
     * "LLLL" gives the stand-alone full month name and "yyyy" the four-digit year. Both use the
     * locale resolved when the view is constructed.
     */
    private val monthFormatter = SimpleDateFormat("LLLL", getPreferredLocale())
    private val yearFormatter = SimpleDateFormat("yyyy", getPreferredLocale())

    /**
     * One ConstraintSet is reused by the background setup, by every refreshGraph iteration and by
     * onLayout. Each use begins with clone(), which loads the current constraints of the layout it
     * will later be applied to.
     */
    private val constraintSet = ConstraintSet()

    /**
     * maxPrice is updated before refreshGraph runs because each new InvoiceBarView reads it in its
     * init. Every assignment rebuilds the graph, and an empty list leaves the graph layer empty.
     */
    var invoices: List<Invoice> = listOf()
        set(value) {
            field = value
            if (value.isNotEmpty()) {
                maxPrice = value.maxOf { invoice ->
                    invoice.price.value
                }
            }
            refreshGraph()
        }

    /**
     * Inflates the component layout and attaches it to this view on first access. It must be
     * declared above the init block, otherwise the lazy delegate would not yet exist when init
     * reads it.
     */
    private val binding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(InvoicesChartComponentBinding::class.java, inflater, this, true)
    }

    init {
        initializeHorizontalBackground()
    }

    /**
     * Builds the static background: an axis line along the bottom of lBackground, plus
     * BACKGROUND_ROWS_COUNT rows stacked top to bottom as a spread-inside vertical chain.
     */
    private fun initializeHorizontalBackground() {
        val backgroundRows: MutableList<Int> = mutableListOf()

        binding.lBackground.let { layoutBackground ->
            layoutBackground.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                // Lifts the background above the negative band, so the axis line sits at the
                // bottom edge of positive bars.
                bottomMargin = graphBottomMargin + negativeInvoiceBarHeight
            }

            val axisHeight = layoutBackground.resources.getDimension(R.dimen.invoice_graph_axis_line_size).toInt()
            val axisColor = ContextCompat.getColor(layoutBackground.context, R.color.invoices_graph_divider)
            val axisBackground = View(layoutBackground.context).apply {
                id = View.generateViewId()
                layoutParams = ConstraintLayout.LayoutParams(
                    0,
                    axisHeight
                )
                setBackgroundColor(axisColor)
                // Raises the axis line above the row views that are added after it.
                translationZ = 1f
            }
            layoutBackground.addView(axisBackground)

            // Cloned after the axis view is added, so the set contains the new view before
            // constraints are connected to it.
            constraintSet.clone(layoutBackground)
            constraintSet.connect(
                axisBackground.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START,
                0
            )
            constraintSet.connect(
                axisBackground.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END,
                0
            )
            constraintSet.connect(
                axisBackground.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0
            )

            // Row 0 is tied to the parent top. Each later row is linked both ways to the row
            // before it, and the last row (index 4 with five rows) is also tied to the parent
            // bottom. Together these form the chain that createVerticalChain then styles.
            repeat(BACKGROUND_ROWS_COUNT) { rowNumber ->
                val highBackground = View(layoutBackground.context).apply {
                    id = View.generateViewId()
                    layoutParams = ConstraintLayout.LayoutParams(
                        0,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    setBackgroundResource(R.drawable.layerlist_invoices_graph_background_row)
                }
                layoutBackground.addView(highBackground)

                constraintSet.connect(
                    highBackground.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    0
                )
                constraintSet.connect(
                    highBackground.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    0
                )
                // backgroundRows holds the ids already added, so lastOrNull() is the row directly
                // above. It is null only for the first row, which takes the run branch.
                backgroundRows.lastOrNull()?.let { lowerBackground ->
                    constraintSet.connect(
                        lowerBackground,
                        ConstraintSet.BOTTOM,
                        highBackground.id,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.connect(
                        highBackground.id,
                        ConstraintSet.TOP,
                        lowerBackground,
                        ConstraintSet.BOTTOM,
                        0
                    )

                    if (rowNumber == BACKGROUND_ROWS_COUNT - 1) {
                        constraintSet.connect(
                            highBackground.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            0
                        )
                    }
                } ?: run {
                    constraintSet.connect(
                        highBackground.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                    )
                }
                backgroundRows.add(highBackground.id)
            }

            // With no weights and CHAIN_SPREAD_INSIDE, the first row touches the top and the last
            // row touches the bottom. The remaining height is split equally between the rows.
            constraintSet.createVerticalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                backgroundRows.toIntArray(),
                null,
                ConstraintSet.CHAIN_SPREAD_INSIDE
            )
            constraintSet.applyTo(layoutBackground)
        }
    }

    /**
     * Rebuilds lGraph from scratch. Views for each invoice are added first, and then that
     * invoice's constraints are cloned, connected and applied before the next invoice, since every
     * invoice's views are anchored to the previous invoice's month strip. Running state such as
     * the previous month, year and strips carries the layout from left to right.
     */
    private fun refreshGraph() {

        binding.lGraph.let { layoutGraph ->
            // Clear any previous drawings
            layoutGraph.removeAllViews()
            // The lists are emptied together so that their indices keep matching the new sorted
            // invoices.
            barItemViews.clear()
            priceViews.clear()
            priceViewCoordinates.clear()

            // Draw months and status bar
            var currentBackgroundColor: Int = R.color.transparent
            var previousMonth = ""
            var previousYear = ""
            var previousItemBackground: View? = null
            var previousMonthBackground: View? = null
            // Invoices without a start period are dropped, which is why the `!!` on startPeriod
            // below holds. Positions in sortedInvoices can therefore differ from positions in
            // `invoices`.
            val sortedInvoices = invoices
                .filterNot { invoice -> invoice.startPeriod == null }
                .sortedByDescending { invoice -> invoice.startPeriod }
            sortedInvoices.forEachIndexed { position, invoice ->
                    // Get path values according previous and current Date
                    val month = monthFormatter.format(invoice.startPeriod!!)
                    val year = yearFormatter.format(invoice.startPeriod!!)
                    // The year is compared too, so the same month in two different years still
                    // counts as a change. The first invoice always counts as a change, because
                    // previousMonth and previousYear start empty.
                    val monthHasChanged = month != previousMonth || year != previousYear

                    // Initialize year and month label
                    var yearLabel: View? = null
                    var monthLabel: View? = null

                    // Check background color to use according period change
                    if (monthHasChanged) {
                        if (currentBackgroundColor == R.color.transparent) {
                            currentBackgroundColor = R.color.invoices_graph_background
                        } else {
                            currentBackgroundColor = R.color.transparent
                        }
                        // A year label is created only on the first invoice of a new year. It is
                        // later pinned to that month's first strip.
                        if (year != previousYear) {
                            yearLabel = TextView(layoutGraph.context).apply {
                                id = View.generateViewId()
                                layoutParams = ConstraintLayout.LayoutParams(
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                                )
                                TextViewCompat.setTextAppearance(this, R.style.OmnisCaptionBold)
                                text = year
                            }
                            layoutGraph.addView(yearLabel)
                        }
                    }

                    // Check if a single invoice is available on this period
                    val nextInvoice = sortedInvoices.getOrNull(position + 1)
                    val nextMonth = nextInvoice?.let { nextInvoice -> monthFormatter.format(nextInvoice.startPeriod!!) }
                    val nextYear = nextInvoice?.let { nextInvoice -> yearFormatter.format(nextInvoice.startPeriod!!) }
                    val monthWillChange = month != nextMonth || year != nextYear
                    val monthContainsOnlyOneInvoice = monthHasChanged && monthWillChange
                    // A bar alone in its month is centred in monthMinimumWidth. For example, a
                    // width of 48 and a bar of 8 gives 20 px on each side, and the strip is 20 + 8
                    // + 20 = 48. Months with several invoices use invoiceBarDefaultMargin instead.
                    val invoiceBarHorizontalMarginForPeriod = if (monthContainsOnlyOneInvoice) {
                        // Inside this branch monthContainsOnlyOneInvoice is true, so the flag
                        // keeps its current value.
                        areAllPeriodsContainingOneInvoiceOnly = areAllPeriodsContainingOneInvoiceOnly && monthContainsOnlyOneInvoice
                        (monthMinimumWidth - invoiceBarWidth) / 2
                    } else {
                        areAllPeriodsContainingOneInvoiceOnly = false
                        invoiceBarDefaultMargin
                    }

                    val invoiceBarView = InvoiceBarView(
                        context = layoutGraph.context,
                        invoice = invoice
                    ).also { invoiceBarView ->
                        layoutGraph.addView(invoiceBarView)
                        barItemViews.add(invoiceBarView)
                    }

                    val invoicePriceLinkView = InvoicePriceLinkView(
                        context = layoutGraph.context
                    ).also { invoicePriceLinkView ->
                        layoutGraph.addView(invoicePriceLinkView)
                    }

                    val invoicePriceView = InvoicePriceView(
                        context = layoutGraph.context,
                        invoice = invoice,
                        hasGreyMainBackground = currentBackgroundColor == R.color.invoices_graph_background,
                    ).also { invoicePriceView ->
                        layoutGraph.addView(invoicePriceView)
                        priceViews.add(invoicePriceView)
                        priceViewCoordinates.add(Rect())
                    }
                    // Measured with no limits before layout, so its natural width can feed
                    // maxPriceViewWidth.
                    invoicePriceView.measure(
                        View.MeasureSpec.UNSPECIFIED,
                        View.MeasureSpec.UNSPECIFIED
                    )
                    maxPriceViewWidth.let {
                        maxPriceViewWidth = maxOf(it, invoicePriceView.measuredWidth)
                    }

                    // Width of this invoice's strip. The bar starts one margin after the previous
                    // strip ends. A strip that does not end its month stops at the bar's right
                    // edge, and the month's last strip adds a trailing margin. With margin 4 and
                    // bar 8, a two-invoice month gives strips of 12 and 16: bars at 4–12 and
                    // 16–24, and the month ends at 28.
                    val monthGroupHorizontalMargin = if (monthWillChange) (2 * invoiceBarHorizontalMarginForPeriod + invoiceBarWidth) else (invoiceBarHorizontalMarginForPeriod + invoiceBarWidth)

                    // Add the month label under the last invoice of the period
                    if (monthWillChange) {
                        // Created only on the month's last invoice. Width 0 lets the constraints
                        // stretch it from the month's first strip to this strip's end, and the
                        // text is centred across that span.
                        monthLabel = TextView(layoutGraph.context).apply {
                            id = View.generateViewId()
                            layoutParams = ConstraintLayout.LayoutParams(
                                0,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                topMargin = monthTopMargin
                            }
                            textAlignment = View.TEXT_ALIGNMENT_CENTER
                            TextViewCompat.setTextAppearance(this, R.style.OmnisCaptionGrey2)
                            text = month.capitalize(getPreferredLocale())
                        }
                        layoutGraph.addView(monthLabel)
                    }

                    // The zero-size params set by MonthBackgroundView are replaced here: a fixed
                    // width, with height left to the top and bottom constraints.
                    val monthBackground = MonthBackgroundView(
                        context = layoutGraph.context,
                        backgroundColorRes = currentBackgroundColor
                    ).also { background ->
                        val params = ConstraintLayout.LayoutParams(
                            monthGroupHorizontalMargin,
                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                        )
                        params.horizontalWeight = 0f
                        background.layoutParams = params
                        layoutGraph.addView(background)
                    }

                    // Remembers the first strip of the current month, used later as the start
                    // anchor of the month label.
                    if (monthHasChanged) {
                        previousMonthBackground = monthBackground
                    }

                    // Setup constraints on current chart item
                    constraintSet.clone(layoutGraph)

                    // Invoice bar constraints
                    val bottomMargin = if (invoice.isPositive()) {
                        graphBottomMargin + negativeInvoiceBarHeight
                    } else {
                        graphBottomMargin
                    }
                    constraintSet.connect(
                        invoiceBarView.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        bottomMargin
                    )
                    // The bar starts one margin after the previous strip ends. The first bar
                    // starts at the parent start, plus graphStartPadding and the margin, which
                    // lines it up with the first strip's start padding.
                    previousItemBackground?.let { background ->
                        constraintSet.connect(
                            invoiceBarView.id,
                            ConstraintSet.START,
                            background.id,
                            ConstraintSet.END,
                            invoiceBarHorizontalMarginForPeriod
                        )
                    } ?: run {
                        constraintSet.connect(
                            invoiceBarView.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            invoiceBarHorizontalMarginForPeriod + graphStartPadding
                        )
                    }

                    // Invoice price constraints
                    constraintSet.connect(
                        invoicePriceView.id,
                        ConstraintSet.START,
                        invoiceBarView.id,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        invoicePriceView.id,
                        ConstraintSet.END,
                        invoiceBarView.id,
                        ConstraintSet.END,
                        0
                    )
                    // Vertically, the chip is held between the bar top (less the price gap) and
                    // the parent top (plus invoicePriceTopMargin). Its fixed height is placed
                    // between them by the vertical bias. onLayout may later move the bottom anchor
                    // to another chip.
                    constraintSet.connect(
                        invoicePriceView.id,
                        ConstraintSet.BOTTOM,
                        invoiceBarView.id,
                        ConstraintSet.TOP,
                        getPriceBottomMargin(invoice)
                    )
                    constraintSet.connect(
                        invoicePriceView.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        invoicePriceTopMargin
                    )

                    // Invoice price link constraints
                    constraintSet.connect(
                        invoicePriceLinkView.id,
                        ConstraintSet.START,
                        invoiceBarView.id,
                        ConstraintSet.START,
                        0
                    )
                    constraintSet.connect(
                        invoicePriceLinkView.id,
                        ConstraintSet.END,
                        invoiceBarView.id,
                        ConstraintSet.END,
                        0
                    )
                    constraintSet.connect(
                        invoicePriceLinkView.id,
                        ConstraintSet.BOTTOM,
                        invoiceBarView.id,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.connect(
                        invoicePriceLinkView.id,
                        ConstraintSet.TOP,
                        invoicePriceView.id,
                        ConstraintSet.BOTTOM,
                        0
                    )

                    // Current month background constraints
                    val bottomNegativeSpace = graphBottomMargin + negativeInvoiceBarHeight
                    // Strips are chained end to start. The first strip starts at
                    // graphStartPadding, so strip widths alone set where each bar lands.
                    previousItemBackground?.let { background ->
                        constraintSet.connect(
                            monthBackground.id,
                            ConstraintSet.START,
                            background.id,
                            ConstraintSet.END,
                            0
                        )
                    } ?: run {
                        constraintSet.connect(
                            monthBackground.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START,
                            graphStartPadding
                        )
                    }
                    constraintSet.connect(
                        monthBackground.id,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP,
                        0
                    )
                    constraintSet.connect(
                        monthBackground.id,
                        ConstraintSet.BOTTOM,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.BOTTOM,
                        bottomNegativeSpace
                    )
                    // The last strip is also tied to the parent end with the same padding, which
                    // gives the row of strips an anchor on the right.
                    if (position == sortedInvoices.size - 1) {
                        constraintSet.connect(
                            monthBackground.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END,
                            graphStartPadding
                        )
                    }

                    // Year Label constraints
                    yearLabel?.let {
                        constraintSet.connect(
                            yearLabel.id,
                            ConstraintSet.START,
                            monthBackground.id,
                            ConstraintSet.START,
                            yearMargin
                        )
                        constraintSet.connect(
                            yearLabel.id,
                            ConstraintSet.TOP,
                            monthBackground.id,
                            ConstraintSet.TOP,
                            yearMargin
                        )
                    }

                    // Month Label constraints
                    monthLabel?.let {
                        constraintSet.connect(
                            monthLabel.id,
                            ConstraintSet.BOTTOM,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.BOTTOM,
                            0
                        )
                        constraintSet.connect(
                            monthLabel.id,
                            ConstraintSet.END,
                            monthBackground.id,
                            ConstraintSet.END,
                            0
                        )
                        // previousMonthBackground is set on the first invoice, which always has
                        // monthHasChanged true, so this branch runs for every month label.
                        previousMonthBackground?.let {
                            constraintSet.connect(
                                monthLabel.id,
                                ConstraintSet.START,
                                previousMonthBackground!!.id,
                                ConstraintSet.START,
                                0
                            )
                        }
                    }

                    constraintSet.applyTo(layoutGraph)

                    // Advanced last, so the next iteration anchors its bar and strip to this strip
                    // and compares against this period.
                    previousItemBackground = monthBackground
                    previousMonth = month
                    previousYear = year
                }

            // Check if overlap calculation has to been done
            shouldLayoutOverlappingPrices = true
            layoutGraph.requestLayout()
        }
    }

    /**
     * Runs the normal layout first, because the adjustments below read the chips' laid-out bounds.
     * Nothing else is done unless refreshGraph has raised the flag.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (shouldLayoutOverlappingPrices) {
            shouldLayoutOverlappingPrices = false
            // Horizontal step per bar used to estimate crowding: monthMinimumWidth when every
            // month has one invoice, otherwise (2 × margin + bar) / 2 with integer division. For
            // example, margin 4 and bar 8 give 8.
            var monthWidth = if (areAllPeriodsContainingOneInvoiceOnly) {
                monthMinimumWidth
            } else {
                (invoiceBarDefaultMargin * 2 + invoiceBarWidth) / 2
            }

            // Move prices overlapping the previous ones above them
            val overlapRange = maxPriceViewWidth / monthWidth
            if (overlapRange > 0) {
                // Snapshots each chip's laid-out bounds into its working rectangle before any are
                // moved.
                priceViewCoordinates.forEachIndexed { index, coordinates ->
                    val priceView = priceViews[index]
                    coordinates.set(priceView.left, priceView.top, priceView.right, priceView.bottom)
                }
                // Padding added around an earlier chip when testing for a hit, and the gap left
                // when stacking one chip above another.
                val spacing = resources.getDimension(R.dimen.spacing_xxs).toInt()
                constraintSet.clone(binding.lGraph)
                priceViews.forEachIndexed { index, priceView ->
                    var overlappedPriceView: View? = null
                    var overlappedRect: Rect? = null
                    // Repeats until a full scan finds no hit. any() stops at the first earlier
                    // chip that intersects. Each hit records the highest earlier chip hit so far
                    // and moves the working rectangle to sit spacing above it. For example, with a
                    // 24 px chip and an earlier chip whose top is 96, spacing 4 moves the
                    // rectangle to 68–92.
                    do {
                        val hasOverlap = (1..overlapRange).any { offset ->
                            val previousIndex = index - offset
                            priceViews.getOrNull(previousIndex)?.let { previousPriceView ->
                                val currentRect = priceViewCoordinates[index]
                                val previousRect = priceViewCoordinates[previousIndex]
                                if (currentRect.intersects(
                                        previousRect.left - spacing,
                                        previousRect.top - spacing,
                                        previousRect.right + spacing,
                                        previousRect.bottom + spacing
                                    )
                                ) {
                                    if (overlappedRect == null || previousRect.top < overlappedRect!!.top) {
                                        overlappedRect = previousRect
                                        overlappedPriceView = previousPriceView
                                    }
                                    val highestRect = overlappedRect!!
                                    priceViewCoordinates[index].set(
                                        currentRect.left,
                                        highestRect.top - spacing - priceView.height,
                                        currentRect.right,
                                        highestRect.top - spacing
                                    )
                                    true
                                } else {
                                    false
                                }
                            } ?: false
                        }
                    } while (hasOverlap)

                    // The chip is re-anchored to whichever of the highest hit chip and its own bar
                    // has the smaller laid-out top. Chips with no hit stay on their bar. A chip
                    // anchored to another chip gets the small spacing; one anchored to its bar
                    // gets the usual bar gap.
                    val barView = barItemViews[index]
                    val anchorView = overlappedPriceView?.let { overlappedView ->
                        minOf(overlappedView, barView, compareBy<View> { view -> view.top })
                    } ?: barView
                    val margin = if (anchorView == barView) getPriceBottomMargin(invoices[index]) else spacing
                    constraintSet.connect(
                        priceView.id,
                        ConstraintSet.BOTTOM,
                        anchorView.id,
                        ConstraintSet.TOP,
                        margin
                    )
                }
                // The moved constraints take effect on the requestLayout at the end of this
                // method.
                constraintSet.applyTo(binding.lGraph)
            }

            // Add start padding so that the first prices are not cut
            if (areAllPeriodsContainingOneInvoiceOnly) {
                monthWidth /= 2
            }
            // Only the first shiftRange chips are examined. Each needs padding equal to the amount
            // by which half its width exceeds monthWidth × (index + 1) + graphStartPadding, and
            // the largest need wins, never below 0. For example, a 100 px chip at index 0 with
            // step 24 and padding 16 needs 50 − 40 = 10.
            val shiftRange = maxPriceViewWidth / monthWidth
            if (shiftRange > 0) {
                var startPadding = 0
                priceViews.take(shiftRange).forEachIndexed { index, priceView ->
                    startPadding = maxOf(
                        priceView.measuredWidth / 2 - (monthWidth * (index + 1) + graphStartPadding),
                        startPadding
                    )
                }
                // Only the left padding changes, and the other three sides keep their current
                // values.
                binding.lGraph.let { layoutGraph ->
                    layoutGraph.setPadding(
                        startPadding,
                        layoutGraph.paddingTop,
                        layoutGraph.paddingRight,
                        layoutGraph.paddingBottom
                    )
                }
            }
            // Applies the new constraints and padding. The flag is already false, so this extra
            // pass does not repeat the adjustments.
            requestLayout()
        }
    }

    /**
     * Bar drawn for one invoice. Its height is scaled by maxPrice, so maxPrice must already be set
     * when it is created.
     */
    inner class InvoiceBarView(context: Context, invoice: Invoice) : View(context) {
        init {
            // A positive height is price / maxPrice × the maximum bar height, truncated. For
            // example, 30 / 60 × 120 px gives 60. A result of 0 becomes 1, so a very small price
            // still shows a bar. Non-positive invoices use the fixed negative height.
            val invoiceBarHeight: Int =
                if (invoice.isPositive()) {
                    val invoiceBarMaxHeight =
                        resources.getDimension(R.dimen.invoice_graph_bar_max_height)
                    (invoice.price.value / maxPrice * invoiceBarMaxHeight).toInt()
                } else {
                    negativeInvoiceBarHeight
                }.let { height ->
                    if (height == 0) {
                        1
                    } else {
                        height
                    }
                }

            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                invoiceBarWidth,
                invoiceBarHeight
            )
            setBackgroundColor(
                if (invoice.isPositive()) {
                    positiveInvoiceColor
                } else {
                    negativeInvoiceColor
                }
            )
        }
    }

    /**
     * Thin connector between a chip and its bar. Its height of 0 is filled in by the top and
     * bottom constraints set in refreshGraph.
     */
    inner class InvoicePriceLinkView(context: Context) : View(context) {
        private val invoicePriceLinkWidth: Int =
            context.resources.getDimension(R.dimen.invoice_graph_price_link_width).toInt()

        init {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                invoicePriceLinkWidth,
                0
            )
            setBackgroundColor(positiveInvoiceColor)
        }
    }

    /**
     * Chip showing an invoice's formatted price and, when allowed, a status icon. Its children are
     * laid out in a row by the LinearLayout.
     */
    inner class InvoicePriceView(
        context: Context,
        invoice: Invoice,
        hasGreyMainBackground: Boolean
    ) : LinearLayout(context) {
        private val invoicePriceChipHeight: Int =
            context.resources.getDimension(R.dimen.invoice_graph_price_chip_height).toInt()
        private val invoicePriceChipHorizontalPadding =
            context.resources.getDimension(R.dimen.spacing_xxs).toInt()

        init {
            id = generateViewId()
            // The height is fixed, so only the width follows the content. This measured width is
            // what feeds maxPriceViewWidth.
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                invoicePriceChipHeight
            ).apply {
                verticalWeight = 1f
            }
            gravity = Gravity.CENTER_VERTICAL
            // Draws the chip above bars, links and month strips.
            translationZ = 1f
            setPadding(
                invoicePriceChipHorizontalPadding,
                0,
                invoicePriceChipHorizontalPadding,
                0
            )
            setBackgroundResource(R.drawable.invoice_price_chip)
            // On a grey month the chip takes the window background colour so that it stands out.
            // On a transparent month it takes the coloured chip tint.
            backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    if (hasGreyMainBackground) {
                        R.color.window_background
                    } else {
                        R.color.invoice_price_colored_chip
                    }
                )
            )

            TextView(context).also { textView ->
                textView.id = generateViewId()
                textView.layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                textView.setQuantity(invoice.price, quantityFormatter)
                TextViewCompat.setTextAppearance(textView, R.style.OmnisCaption)
                // Non-positive amounts use the same colour as their bar.
                if (!invoice.isPositive()) {
                    textView.setTextColor(negativeInvoiceColor)
                }
                addView(textView)
            }

            // The icon needs both the value derived from showStatus through orTrue() and an UNPAID
            // or PARTIALLY_PAID status. Any other status never shows it.
            val allowedByCaller = showStatus.orTrue()
            val allowedByData = invoice.status in listOf(Invoice.Status.UNPAID, Invoice.Status.PARTIALLY_PAID)
            if (allowedByCaller && allowedByData) {
                val margin: Int = context.resources.getDimension(R.dimen.spacing_xxs).toInt()
                val height: Int =
                    context.resources.getDimension(R.dimen.invoice_graph_status_size).toInt()
                ImageView(context).also { imageView ->
                    imageView.id = generateViewId()
                    imageView.layoutParams = LayoutParams(
                        height,
                        height
                    ).apply {
                        marginStart = margin
                    }
                    imageView.setInvoiceListStatus(invoice)
                    addView(imageView)
                }
            }
        }
    }

    /**
     * Colour strip behind one invoice's part of a month. It expects a colour resource id, which it
     * resolves itself. refreshGraph replaces its zero-size layout params.
     */
    inner class MonthBackgroundView(context: Context, backgroundColorRes: Int) :
        View(context) {
        init {
            id = generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                0,
                0
            )
            setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes))
            setPadding(paddingLeft, paddingTop, paddingRight, negativeInvoiceBarHeight)
        }
    }

    /**
     * toBooleanStrictOrNull maps exactly "true" and "false", in lower case, to booleans; any other
     * text, such as "True" or "yes", gives null. Only chips built afterwards see the new value, so
     * it takes effect once invoices is assigned again.
     */
    fun setShowStatus(status: String) {
        showStatus = status.toBooleanStrictOrNull()
    }
}
