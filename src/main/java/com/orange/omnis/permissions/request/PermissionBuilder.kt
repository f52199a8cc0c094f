/*
 * Runs a runtime permission request as a chain of callbacks. request attaches a headless
 * PermissionRequestFragment that owns the result launchers, and every launcher result calls back
 * into the builder. The builder then checks grants again through Permissions.isGranted rather than
 * reading the launcher result. ExplainScope and ForwardScope are the only handles the callbacks
 * receive, and their dialogs either continue the chain (ask again, open settings) or end it
 * through finish. The setters have to be called before request, because onRequestResult and
 * request read the callbacks as they stand at that time.
 */
package com.orange.omnis.permissions.request

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.orange.omnis.permissions.Permissions
import com.orange.omnis.permissions.callback.ExplainReasonCallback
import com.orange.omnis.permissions.callback.ForwardToSettingsCallback
import com.orange.omnis.permissions.callback.RequestCallback

/**
 * A request of [permissions]: already granted ones are kept, the others are asked through an invisible fragment.
 * Denied ones the system may still ask for go to the explain callback; the others to the forward-to-settings callback.
 * Without the matching callback, the request ends with what was granted.
 */
class PermissionBuilder(private val activity: FragmentActivity?, private val fragment: Fragment?, private val permissions: List<String>) {

    private var explainReasonBeforeRequest = false
    private var explainReasonCallback: ExplainReasonCallback? = null
    private var forwardToSettingsCallback: ForwardToSettingsCallback? = null
    /**
     * Both lateinit fields are set only in request, so requestNow, forwardToSettings or finish
     * throw if they are called before it.
     */
    private lateinit var requestCallback: RequestCallback
    private lateinit var requestFragment: PermissionRequestFragment

    /**
     * requireActivity throws when the fragment is not attached, so a fragment-based request must
     * start while that fragment is in an activity.
     */
    internal val host: FragmentActivity get() = activity ?: fragment!!.requireActivity()

    /** The explain callback is called once before the request itself, with the permissions not granted yet. */
    fun explainReasonBeforeRequest() = apply { explainReasonBeforeRequest = true }

    fun onExplainRequestReason(callback: ExplainReasonCallback) = apply { explainReasonCallback = callback }

    fun onForwardToSettings(callback: ForwardToSettingsCallback) = apply { forwardToSettingsCallback = callback }

    fun request(callback: RequestCallback) {
        requestCallback = callback
        // Using the child manager ties the headless fragment to the calling fragment's lifecycle
        // rather than the whole activity's.
        val manager = fragment?.childFragmentManager ?: host.supportFragmentManager
        requestFragment = PermissionRequestFragment()
        // commitNow adds the fragment synchronously, before any launcher is used below, and the
        // AllowingStateLoss variant still runs after the host has saved its state.
        manager.beginTransaction().add(requestFragment, PermissionRequestFragment.TAG).commitNowAllowingStateLoss()
        val toRequest = notGranted()
        // For example, with permissions [A, B] where A is already granted, toRequest is [B]. If
        // explainReasonBeforeRequest is set and a callback exists, nothing is asked until that
        // callback's dialog calls requestNow.
        when {
            toRequest.isEmpty() -> finish()
            explainReasonBeforeRequest && explainReasonCallback != null -> explainReasonCallback!!.onExplainReason(ExplainScope(this), toRequest)
            else -> requestNow(toRequest)
        }
    }

    private fun notGranted() = permissions.filterNot { Permissions.isGranted(host, it) }

    /**
     * Each launch replaces the fragment's single pending result handler, so only one request can
     * be in flight per builder.
     */
    internal fun requestNow(toRequest: List<String>) = requestFragment.requestPermissions(toRequest) { onRequestResult() }

