// Stand-in for Reword's ViewPump interceptor: after a TextView is inflated, its android:text and android:hint
// string resources are read again through the view's (Restring-wrapped) resources.
package dev.b3nedikt.reword

import android.widget.TextView
import dev.b3nedikt.viewpump.InflateResult
import dev.b3nedikt.viewpump.Interceptor

object RewordInterceptor : Interceptor {
    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        val result = chain.proceed(chain.request())
        val view = result.view as? TextView ?: return result
        val attrs = result.attrs ?: return result
        attrs.getAttributeResourceValue(ANDROID_NS, "text", 0).takeIf { it != 0 }?.let { view.text = view.resources.getText(it) }
        attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0).takeIf { it != 0 }?.let { view.hint = view.resources.getText(it) }
        return result
    }
}
