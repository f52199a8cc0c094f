/*
 * Simulates a user of the whole app under Robolectric. startApp launches MainActivity, answers the
 * first-start walkthrough, terms and notification request, and waits for a logged user and a plan.
 * open and follow route a link through DeepLinkActivity, and next starts whatever screen was
 * requested. Every activity goes through start, which records it in started so the next startApp
 * tears them all down. Logins post the web page's form directly and hand its redirect to the app's
 * web view client; all waiting goes through waitFor and idle, which advance the paused main
 * looper.
 */
package com.orange.omnis.feature

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.startuptasks.StartupTaskProcessor
import com.orange.omnis.domain.tasks.TaskProcessor
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.authentication.ui.webview.WebViewAuthenticationActivity
import com.orange.omnis.library.onboarding.ui.walkthrough.WalkthroughActivity
import com.orange.omnis.library.termsandconditions.ui.TermsAndConditionsActivity
import com.orange.omnis.main.ui.MainActivity
import com.orange.omnis.universe.care.domain.CareService
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The steps of a user in the tests: the app's start, a menu link through the app's routing, texts. */
object UserSteps {
    /** The screens started, closed at the next app start as the end of a process would (the app keeps fragments in globals). */
    private val started = mutableListOf<ActivityController<*>>()

    /**
     * The controller is recorded before setup, so a screen whose creation throws is still torn
     * down at the next app start.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent?): T =
        Robolectric.buildActivity(type, intent).also { started += it }.setup().get()

    /**
     * Starts the app as from the launcher and answers its start-up tasks as a user does at a first start; its start logs
     * in the line of the network the device is on and loads its plan.
     */
    fun startApp(): Activity {
        ShadowChoreographer.setPaused(true)
        // Screens close newest first, and runCatching keeps one that is already destroyed or that
        // fails from stopping the rest.
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        val app = RuntimeEnvironment.getApplication()
        val main = start(MainActivity::class.java, null)
        answerStartUpTasks(main)
        val users = app.kodein.direct.instance<UserService>()
        val care = app.kodein.direct.instance<CareService>()
        // The wait result is ignored; a user or plan that never loads surfaces later in the test's
        // own checks.
        waitFor { users.loggedUser.value != null && care.preferredPlan.value != null }
        // Drops the activities the start asked for, so a later next() without an activity finds
        // only what the test triggers.
        shadowOf(app).clearNextStartedActivities()
        return main
    }

    /**
     * The start-up tasks answered as a user does: the walkthrough read to its end, the terms accepted, notifications
     * allowed when the app asks. Until they end, the app holds back what comes in (a push, a link).
     */
    private fun answerStartUpTasks(main: Activity) {
        val tasks = RuntimeEnvironment.getApplication().kodein.direct.instance<StartupTaskProcessor>()
        // Each pass drains every start-for-result request and answers only the walkthrough and
        // terms ones, the rest being dropped. A showing alert dialog is accepted as the
        // notification explanation, and the pass ends when the processor reports success; after 30
        // seconds check throws with the processor's state.
        check(waitFor(30_000) {
            generateSequence { shadowOf(main).nextStartedActivityForResult }.toList()
                .filter { it.intent.component?.className in setOf(WalkthroughActivity::class.java.name, TermsAndConditionsActivity::class.java.name) }
                .forEach { answer(main, it) }
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { allowNotifications(main, it) }
            tasks.processorState.value is TaskProcessor.State.ProcessSucceeded
        }) { "the start-up tasks did not end: ${tasks.processorState.value}" }
    }

