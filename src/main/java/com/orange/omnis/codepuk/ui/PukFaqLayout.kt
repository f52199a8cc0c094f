/*
 * A LinearLayout that shows FAQ articles by inflating its own binding as a child and appending one
 * PukArticleLayout per article. The layout passes isLastItem so that the final article can render
 * differently.
 */
package com.orange.omnis.codepuk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.orange.omnis.codepuk.model.Article
import com.orange.omnis.codepuk.ui.databinding.CodePukListFaqBinding
import com.orange.omnis.ui.extension.inflateViewBinding

class PukFaqLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated and attached to this view the first time setArticles reads it. Each call to
     * setArticles appends rows without removing earlier ones.
     */
    private val binding: CodePukListFaqBinding by lazy {
        inflateViewBinding(CodePukListFaqBinding::class.java, context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    fun setArticles(listOfArticles: List<Article>) {
        listOfArticles.filterNotNull().forEach {
            // isLastItem is decided by equality with the list's final element, so any earlier
            // article equal to that element is also flagged as last.
            binding.root.addView(PukArticleLayout(context = context, article = it, isLastItem = listOfArticles.last() == it))
        }
    }
}
