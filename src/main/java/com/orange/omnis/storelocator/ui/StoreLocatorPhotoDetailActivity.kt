/*
 * Shows a single store photo full screen. buildIntent stores the URL under photo_url, and
 * checkExtras copies it into photoUrl. setMainContent then sets the lazily inflated binding as
 * content, adds a back-arrow action bar and loads the image with Glide. setMainContent reads
 * photoUrl, so checkExtras must run before it.
 */
package com.orange.omnis.storelocator.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.orange.omnis.storelocator.ui.databinding.StoreLocatorLayoutScreenPhotoDetailsBinding
import com.orange.omnis.ui.extension.inflateViewBinding

internal class StoreLocatorPhotoDetailActivity : StoreLocatorBaseActivity() {

    private var photoUrl: String? = null

    private val screenTitle: String
        get() = getString(R.string.consumption_store_locator_photos_details)

    private val binding by lazy {
        inflateViewBinding(StoreLocatorLayoutScreenPhotoDetailsBinding::class.java, layoutInflater, null, false)
    }

    override fun checkExtras() {
        super.checkExtras()

        // When the key is present but holds null, getString returns the empty default, so photoUrl
        // becomes empty instead of null.
        intent.extras?.let { bundle ->
            if (bundle.containsKey(PHOTO_URL)) {
                photoUrl = bundle.getString(PHOTO_URL, "")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMainContent()
    }

    private fun setMainContent() {
        setContentView(binding.root)

        // The second action bar option keeps its default value
        initializeActionBar(screenTitle, navigationIcon = com.orange.omnis.ui.R.drawable.ic_arrow_back)

        // Nothing loads when photoUrl is null, but an empty URL is still passed to Glide.
        photoUrl?.let {
            Glide.with(this)
                .load(it)
                .into(binding.ivStoreItemPhotoDetail)
        }
    }

    companion object {
        private const val PHOTO_URL = "photo_url"
        fun buildIntent(context: Context, photoUrl: String): Intent {
            return Intent(context, StoreLocatorPhotoDetailActivity::class.java).apply {
                putExtra(PHOTO_URL, photoUrl)
            }
        }
    }
}
