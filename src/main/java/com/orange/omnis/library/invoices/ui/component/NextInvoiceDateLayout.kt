/*
 * Shows the next invoice date for one consumption plan, optionally with the days remaining, and
 * tells a listener whether it has anything to show. Setting consumptionPlanId, from code or from
 * the XML attribute, calls refresh, which asks NextInvoiceDateViewModel to load. The view model's
 * displayType then decides when the text is rebuilt and which child views are visible. Observation
 * starts only if the context yields a lifecycle owner; without one, loads still run but the view
 * never updates.
 */
package com.orange.omnis.library.invoices.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.orange.omnis.library.invoices.domain.InvoicesService
import com.orange.omnis.library.invoices.ui.R
import com.orange.omnis.library.invoices.ui.databinding.InvoicesNextInvoiceDateComponentBinding
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.extension.lifecycleOwner
import com.orange.omnis.universe.care.ui.contract.AlertView
import java.text.SimpleDateFormat
import java.util.Locale
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance

/**
 * The "next invoice date" component displaying the next invoice date & the number of days left before.
 */
class NextInvoiceDateLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AlertView(context, attrs), KodeinAware {

    private val _parentKodein by closestKodein()
    /**
     * The local container extends the one found from the context, so the InvoicesService instance
     * below is resolved from the enclosing scope.
     */
    override val kodein = Kodein {
        extend(_parentKodein)
    }

    /**
     * Every assignment, even of the same value or null, triggers a reload that allows the
     * skeleton; a null id is passed on and the view model starts nothing.
     */
    var consumptionPlanId: String? = null
        set(value) {
            field = value
            refresh(true)
        }

    /**
     * Specifies to the component whether to display of the number of days left before next invoice.
     * False by default.
     */
    var displayNextInvoiceDateAndDaysLeft = false

    var listener: AlertView.OnDisplayChangeListener? = null

    // Private variables

    private val binding by lazy {
        inflateViewBinding(
            InvoicesNextInvoiceDateComponentBinding::class.java,
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
        )
    }
    private val invoicesService: InvoicesService by instance()
    /**
     * This is created during construction and must be declared above the init block, because
     * assigning consumptionPlanId there already calls refresh on it.
     */
    private val nextInvoiceDateViewModel = NextInvoiceDateViewModel(invoicesService)
    /**
     * Each refresh call sets this. A SKELETON display type shows the skeleton only while it is
     * true, so refresh(false) keeps the skeleton hidden.
     */
    private var displaySkeleton: Boolean = true

    // Life cycle methods

    init {
        // Initialize the consumption plan id from the XML attributes
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.NextInvoiceDateLayout, 0, 0).apply {
                // This goes through the setter, so an id given in XML starts a load before the
                // observer is attached.
                consumptionPlanId = getString(R.styleable.NextInvoiceDateLayout_consumptionPlanId)
                recycle()
            }
        }
        initializeObserver()
    }

    // Observer

    private fun initializeObserver() {
        context.lifecycleOwner?.let { owner ->
            nextInvoiceDateViewModel.displayType.observe(owner, { displayType ->
                listener?.onAlertViewDisplayChange(
                        displayType != null && displayType != NextInvoiceDateViewModel.Companion.DisplayType.NONE)
                // The text is filled before the visibility update, so the date group gets its text
                // before it is shown.
                if (displayType == NextInvoiceDateViewModel.Companion.DisplayType.NEXT_INVOICE_DATE) {
                    setNextInvoiceDateText()
                }
                updateViewsVisibility(displayType!!)
            })
        }
    }

    // Methods

    override fun refresh(displaySkeleton: Boolean) {
        this.displaySkeleton = displaySkeleton
        nextInvoiceDateViewModel.loadNextInvoiceDate(consumptionPlanId)
    }

    private fun setNextInvoiceDateText() {
        // With the days-left option, the text changes only when both the day count and the date
        // are present. The count picks the plural form and is the first format argument; the
        // formatted date is the second. If either is null, the previous text stays.
        if (displayNextInvoiceDateAndDaysLeft) {
            nextInvoiceDateViewModel.getDaysLeftBeforeNextInvoice().value?.let { daysLeftBeforeNextInvoice ->
                nextInvoiceDateViewModel.getNextInvoiceDate().value?.let { nextInvoiceDate ->
                    binding.tvNextInvoiceDate.text = resources.getQuantityString(
                            R.plurals.consumption_invoices_next_invoice_date, daysLeftBeforeNextInvoice,
                            daysLeftBeforeNextInvoice,
                            SimpleDateFormat(resources.getString(R.string.date_format), Locale.US)
                                    .format(nextInvoiceDate)
                    )
                }
            }
        } else {
            // Without the option, only the date goes into the string. Its pattern comes from
            // resources, but it is always formatted with the US locale.
            nextInvoiceDateViewModel.getNextInvoiceDate().value?.let { nextInvoiceDate ->
                binding.tvNextInvoiceDate.text = context.getString(
                        R.string.consumption_invoices_next_invoice_date_without_days,
                        SimpleDateFormat(resources.getString(R.string.date_format), Locale.US)
                                .format(nextInvoiceDate)
                )
            }
        }
    }

    private fun updateViewsVisibility(type: NextInvoiceDateViewModel.Companion.DisplayType) {
        // NONE hides both views. SKELETON with displaySkeleton false hides both as well.
        binding.lNextInvoiceDateSkeleton.visibility = if (type == NextInvoiceDateViewModel.Companion.DisplayType.SKELETON && displaySkeleton) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.groupNextInvoiceDate.visibility = if (type == NextInvoiceDateViewModel.Companion.DisplayType.NEXT_INVOICE_DATE) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
