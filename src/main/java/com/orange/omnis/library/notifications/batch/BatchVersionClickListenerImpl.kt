/*
 * A hidden gesture that counts taps on the version entry; on the fifth tap it copies the Batch
 * installation ID to the clipboard or shows an opt-out toast, then starts counting again.
 */
package com.orange.omnis.library.notifications.batch

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast

import com.batch.android.Batch
import com.orange.omnis.main.ui.VersionClickListener

class BatchVersionClickListenerImpl : VersionClickListener {

  /**
   * Only reset after a fifth click, so clicks spread over any span of time still add up.
   */
  private var counter = 0

  // Every fifth click copies the Batch installation ID to the clipboard.
  override fun onClickAction(context: Context) {
    counter++
    if (counter == 5) {
      val id = Batch.User.getInstallationID()
      if (id != null) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("batch_id", id)
        clipboard.setPrimaryClip(clipData)
        // From Android 13 the system shows its own clipboard confirmation, so the toast is shown
        // only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
          Toast.makeText(context, "Batch Installation ID copied.", Toast.LENGTH_LONG).show()
        }
      } else {
        Toast.makeText(context, "Batch Installation ID not available; User opted out!", Toast.LENGTH_LONG).show()
      }
      counter = 0
    }
  }
}
