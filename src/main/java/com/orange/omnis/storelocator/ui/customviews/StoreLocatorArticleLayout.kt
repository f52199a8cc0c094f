/*
 * Builds one collapsible article row: clicking the title header shows or hides the article's
 * description and flips the arrow icon. The two-argument constructor only inflates the binding and
 * attaches it. The constructor that takes an Article then fills the title and description from
 * HTML and sets up the click handler.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.ui.R
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutItemArticleBinding

class StoreLocatorArticleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs){

    private var binding: StoreLocatorLayoutItemArticleBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = StoreLocatorLayoutItemArticleBinding.inflate(inflater)
        addView(binding?.root)
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        article:Article
    ): this(context, attrs){
        prepareArticleView(article)
    }

    private fun prepareArticleView(article: Article){
        binding?.apply {
            // The title is parsed as legacy-mode HTML and trimmed, so whitespace left at either
            // end by block tags is not shown.
            tvStoreLocatorItemArticleTitle.text = HtmlCompat.fromHtml(article.title, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).trim()
            // A null description becomes an empty string, so the header still toggles but shows no
            // text.
            tvStoreLocatorItemArticleDescription.text = article.descriptionR?.let {
                HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).trim()
            } ?: ""

            rlStoreLocatorItemArticleHeader.setOnClickListener {
                // The next state is the opposite of the description's current visibility, and the
                // arrow follows it: up when open, down when closed.
                val shouldOpenLayout = !tvStoreLocatorItemArticleDescription.isVisible
                tvStoreLocatorItemArticleDescription.visibility = if (shouldOpenLayout) View.VISIBLE else View.GONE
                ivStoreLocatorItemArticleArrow.setImageResource(if (shouldOpenLayout) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down)
            }
        }
    }
}
