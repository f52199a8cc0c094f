/*
 * Drives the antispam journeys from outside the app. It shapes the telephony state, accepts
 * activation on the landing screen, runs the one-shot jobs the app schedules, posts votes to the
 * antispam server and plays incoming calls. A call goes through the call screening service, the
 * phone state broadcast and the overlay's foreground service. The other steps assume the state
 * startWithAntispamOn leaves, with its two job rounds done. ring builds on screen, and hangUp
 * waits for the overlay that ring attached to the window manager to go.
 */
package com.orange.omnis.library.antispam.ui.call

import android.Manifest
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.Call
import android.telecom.CallScreeningService
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.WindowManager
import android.widget.Button
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.antispam.ui.R
import com.orange.phone.overlaymode.FindContactInfoForegroundService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CallDetailsBuilder
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import java.net.HttpURLConnection
import java.net.URL

/** The steps of the antispam tests: the device, the user's activation, the system's jobs and incoming calls. */
object AntispamSteps {

    /**
     * The app started on a phone with the operator's SIM, the user turns antispam on and the SDK loads its lists.
     * Answers the texts of the landing screen where the user accepted.
     */
    fun startWithAntispamOn(): List<String> {
        UserSteps.startApp()
        val app = RuntimeEnvironment.getApplication()
        // The phone state permission lets the app read the SIM and subscription set up below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val telephony = app.getSystemService(TelephonyManager::class.java)
        shadowOf(telephony).apply {
            // The SIM and network operator codes equal the MCC "259" and MNC "01" of the
            // subscription built below, so every source reports the same operator.
            setSimOperator("25901"); setNetworkOperator("25901"); setSimState(TelephonyManager.SIM_STATE_READY)
            // Subscription id 1 answers with this same manager, matching the id given to the
            // subscription info.
            setTelephonyManagerForSubscriptionId(1, telephony)
        }
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).setMcc("259").setMnc("01").buildSubscriptionInfo()
        )
        val landing = UserSteps.open("myapp://menu/antispam")
        val texts = UserSteps.texts(landing)
        // The texts were read before this click, so they describe the landing screen the user
        // accepted on.
        landing.findViewById<Button>(R.id.bt_accept).performClick()
        // Each round runs only the jobs pending at that moment, so the jobs that the first round's
        // work schedules need a second round.
        runScheduledJobs() // the terminal configuration
        runScheduledJobs() // the lists it asks for (top spam list, local directory)
        return texts
    }

    /** Runs the one-shot jobs pending in the scheduler, as the system does, and lets them finish. */
    private fun runScheduledJobs() {
        val scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler::class.java)
        // Periodic jobs are left in place. Only one-shot jobs run, and the list is taken once, so
        // each runs at most once per round.
        for (job in scheduler.allPendingJobs.filter { !it.isPeriodic }) {
            // The job is cancelled before it runs, so the next round doesn't run it again, while a
            // job its own run schedules stays pending for that round.
            scheduler.cancel(job.id)
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(job.service.className) as Class<out JobService>
            val service = Robolectric.buildService(type).create().bind().get()
            // JobParameters is built by reflection from the constructor with 13 parameters. It
            // carries the job's id and extras, with nulls, zero and false for the rest.
            val params = JobParameters::class.java.constructors.first { it.parameterCount == 13 }
                .newInstance(null, null, job.id, job.extras, Bundle(), null, 0, false, false, false, null, null, null)
            // Only onStartJob is called here; any work the job posts completes during the idle
            // time below.
            service.onStartJob(params as JobParameters)
        }
        // Three seconds of idle time let the started jobs' asynchronous work finish before the
        // caller goes on.
        UserSteps.idle(3000)
    }

    /** Other users of the service vote the number the type (S, T or A) in their end-of-call reports: the server counts their votes. */
    fun othersVote(number: String, vote: String, times: Int) = repeat(times) {
        // The server's host comes from the antispam.address system property. Each repetition opens
        // a new connection and posts one end-of-call report for the number with the given vote.
        val post = URL("https://" + System.getProperty("antispam.address") + "/api").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("""{"cmd":"addEndOfCallReport","token":"other","remoteParty":"$number","voted":"$vote"}""".toByteArray()) }
        // Reading responseCode sends the request. Any status other than 200 fails the step, with
        // the code in the message.
        check(post.responseCode == 200) { "the report answered ${post.responseCode}" }
    }

    /** An incoming call from the number, delivered to the app's call screening service: the system's answer. */
    fun screen(number: String): CallScreeningService.CallResponse {
        // A fresh service per call, so the last response read below belongs to this call only.
        val service = Robolectric.buildService(CallScreeningServiceImpl::class.java).create().get()
        val call = CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null))
            .setCallDirection(Call.Details.DIRECTION_INCOMING).build()
        service.onScreenCall(call)
        // The service may answer asynchronously, so the step polls the shadow. If no answer comes,
        // get() below throws.
        UserSteps.waitFor { shadowOf(service).lastRespondToCallInput.isPresent }
        return shadowOf(service).lastRespondToCallInput.get().callResponse
    }

    /**
     * An incoming call from the number, as the system plays it: screened, then ringing (the phone state's broadcast),
     * the overlay's lookup service started in the foreground and bound. Answers the overlay's view on the screen.
     */
    fun ring(number: String): View {
        // Screens first, as the system does before the phone rings; the screening answer is
        // discarded.
        screen(number)
        val app = RuntimeEnvironment.getApplication()
        // Call log access and overlay drawing are allowed before the ringing broadcast, so the
        // app's receiver may go on to start its overlay.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG)
        ShadowSettings.setCanDrawOverlays(true)
        // The service is created but not started yet: the intent it is started with is only known
        // after the broadcast.
        val lookup = Robolectric.buildService(FindContactInfoForegroundService::class.java).create()
        // Any bind to this service then receives the created instance's binder, so the app talks
        // to the same service that the start command reaches.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, FindContactInfoForegroundService::class.java),
            ComponentName(app, FindContactInfoForegroundService::class.java), lookup.get().onBind(null)
        )
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        // A short idle lets the receiver handle the broadcast and ask for the lookup service.
        UserSteps.idle(100)
        // the lookup that the call started for its number (the app's start and an earlier call may have started others before it)
        val started = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == FindContactInfoForegroundService::class.java.name && it.getStringExtra("PHONE_NUMBER") == number }
        // The search above drains the started-service queue up to the matching intent and throws
        // if none matches. That intent then becomes the service's first start command, with start
        // id 1.
        lookup.withIntent(started).startCommand(0, 1)
        // as the system does, a foreground notification is refused when its channel doesn't exist
        val channel = shadowOf(lookup.get()).lastForegroundNotification.channelId
        check(app.getSystemService(NotificationManager::class.java).getNotificationChannel(channel) != null) { "Bad notification for startForeground" }
        // Exactly one OverlayView must be attached, because single throws on none or several. That
        // is why each ring has to be followed by hangUp before the next one.
        return Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.filterIsInstance<OverlayView>().single()
    }

    /** The call ends unanswered (the phone state's broadcast): the overlay goes a few seconds later. */
    fun hangUp(number: String) {
        val app = RuntimeEnvironment.getApplication()
        // The idle state for the same number ends the call; no answered state is sent in between.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
        // waitFor's false result turns into a failure with "the overlay stays" when the overlay is
        // still attached after the wait.
        check(UserSteps.waitFor { Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.none { it is OverlayView } }) { "the overlay stays" }
    }
}