    /**
     * Runs the requested screen in its own controller, drives it to a result and hands that result
     * to main as onActivityResult would, so the start-up task waiting on it can go on.
     */
    private fun answer(main: Activity, request: ShadowActivity.IntentForResult) {
        @Suppress("UNCHECKED_CAST")
        val screen = start(Class.forName(request.intent.component!!.className) as Class<out Activity>, request.intent)
        if (screen is TermsAndConditionsActivity) {
            screen.findViewById<View>(com.orange.omnis.library.termsandconditions.ui.R.id.bt_accept).performClick()
        } else {
            // the walkthrough, once its items are loaded: its button to the end
            waitFor { texts(screen).size > 1 }
            // Clicks the first Button in the tree on each pass, idling 100 ms, until the screen is
            // finishing, so any number of pages is stepped through.
            waitFor { find(screen.window.decorView, Button::class.java)?.performClick(); idle(100); screen.isFinishing }
        }
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** The app's explanation accepted, then the system's request for the permission. */
    private fun allowNotifications(main: Activity, explanation: AlertDialog) {
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(100)
        // Without a permission request there is nothing to grant, and the step ends after the
        // explanation.
        val request = shadowOf(main).lastRequestedPermission ?: return
        // The grant goes into the shadow application before the callback, so a permission check
        // made in the callback sees it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        @Suppress("DEPRECATION")
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /**
     * Logs the account in with its password as the web login page does: its form posted, its redirect handed to the
     * app's web view client (the test clears the web view's cookies after). The app keeps a login for the rest of the
     * JVM: a test class with a password login has no test of another line.
     */
    fun logIn(login: String, password: String) {
        ShadowChoreographer.setPaused(true)
        val users = RuntimeEnvironment.getApplication().kodein.direct.instance<UserService>()
        webLogin(login, password)
        // The logged user's main number must equal the login, so the login has to be the line's
        // number; otherwise check fails, naming the number that is logged in.
        check(waitFor { users.loggedUser.value?.mainMsisdn == login }) { "$login is not logged in: ${users.loggedUser.value?.mainMsisdn}" }
    }

    /** Logs the account in with its password (see [logIn]), then waits until its line is the app's preferred plan. */
    fun logInToLine(login: String, password: String) {
        logIn(login, password)
        val care = RuntimeEnvironment.getApplication().kodein.direct.instance<CareService>()
        // The result is ignored: after 15 seconds the test goes on even if the plan's id never
        // became the login.
        waitFor { care.preferredPlan.value?.id == login }
    }

    /**
     * The web login page's form posted as the page would (its cookie kept for the web view), its redirect handed to
     * the app's web view client.
     */
    fun webLogin(
        login: String, password: String, activity: WebViewAuthenticationActivity = start(WebViewAuthenticationActivity::class.java, null)
    ): WebViewAuthenticationActivity {
        val post = postForm("login", "returnUri=myapp%3A%2F%2Flogin&login=$login&password=$password")
        // Only a 302 counts as a successful post; any other code throws, naming it.
        check(post.responseCode == 302) { "the login page answered ${post.responseCode}" }
        // The session cookie goes into the web view's cookie store under the backend's address, so
        // later web view loads of the backend carry it.
        post.getHeaderField("Set-Cookie")?.let { CookieManager.getInstance().setCookie(System.getProperty("backend.url"), it) }
        // A true result means the app's client consumed the Location redirect itself instead of
        // letting the web view load it.
        check(activity.webViewDelegate.shouldOverrideUrlLoading(WebView(activity), redirect(Uri.parse(post.getHeaderField("Location"))))) {
            "the login's redirect was not taken by the app"
        }
        return activity
    }

    /** A page's form posted to the backend stand-in's path; its redirect is not followed. */
    fun postForm(path: String, form: String): HttpURLConnection {
        val post = URL(System.getProperty("backend.url")!! + path).openConnection() as HttpURLConnection
        post.instanceFollowRedirects = false
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        post.outputStream.use { it.write(form.toByteArray()) }
        // Reading responseCode sends the request and waits for the answer before the connection is
        // handed back.
        return post.also { it.responseCode }
    }

    /** A page's redirect to the address, as a web view hands it to its client. */
    fun redirect(address: Uri): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl() = address
        override fun isForMainFrame() = true
        // Marked as a redirect in the main frame without a gesture, as a 302 in the page's own
        // navigation arrives.
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /** Follows the menu link through the deep-link activity and starts the screen it routes to. */
    fun open(link: String): Activity =
        follow(Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(RuntimeEnvironment.getApplication(), DeepLinkActivity::class.java))

    /**
     * A link that the app hands to the system, followed as Android does: the app's deep-link activity must take it (its
     * intent filter); it starts the screen the link routes to.
     */
    fun follow(intent: Intent): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Resolution goes through the manifest's intent filters with MATCH_DEFAULT_ONLY, so a link
        // not declared for DeepLinkActivity fails here, naming whatever took it, or null.
        val taker = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
        check(taker == DeepLinkActivity::class.java.name) { "no screen of the app takes ${intent.data}: $taker" }
        // DeepLinkActivity itself is started first, then the screen it asks for.
        return next(start(DeepLinkActivity::class.java, intent))
    }

    /** Starts the screen that [from] (or the app) asked for last (as a tap on a menu item does), as the system would. */
    fun next(from: Activity? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        var next: Intent? = null
        // Once an intent is found it is kept, because waitFor calls the condition at least twice.
        // Until then each pass pops the next started activity of from, or of the application when
        // from is null or has none. Start-up screens popped this way are dropped, so a late
        // walkthrough or version check is never taken as the target.
        waitFor { if (next == null) next = (from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity)?.takeUnless { isStartUpScreen(it) }; next != null }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName((next ?: throw AssertionError("no screen started")).component!!.className) as Class<out Activity>
        // The new screen gets a second of looper time to load before it is returned.
        return start(type, next).also { idle(1000) }
    }

    /** The screens that the app's start-up tasks open at a first start (onboarding, terms) and the version check, which a job's screen follows. */
    fun isStartUpScreen(intent: Intent) = intent.component?.className in setOf(
        "com.orange.omnis.library.onboarding.ui.walkthrough.WalkthroughActivity",
        "com.orange.omnis.library.termsandconditions.ui.TermsAndConditionsActivity",
        "com.orange.omnis.library.versioning.ui.VersioningActivity"
    )

    /**
     * Advances the paused main looper in 100 ms steps, running what falls due, with a 20 ms real
     * sleep between steps so background threads can post results. It stops on wall-clock time, so
     * idle(500) runs at most 25 steps.
     */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Checks the condition, idles 100 ms and repeats until it holds or ms of wall time pass. The
     * final call decides the result, so a condition that turns true on the last pass still counts.
     * The condition runs at least twice, so it must tolerate repeats.
     */
    fun waitFor(ms: Long = 15_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!condition() && System.currentTimeMillis() < end) idle(100)
        return condition()
    }

