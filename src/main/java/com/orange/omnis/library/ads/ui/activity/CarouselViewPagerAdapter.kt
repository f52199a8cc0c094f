/*
 * A RecyclerView adapter that turns the carousel entries of an AdsListModel into ad cards and
 * opens each card's URL when it is tapped. setAds stores the list and refreshes it, getItemCount
 * reports its size, and onBindViewHolder passes the entry at each position to the holder's bind.
 * bind loads both images with Glide, sets localized text and its colour, applies any background
 * colour and border, and then places the text and image boxes by rewriting their ConstraintLayout
 * params from alignment strings. The fields initialX, initialY and isClick belong to the adapter,
 * so every card's touch listener reads and writes the same gesture state.
 */
package com.orange.omnis.library.ads.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.orange.omnis.library.ads.domain.model.AdsListModel
import com.orange.omnis.library.ads.domain.model.CarouselAdDetailModel
import com.orange.omnis.library.ads.ui.R
import com.orange.omnis.library.ads.ui.databinding.MyCareCarouselItemBinding
import com.orange.omnis.ui.navigation.NavigationController

import java.util.Locale

import kotlin.math.abs

internal open class CarouselViewPagerAdapter(
	private val listener: Listener,
	val context: Context,
	val navigationController: NavigationController,
	val preferredLanguage: Locale
) : RecyclerView.Adapter<CarouselViewPagerAdapter.ViewPagerViewHolder>() {
	companion object {
		const val DefaultLanguage = "en"
	}

	/**
	 * Called with true on touch-down and on mostly horizontal moves, and with false on mostly
	 * vertical moves, so the host can turn paging on or off while a finger is down.
	 */
	interface Listener {
		fun setSwipeState(enabled: Boolean)
	}

	private var selectedPosition: Int = 0
	/**
	 * Stays null until setAds is called, and getItemCount returns 0 while it is null.
	 */
	private var ads: AdsListModel? = null


	// Member variables to track initial touch coordinates
	private var initialX = 0f
	private var initialY = 0f
	/**
	 * Set to true on ACTION_DOWN and cleared by the first move that is more horizontal than
	 * vertical. ACTION_UP opens the URL only while it is still true.
	 */
	private var isClick = false

	inner class ViewPagerViewHolder(val binding: MyCareCarouselItemBinding)
		: RecyclerView.ViewHolder(binding.root) {
		@SuppressLint("ClickableViewAccessibility")
		fun bind(carouselItem: CarouselAdDetailModel) {
			binding.clCardView.setOnTouchListener { view, event ->
				when (event.action) {
					MotionEvent.ACTION_DOWN -> {
						// Save the initial touch coordinates
						initialX = event.x
						initialY = event.y
						listener.setSwipeState(true)
						isClick = true // Initialize as a click
					}

					MotionEvent.ACTION_MOVE -> {
						// Calculate the horizontal and vertical movement
						val dx = event.x - initialX
						val dy = event.y - initialY
						// Determine whether it's a horizontal scroll or not
						if (abs(dx) > abs(dy)) {
							listener.setSwipeState(true)
							isClick = false // Not a click if there's movement
						} else {
							// This is a vertical scroll
							listener.setSwipeState(false)
						}
						// The listener returns true only for moves. Down and up events fall
						// through to the false below.
						return@setOnTouchListener true
					}

					MotionEvent.ACTION_UP -> {
						// Checks the adapter's constructor context, not the view's. A null
						// shouldOpenDeeplink counts as false and opens the web view.
						if (isClick && context is Activity) {
							if (carouselItem.shouldOpenDeeplink == true) {
								navigationController.launchUrlInBrowser(
									carouselItem.urlToOpen, false
								)
							} else {
								navigationController.launchUrlInWebView(
									context, carouselItem.urlToOpen, "", false
								)
							}
						}
					}
				}
				return@setOnTouchListener false
			}

			// The Glide requests are tied to the item view's context.
			Glide.with(itemView.context)
				.load(carouselItem.backgroundImage)
				.into(binding.ivBackgroundImage)

			Glide.with(itemView.context)
				.load(carouselItem.foregroundImage)
				.into(binding.ivForegroundImage)
			// Uses only the language code of preferredLanguage, for example "fr" for a French
			// locale, as the key into the title and subtitle maps.
			binding.tvCardTitle.text = getLocalizedText(carouselItem.title, preferredLanguage.language)
			binding.tvCardSubtitle.text = getLocalizedText(carouselItem.subtitle, preferredLanguage.language)

			if (carouselItem.textColorLight) {
				binding.tvCardTitle.setTextColor(
					ContextCompat.getColor(context, R.color.white)
				)
				binding.tvCardSubtitle.setTextColor(
					ContextCompat.getColor(context, R.color.white)
				)
			} else {
				binding.tvCardTitle.setTextColor(
					ContextCompat.getColor(context, R.color.black)
				)
				binding.tvCardSubtitle.setTextColor(
					ContextCompat.getColor(context, R.color.black)
				)
			}

			// A background colour is applied only when there is no background image.
			// Color.parseColor throws IllegalArgumentException for a string it cannot parse.
			if (carouselItem.backgroundImage.isEmpty()) {
				val backgroundColor =
					Color.parseColor(carouselItem.backgroundColor)
				binding.ivBackgroundImage.setBackgroundColor(
					backgroundColor
				)
			}

			// Set the border color if available
			if (carouselItem.borderColor.isNotEmpty()) {
				// With an empty borderColor this step is skipped, so the card keeps whatever
				// background it already had.
				val borderColor =
					Color.parseColor(carouselItem.borderColor)
				val borderWidth =
					context.resources.getDimension(R.dimen.ads_card_border_width).toInt()
				val cornerRadius =
					context.resources.getDimension(R.dimen.ads_card_corner_radius)

				// Create a GradientDrawable for the border
				val background = GradientDrawable().apply {
					setColor(Color.TRANSPARENT) // Transparent fill
					setStroke(borderWidth, borderColor) // Border color and width
					this.cornerRadius = cornerRadius
				}

				// Set the background with the border to your card view
				binding.carouselCardView.background = background
			}

			// Holders are recycled, so visibility, gravity and constraints are reset on every
			// bind. Without the reset, a GONE box or centred text left by the previous item would
			// carry over.
			binding.clTextBox.visibility = View.VISIBLE
			binding.clImageBox.visibility = View.VISIBLE
			binding.tvCardTitle.gravity = Gravity.START
			binding.tvCardSubtitle.gravity = Gravity.START

			// All six constraints are cleared and the width is set to half. The alignment branches
			// below then add back only the constraints they need.
			val textBoxParams = binding.clTextBox.layoutParams as ConstraintLayout.LayoutParams
			textBoxParams.startToStart = ConstraintLayout.LayoutParams.UNSET
			textBoxParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
			textBoxParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
			textBoxParams.endToStart = ConstraintLayout.LayoutParams.UNSET
			textBoxParams.topToTop = ConstraintLayout.LayoutParams.UNSET
			textBoxParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
			textBoxParams.matchConstraintPercentWidth = 0.5f
			binding.clTextBox.layoutParams = textBoxParams

			val imageBoxParams =
				binding.clImageBox.layoutParams as ConstraintLayout.LayoutParams
			imageBoxParams.startToStart = ConstraintLayout.LayoutParams.UNSET
			imageBoxParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
			imageBoxParams.endToEnd = ConstraintLayout.LayoutParams.UNSET
			imageBoxParams.endToStart = ConstraintLayout.LayoutParams.UNSET
			imageBoxParams.topToTop = ConstraintLayout.LayoutParams.UNSET
			imageBoxParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
			imageBoxParams.matchConstraintPercentWidth = 0.5f
			binding.clImageBox.layoutParams = imageBoxParams

			// Set the textAlignment and image alignment
			if (carouselItem.textAlignment == CarouselAdDetailModel.Alignment.LEFT.toString().lowercase(Locale.ROOT)) {
				// Reached when textAlignment equals the enum name lowercased with Locale.ROOT, for
				// example "left". A value that matches no branch leaves the box unconstrained at
				// half width. In this branch the text sits at the top start of clBox and ends
				// where the image box starts.
				val textBoxParams =
					binding.clTextBox.layoutParams as ConstraintLayout.LayoutParams
				textBoxParams.topToTop = binding.clBox.id
				textBoxParams.startToStart = binding.clBox.id
				textBoxParams.endToStart = binding.clImageBox.id
				binding.clTextBox.layoutParams = textBoxParams
			} else if (carouselItem.textAlignment == CarouselAdDetailModel.Alignment.RIGHT.toString().lowercase(Locale.ROOT)) {
				val textBoxParams =
					binding.clTextBox.layoutParams as ConstraintLayout.LayoutParams
				// The text box starts after the image box and reaches clBox's end.
				textBoxParams.startToEnd = binding.clImageBox.id
				textBoxParams.topToTop = binding.clBox.id
				textBoxParams.endToEnd = binding.clBox.id
				binding.clTextBox.layoutParams = textBoxParams

			} else if (carouselItem.textAlignment == CarouselAdDetailModel.Alignment.CENTER.toString().lowercase(
					Locale.ROOT)) {
				val textBoxParams =
					binding.clTextBox.layoutParams as ConstraintLayout.LayoutParams
				textBoxParams.topToTop = binding.clBox.id
				textBoxParams.startToStart = binding.clBox.id
				textBoxParams.endToEnd = binding.clBox.id
				textBoxParams.bottomToBottom = binding.clBox.id
				// The text box is centred on all four sides of clBox, so it takes the full width
				// instead of half.
				textBoxParams.matchConstraintPercentWidth = 1f
				binding.clTextBox.layoutParams = textBoxParams
				binding.tvCardTitle.gravity = Gravity.CENTER
				binding.tvCardSubtitle.gravity = Gravity.CENTER
			} else if (carouselItem.textAlignment == CarouselAdDetailModel.Alignment.NONE.toString().lowercase(
					Locale.ROOT)) {
				// With "none" the text box is hidden, but its constraints stay cleared.
				binding.clTextBox.visibility = View.GONE
			}

			// Set the image alignment
			if (carouselItem.foregroundImageAlignment == CarouselAdDetailModel.Alignment.RIGHT.toString().lowercase(
					Locale.ROOT)) {
				val imageBoxParams =
					binding.clImageBox.layoutParams as ConstraintLayout.LayoutParams
				// The image box starts after the text box and reaches clBox's end. It pairs with
				// the left-aligned text constraints, which end at the image box.
				imageBoxParams.startToEnd = binding.clTextBox.id
				imageBoxParams.topToTop = binding.clBox.id
				imageBoxParams.endToEnd = binding.clBox.id
				imageBoxParams.bottomToBottom = binding.clBox.id
				binding.clImageBox.layoutParams = imageBoxParams
			} else if (carouselItem.foregroundImageAlignment == CarouselAdDetailModel.Alignment.LEFT.toString().lowercase(
					Locale.ROOT)) {
				val imageBoxParams =
					binding.clImageBox.layoutParams as ConstraintLayout.LayoutParams
				imageBoxParams.topToTop = binding.clBox.id
				imageBoxParams.startToStart = binding.clBox.id
				imageBoxParams.endToStart = binding.clTextBox.id
				imageBoxParams.bottomToBottom = binding.clBox.id
				binding.clImageBox.layoutParams = imageBoxParams
			} else if (carouselItem.foregroundImageAlignment == CarouselAdDetailModel.Alignment.CENTER.toString().lowercase(
					Locale.ROOT)) {
				val imageBoxParams =
					binding.clImageBox.layoutParams as ConstraintLayout.LayoutParams
				imageBoxParams.topToTop = binding.clBox.id
				imageBoxParams.startToStart = binding.clBox.id
				imageBoxParams.endToEnd = binding.clBox.id
				imageBoxParams.bottomToBottom = binding.clBox.id
				// The image box is centred to clBox at full width.
				imageBoxParams.matchConstraintPercentWidth = 1f
				binding.clImageBox.layoutParams = imageBoxParams
			} else if (carouselItem.foregroundImageAlignment == CarouselAdDetailModel.Alignment.NONE.toString().lowercase(
					Locale.ROOT)) {
				binding.clImageBox.visibility = View.GONE
			}
		}
	}

	override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
		// Nothing is bound if ads or its list is null. A null entry also returns early, so a
		// recycled holder keeps showing its previous card.
		ads?.carouselAdDetailModel?.let { data ->
			val carouselItem = data[position] ?: return
			holder.bind(carouselItem)
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): ViewPagerViewHolder {
		// attachToParent is false because RecyclerView adds the item view to the parent itself.
		val binding = DataBindingUtil.inflate<MyCareCarouselItemBinding>(
			LayoutInflater.from(parent.context),
			R.layout.my_care_carousel_item,
			parent,
			false
		)
		return ViewPagerViewHolder(binding)
	}

	/**
	 * Gets the localized text based on the user's preferred language or default to English if not found.
	 *
	 * @param textMap A map containing language codes as keys and corresponding text as values.
	 * @param userLanguage The preferred language of the user.
	 * @param defaultLanguage The default language to use if the user's preferred language is not available.
	 * @return The localized text string.
	 */
	private fun getLocalizedText(
		textMap: Map<String, String>?,
		userLanguage: String,
		defaultLanguage: String = DefaultLanguage
	): String {
		// The user's language is tried first, then the default. For example, with
		// {"en":"Hi","fr":"Salut"} and "de" the result is "Hi". A null map or a missing key gives
		// "".
		return textMap?.get(userLanguage)
			?: textMap?.get(defaultLanguage)
			?: "" // Default to empty string if nothing is found
	}

	private fun setSelectedPosition(value: Int) {
		selectedPosition = value
		// notifyDataSetChanged rebinds every visible card, not only the two positions whose
		// selection changed.
		notifyDataSetChanged()
	}

	override fun getItemCount(): Int =
		ads?.carouselAdDetailModel?.size ?: 0

	fun setAds(ads: AdsListModel) {
		this.ads = ads
		// The whole list is replaced, so every item is rebound.
		notifyDataSetChanged()
	}

	/**
	 * Forwards to setSelectedPosition, which stores the position and refreshes every item.
	 */
	fun updateSelectedPosition(position: Int) {
		setSelectedPosition(position)
	}
}
