/*
 * Displays the Batch installation ID and lets the user copy it to the clipboard. Callers start the
 * screen with the intent from buildIntent. onCreate sets the lazily inflated layout, titles the
 * action bar, then wires up the ID text and the copy icon. If the app is opted out of Batch,
 * placeholder text is shown and the copy icon is hidden.
 */
package com.orange.omnis.library.notifications.batch.menu

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.batch.android.Batch
import com.orange.omnis.library.notifications.batch.R
import com.orange.omnis.library.notifications.batch.databinding.BatchInfoActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding

class BatchInfoActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        inflateViewBinding(BatchInfoActivityBinding::class.java, layoutInflater, null, false)
    }

    companion object {

        fun buildIntent(context: Context, fromMenuItem: Boolean): Intent {
            val intent = Intent(context, BatchInfoActivity::class.java)
            intent.putExtra("fromMenuItem", fromMenuItem)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        initializeActionBar(getString(R.string.batch_notifications_menu_item))
        initializeUiEvents()
    }

    private fun initializeUiEvents() {
        val context = this

        // When opted out, the placeholder string is shown instead of asking Batch for an ID.
        if (Batch.isOptedOut(this).not()) {
            binding.tvInstallationId.text = Batch.User.getInstallationID()
        } else {
            binding.tvInstallationId.text = getString(R.string.batch_installation_id_missing)
            binding.iwCopyToClipboard.visibility = View.GONE
        }

        binding.iwCopyToClipboard.setOnClickListener {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("batch_id", binding.tvInstallationId.text)
            clipboard.setPrimaryClip(clip)

            // From Android 13 the system shows its own copy confirmation, so the toast only
            // appears on older versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                Toast.makeText(context, "Batch Installation ID copied.", Toast.LENGTH_LONG).show()
            }
        }
    }
}
