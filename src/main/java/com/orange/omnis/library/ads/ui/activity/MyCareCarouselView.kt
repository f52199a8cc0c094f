/*
 * Shows ads in a horizontally paged carousel with a tab-strip page indicator below it. On
 * construction it pulls the navigation and user services from the nearest Kodein container, builds
 * the pager adapter with the user's preferred language or the device locale, and sets up paging,
 * padding, page margins and a page-change callback. Ads are supplied later through setAdData, and
 * `position` reports the stored list's carouselPosition.
 */
package com.orange.omnis.library.ads.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.ads.domain.model.AdsListModel
import com.orange.omnis.library.ads.ui.R
import com.orange.omnis.library.ads.ui.databinding.MyCareCarouselComponentBinding
import com.orange.omnis.ui.extension.getPxFromDp
import com.orange.omnis.ui.extension.inflateViewBinding
import com.orange.omnis.ui.navigation.NavigationController
import com.orange.omnis.universe.care.ui.contract.CarouselView
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import java.util.Locale

@SuppressLint("ClickableViewAccessibility")
class MyCareCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), KodeinAware, CarouselViewPagerAdapter.Listener, CarouselView {

    /**
     * Inflated on first access and attached to this layout; initializeAdapter is the first code to
     * touch it.
     */
    private val binding: MyCareCarouselComponentBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateViewBinding(MyCareCarouselComponentBinding::class.java, inflater, this, true)
    }

    private val navigationController by instance<NavigationController>()
    private val userService by instance<UserService>()

    private val _parentKodein by closestKodein()

    /**
     * This child container extends the nearest parent, so the instance lookups above resolve
     * through it; it is declared before init because init reads them.
     */
    override val kodein = Kodein {
        extend(_parentKodein)
    }

    init {
        initializeAdapter()
        initializeViewPager()
    }

    private fun initializeAdapter() {
        // Uses the device default locale when the preferred-language LiveData has no value yet.
        val locale = userService.preferredLanguage.value ?: Locale.getDefault()
        carouselViewPagerAdapter = CarouselViewPagerAdapter(this, context, navigationController, locale)
        binding.carouselViewPager.adapter = carouselViewPagerAdapter
    }

    private fun initializeViewPager() {
        binding.carouselViewPager.apply {
            // Keeps one page on each side of the current page laid out and ready.
            offscreenPageLimit = 1

            //Set vertical and horizontal padding
            val verticalPadding = resources.getDimensionPixelSize(R.dimen.spacing_no) / resources.displayMetrics.density
            // Dividing pixel sizes by density yields dp values, e.g. 32 px at density 2.0 gives
            // 16; the horizontal values go through getPxFromDp, while the vertical one is cast
            // straight to Int.
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_s) / resources.displayMetrics.density
            val pageMargin = resources.getDimensionPixelSize(R.dimen.spacing_xs) / resources.displayMetrics.density
            setPadding(context.getPxFromDp(horizontalPadding).toInt(),
                verticalPadding.toInt(),
                context.getPxFromDp(horizontalPadding).toInt(),
                verticalPadding.toInt())
            // Inserts the page margin as space between adjacent pages.
            setPageTransformer(MarginPageTransformer(context.getPxFromDp(pageMargin).toInt()))

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Posting defers the adapter update until after the current selection callback
                    // has returned.
                    binding.carouselViewPager.post {
                        // The cast throws if the pager's adapter is missing or of another type.
                        val carouselViewPagerAdapter = adapter as CarouselViewPagerAdapter
                        carouselViewPagerAdapter.updateSelectedPosition(position)
                    }
                }
            })
        }.also {
            // One tab is created per page; the empty configuration lambda leaves the tabs
            // untitled, so the strip serves only as a position indicator.
            TabLayoutMediator(
                binding.indicatorTabLayout,
                binding.carouselViewPager
            ) { _, _ ->}
                .attach()
        }
    }

    /**
     * Empty until setAdData has been called.
     */
    override val position: String get() = ads?.carouselPosition.orEmpty()

    private var carouselViewPagerAdapter: CarouselViewPagerAdapter? = null

    private var ads: AdsListModel? = null

    fun setAdData(adsListModel: AdsListModel) {
        this.ads = adsListModel
        carouselViewPagerAdapter?.setAds(adsListModel)
    }

    /**
     * Passing true asks the parent views not to intercept touch events, so enclosing scroll
     * containers do not take the pager's swipes.
     */
    override fun setSwipeState(value: Boolean) =
        binding.carouselViewPager.requestDisallowInterceptTouchEvent(value)
}