    private fun onRequestResult() {
        val denied = notGranted()
        // A denied permission for which the system still shows a rationale counts as explainable,
        // and the rest count as permanently denied. For example, denied [CAMERA, LOCATION] with a
        // rationale only for CAMERA gives explainable [CAMERA] and permanentlyDenied [LOCATION].
        val explainable = denied.filter { host.shouldShowRequestPermissionRationale(it) }
        val permanentlyDenied = denied - explainable.toSet()
        when {
            denied.isEmpty() -> finish()
            // The explain callback takes priority, so permanently denied permissions reach the
            // settings callback only when nothing is explainable or no explain callback is set.
            // Each positive tap asks again and lands back here.
            explainable.isNotEmpty() && explainReasonCallback != null -> explainReasonCallback!!.onExplainReason(ExplainScope(this), explainable)
            permanentlyDenied.isNotEmpty() && forwardToSettingsCallback != null ->
                forwardToSettingsCallback!!.onForwardToSettings(ForwardScope(this), permanentlyDenied)
            else -> finish()
        }
    }

    internal fun forwardToSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", host.packageName, null))
        // The settings screen returns no useful data, so on return the request simply finishes,
        // and finish checks grants again.
        requestFragment.startForResult(intent) { finish() }
    }

    internal fun finish() {
        val denied = notGranted()
        // granted keeps the original order of permissions minus the denied ones, and allGranted is
        // true only when denied is empty.
        requestFragment.parentFragmentManager.beginTransaction().remove(requestFragment).commitAllowingStateLoss()
        requestCallback.onResult(denied.isEmpty(), permissions - denied.toSet(), denied)
    }

    /**
     * The dialog cannot be cancelled, so it ends only through its buttons. Without
     * negativeButtonText it has no way to finish except the positive action.
     */
    internal fun showDialog(title: String?, message: String, positiveButtonText: String, negativeButtonText: String?, onPositive: () -> Unit) {
        AlertDialog.Builder(host)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText) { _, _ -> onPositive() }
            .apply { negativeButtonText?.let { setNegativeButton(it) { _, _ -> finish() } } }
            .show()
    }
}

/** Lets the explain callback show why [PermissionBuilder]'s permissions are needed; the positive button asks again. */
class ExplainScope internal constructor(private val builder: PermissionBuilder) {

    /**
     * The list passed here is what gets asked again, and it need not match the list the callback
     * was given.
     */
    fun showRequestReasonDialog(permissions: List<String>, title: String? = null, message: String, positiveButtonText: String, negativeButtonText: String? = null) =
        builder.showDialog(title, message, positiveButtonText, negativeButtonText) { builder.requestNow(permissions) }
}

/** Lets the forward callback send the user to the app's settings; the request ends when the user comes back. */
class ForwardScope internal constructor(private val builder: PermissionBuilder) {

    fun showForwardToSettingsDialog(permissions: List<String>, title: String? = null, message: String, positiveButtonText: String, negativeButtonText: String? = null) =
        builder.showDialog(title, message, positiveButtonText, negativeButtonText) { builder.forwardToSettings() }
}

/** Headless fragment that holds the activity result launchers of a request. */
internal class PermissionRequestFragment : Fragment() {

    /**
     * This holds the handler of the most recent launch, and both launchers share it. It is a no-op
     * until the first request.
     */
    private var onResult: () -> Unit = {}
    /**
     * Both launchers are registered while the fragment is constructed, as the Activity Result API
     * requires registration before the fragment is created. Each one ignores its result payload.
     */
    private val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onResult() }
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onResult() }

    fun requestPermissions(permissions: List<String>, onResult: () -> Unit) {
        this.onResult = onResult
        permissionsLauncher.launch(permissions.toTypedArray())
    }

    fun startForResult(intent: Intent, onResult: () -> Unit) {
        this.onResult = onResult
        settingsLauncher.launch(intent)
    }

    companion object {
        /**
         * The fragment is added under this tag in PermissionBuilder.request.
         */
        const val TAG = "PermissionRequestFragment"
    }
}