    /**
     * Collects texts depth-first in layout order. A hidden view hides its whole subtree, and empty
     * TextViews, buttons and edit fields included, add nothing.
     */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The first view of the type in the tree. */
    fun <T : View> find(v: View, type: Class<T>): T? = when {
        // The root itself counts, so find on a Button returns that Button.
        type.isInstance(v) -> type.cast(v)
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), type) }
        else -> null
    }

    /** Taps the visible text in the tree (its clickable parent, as a finger does). */
    fun tap(root: View, text: String) {
        var target: View = findText(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!target.isClickable && target.parent is View) target = target.parent as View
        target.performClick()
        idle(500)
    }

    /**
     * Matches the whole text exactly, unlike waitForText's contains; the first shown match in
     * depth-first order wins.
     */
    fun findText(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findText(v.getChildAt(it), text) }
        else -> null
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** The texts that the Compose screens in the window show (measured first, as Compose's test rule does: no frame draws here). */
    fun composeTexts(v: View): List<String> = when {
        // Texts come from the unmerged semantics tree, so each node gives its own strings; a node
        // that carries several keeps them all.
        v is ViewRootForTest -> v.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        v is ViewGroup -> (0 until v.childCount).flatMap { composeTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the clickable Compose element that shows the text. */
    fun tapCompose(v: View, text: String): Boolean = when {
        // Here the merged tree is used, so a clickable row counts its children's text as its own.
        // The first node with that exact text and a click action is tapped, and 500 ms are idled.
        v is ViewRootForTest -> v.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
            .firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && n.config.contains(SemanticsActions.OnClick) }
            ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); idle(500); true } ?: false
        // Stops at the first subtree that taps, so at most one element is tapped.
        v is ViewGroup -> (0 until v.childCount).any { tapCompose(v.getChildAt(it), text) }
        else -> false
    }

    /**
     * Looks at the activity's window only, no dialog, and matches any text containing the given
     * one.
     */
    fun waitForText(activity: Activity, text: String) = waitFor { texts(activity).any { it.contains(text) } }
}
