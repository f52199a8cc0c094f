/*
 * Stacks one StoreLocatorArticleLayout per article inside the inflated FAQ container, in list
 * order.
 */
package com.orange.omnis.storelocator.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.orange.omnis.storelocator.model.Article
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutFaqListBinding

class StoreLocatorFaqListLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs){

    private var binding: StoreLocatorLayoutFaqListBinding? = null

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = StoreLocatorLayoutFaqListBinding.inflate(inflater)
        addView(binding?.root)
    }

    private fun addArticleView(article: Article){
        binding?.apply {
            // If the binding or its container is null, the article is skipped without any error.
            llStoreLocatorFaqListRootLayout?.addView(StoreLocatorArticleLayout(context, article = article))
        }
    }

    /**
     * New rows are appended without clearing, so rows from earlier calls stay and an empty list
     * adds nothing.
     */
    fun setArticles(listOfArticles:List<Article>){
        for(article in listOfArticles){
            addArticleView(article)
        }
    }
}
