/*
 * Shows the TV channel list web page in a WebView, with a toolbar and a loading indicator.
 * onCreate decodes the URL resource and loads it. It then installs a client that shows the loading
 * view when a page starts and hides it when the page finishes. Back presses from the toolbar arrow
 * or the system step back through WebView history before the activity closes.
 */
package com.orange.omnis.feature.tv_channel_list.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.webkit.WebViewClientCompat

import com.orange.omnis.feature.tv_channel_list.ui.databinding.ActivityTvChannelBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

internal class TvChannelListActivity : BaseActivity() {

  private val binding by lazy { inflateViewBinding(ActivityTvChannelBinding::class.java, layoutInflater, null, false) }

  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    setContentView(binding.root)

    var tvChannelListUrl = getString(R.string.TV_Credentials_Dashboard_Redirect)
    try {
      // Decoding turns percent escapes into characters, for example %3D into =. If the charset is
      // rejected, the raw string is loaded as it is.
      tvChannelListUrl = URLDecoder.decode(tvChannelListUrl, "utf-8")
    } catch (e: UnsupportedEncodingException) {
      // Keeps the undecoded URL
    }
    binding.customWebView.loadUrl(tvChannelListUrl)
    binding.customWebView.webViewClient = object : WebViewClientCompat() {
      override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.lWebviewLoading.visibility = View.GONE
      }

      override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.lWebviewLoading.visibility = View.VISIBLE
      }
    }
    binding.customWebView.webChromeClient = object : WebChromeClient() {
    }

    val toolbar = findViewById<Toolbar>(R.id.toolbar)
    // Sending the arrow through the dispatcher makes it take the same history-aware path as the
    // system back button.
    toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
    toolbar.setTitle(R.string.TV_Credentials_Dashboard_Grila)


    // This callback goes back one page while WebView history exists. Otherwise it finishes the
    // activity.
    onBackPressedDispatcher.addCallback {
      if (binding.customWebView.canGoBack()) {
        binding.customWebView.goBack()
      } else {
        finish()
      }
    }
  }
}
