/*
 * A collapsible FAQ row: tapping the header toggles the description and swaps the arrow icon, and
 * the title and description come from an Article parsed as HTML.
 */
package com.orange.omnis.codepuk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.text.HtmlCompat

import com.orange.omnis.codepuk.model.Article
import com.orange.omnis.codepuk.ui.databinding.CodePukItemArticleBinding
import com.orange.omnis.ui.extension.inflateViewBinding

internal class PukArticleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: CodePukItemArticleBinding by lazy {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflates into this layout and attaches the result, so the row's content lives directly
        // inside it.
        inflateViewBinding(CodePukItemArticleBinding::class.java, inflater, this, true)
    }

    private var article: Article? = null

    private var isLastItem = false

    /**
     * The init block has already run updateView with a null article, so this constructor stores
     * the fields and calls it again.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        article: Article,
        isLastItem: Boolean
    ) : this(context, attrs) {
        this.article = article
        this.isLastItem = isLastItem
        updateView()
    }

    init {
        updateView()
        binding.pukArticleHeader.setOnClickListener {
            binding.pukArticleDescription.apply { visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            // The icon is chosen after the toggle: a hidden description shows the down arrow, a
            // visible one the up arrow.
            binding.pukArticleArrow.setImageResource(
                if (binding.pukArticleDescription.visibility == View.GONE) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
        }
    }

    private fun updateView() {
        // Legacy-mode HTML is parsed and trimmed; a null article or field sets the text to null.
        binding.pukArticleTitle.text = article?.title?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).trim() }
        binding.pukArticleDescription.text = article?.descriptionR?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).trim() }
        binding.isLastItem = isLastItem
    }
}
