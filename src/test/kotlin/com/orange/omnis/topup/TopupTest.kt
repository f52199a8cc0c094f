/*
 * Runs the top-up journeys end to end. Each test logs in first, then builds every screen by hand
 * from the intent the previous screen started. Each test reads line balances over HTTP before and
 * after, so the assertions check that credit really moved. confirm is the last step the amount and
 * code forms share: fill the field, tap Continue, confirm in the dialog, then wait for the next
 * screen. The scan test adds a back camera and a shadow of the image reader's surface image, so
 * the OCR screen's analyzer receives frames drawn from a BufferedImage.
 */
package com.orange.omnis.topup

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.net.Uri
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.camera.core.CameraState
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orange.myorange.AppTestRunner
import com.orange.omnis.config.ImplicitAuthenticationConfig
import com.orange.omnis.deeplinks.DeepLinkActivity
import com.orange.omnis.domain.extension.kodein
import com.orange.omnis.domain.user.Plan
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.feature.UserSteps
import com.orange.omnis.library.analytics.AnalyticsAuthenticationType
import com.orange.omnis.library.authentication.domain.AuthenticationService
import com.orange.omnis.library.contact.ContactPickerTest
import com.orange.omnis.notifications.PushNotificationsTest
import com.orange.omnis.topup.contacts.SelectOtherBeneficiaryActivity
import com.orange.omnis.topup.creditcard.CreditCardFillAmountActivity
import com.orange.omnis.topup.credittransfer.CreditTransferFillAmountActivity
import com.orange.omnis.topup.credittransfer.CreditTransferResultActivity
import com.orange.omnis.topup.domain.model.entities.Beneficiary
import com.orange.omnis.topup.scratchcard.ScratchCardFillCodeActivity
import com.orange.omnis.topup.scratchcard.ScratchCardOcrCaptureActivity
import com.orange.omnis.topup.scratchcard.ScratchCardResultActivity
import com.orange.omnis.topup.ui.R
import com.orange.omnis.universe.care.domain.CareService
import com.orange.omnis.universe.care.domain.ConsumptionPlan
import java.awt.Font
import java.awt.image.BufferedImage
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers

/** Top-up by scratch card (J11), by card (J12) and credit transfer (J13), from their screens to the backend stand-in. */
@RunWith(AppTestRunner::class)
class TopupTest {
    /**
     * Read when the test class is constructed. !! fails at once if the property is unset, and
     * paths are appended straight to it, so it has to end with a slash.
     */
    private val backend = System.getProperty("backend.url")!!
    private val app = RuntimeEnvironment.getApplication()
    // the plan the top-up sheet hands over: the caller's prepaid line on the network
    private val plan = ConsumptionPlan(id = "37360000001", name = "Me", type = Plan.Type.PREPAID, msisdn = "37360000001")

    @Before
    fun startTheApp() {
        ShadowChoreographer.setPaused(true)
        // the app's first login: the line of the network the device is on
        val auth = app.kodein.direct.instance<AuthenticationService>()
        // The authentication is finalized only when the callback gets null. Any other value leaves
        // the login unfinished, and the 20-second wait below then times out without failing here.
        auth.loginWithAuthConfig(ImplicitAuthenticationConfig(), AnalyticsAuthenticationType.IMPLICIT) { if (it == null) auth.finalizeAuthentication() }
        val users = app.kodein.direct.instance<UserService>()
        // The plans are refreshed only once a logged user is known, because the refresh is for
        // that user.
        pump({ users.loggedUser.value != null }, 20)
        val care = app.kodein.direct.instance<CareService>()
        care.refreshLoggedUserPlans()
        pump({ care.loggedUserPlans.value != null }, 20)
    }

    /**
     * Same looper pump as in the store locator tests: 100 ms looper slices and 20 ms real sleeps,
     * until `until` holds or the seconds run out.
     */
    private fun pump(until: () -> Boolean = { false }, seconds: Int = 10) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!until() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    private fun balance(msisdn: String): Double {
        // The X-MSISDN header selects which line's information the backend returns.
        val c = URL(backend + "flamingo/lineinformation/v2/lineInformation").openConnection() as HttpURLConnection
        c.setRequestProperty("X-MSISDN", msisdn)
        // If the response is an HTTP error, inputStream throws IOException and the test fails
        // here.
        val balances = JSONObject(c.inputStream.bufferedReader().readText()).getJSONArray("balances")
        // Returns remainingValue of the balance whose id is "main". first throws if that balance
        // is missing.
        return (0 until balances.length()).map { balances.getJSONObject(it) }.first { it.getString("id") == "main" }.getDouble("remainingValue")
    }

    /**
     * Builds the screen from the intent, runs it to resumed, and pumps one second so its first
     * loads can post.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get().also { pump(seconds = 1) }

    /**
     * Returns the first non-start-up intent the screen starts after confirmation, or null if none
     * appears within 10 seconds; callers apply !!.
     */
    private fun confirm(activity: Activity, fill: Int, text: String): Intent? {
        activity.findViewById<TextView>(fill).text = text
        // Continue has to be enabled already, which shows that the form accepted the text.
        activity.findViewById<TextView>(R.id.bt_continue).also { assertTrue(it.isEnabled) }.performClick()
        pump(seconds = 1)
        // The confirmation dialog is taken to be the latest dialog. If Continue opened none, this
        // throws.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bt_confirm).performClick()
        var next: Intent? = null
        pump({ shadowOf(activity).nextStartedActivity?.takeIf { !UserSteps.isStartUpScreen(it) }?.also { next = it } != null })
        return next
    }

    /**
     * Each call builds a new code screen from the same intent, so a second call repeats the
     * journey for the same beneficiary.
     */
    private fun scratchCard(codeScreen: Intent, code: String): Intent? =
        confirm(start(ScratchCardFillCodeActivity::class.java, codeScreen), R.id.tiet_scratch_card_number_input, code)

    /** From the app's start: the menu link's sheet, "Another number", the contact picked on the beneficiary screen; the code screen it opens. */
    private fun scratchCardCodeScreenFor(contact: String): Intent {
        // The permission and the device contact are in place before the beneficiary picker starts,
        // so the contact is listed.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        ContactPickerTest.DeviceContacts.install("Ion Popescu" to "+37360000003")
        val main = UserSteps.startApp()
        // setClass makes the link explicit, so DeepLinkActivity handles it without intent
        // resolution.
        start(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("myapp://menu/topupScratchCard")).setClass(app, DeepLinkActivity::class.java))
        val another = app.getString(R.string.consumption_topup_select_account_label_other_beneficiary)
        // Waits until the latest dialog shows the "another number" label, meaning the account
        // sheet is up.
        pump({ ShadowDialog.getLatestDialog()?.window?.decorView?.let { UserSteps.findText(it, another) } != null })
        UserSteps.tap(ShadowDialog.getLatestDialog().window!!.decorView, another)
        // The picker's intent is found among the activities the main screen started.
        val picker = start(SelectOtherBeneficiaryActivity::class.java, next(main, SelectOtherBeneficiaryActivity::class.java))
        UserSteps.waitForText(picker, contact)
        UserSteps.tap(picker.window.decorView, contact)
        // the link's handler also brought the main screen forward under its sheet
        return next(picker, ScratchCardFillCodeActivity::class.java).also { shadowOf(app).clearNextStartedActivities() }
    }

    private fun shownText(intent: Intent, type: Class<out Activity>): String {
        // Starts the screen, then walks its views depth first. It keeps the text of TextViews that
        // are shown (visible themselves and in all their ancestors) and joins them with " | ". The
        // joined string is used both for the contains checks and as the failure message.
        val root = start(type, intent).window.decorView
        fun texts(v: View): List<String> = (if (v is TextView && v.isShown) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())
        return texts(root).joinToString(" | ")
    }

    @Test
    fun aTypedScratchCardCodeCreditsTheBeneficiaryOnce() {
        val before = balance("37360000003")
        val codeScreen = scratchCardCodeScreenFor("Ion Popescu")
        // The beneficiary is carried as a parcelable extra, with the number in international form.
        assertEquals("+37360000003", codeScreen.getParcelableExtra<Beneficiary>("selected_beneficiary")!!.phoneNumber)
        val result = scratchCard(codeScreen, "45678901234567")!!
        assertEquals(ScratchCardResultActivity::class.java.name, result.component!!.className)
        assertTrue(shownText(result, ScratchCardResultActivity::class.java).contains(app.getString(R.string.consumption_topup_success_recharge)))
        // The card credits 20 to the picked line; the 0.001 delta absorbs Double rounding.
        assertEquals(before + 20, balance("37360000003"), 0.001)
        // the same card again is refused: the user sees the error and nothing more is credited
        val refused = shownText(scratchCard(codeScreen, "45678901234567")!!, ScratchCardResultActivity::class.java)
        assertTrue(refused, refused.contains(app.getString(R.string.consumption_topup_error_request_default_message)))
        assertFalse(refused, refused.contains(app.getString(R.string.consumption_topup_success_recharge)))
        assertEquals(before + 20, balance("37360000003"), 0.001)
    }

    /** The device's back camera, with a few sizes for its preview and its frames (HAL formats). */
    private fun backCamera() {
        // Sets a back-facing camera with LIMITED hardware level and a 90° sensor orientation. Each
        // of the three listed formats gets both a 1920x1080 and a 320x240 output size. The CameraX
        // provider then finds the camera through CameraManager under id "0".
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        Shadow.extract<ShadowCameraCharacteristics>(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder().apply {
                // HAL_PIXEL_FORMAT_BLOB, IMPLEMENTATION_DEFINED (preview), YCbCr_420_888 (analysis)
                listOf(0x21, 0x22, ImageFormat.YUV_420_888).forEach { format ->
                    addOutputSize(format, Size(1920, 1080)); addOutputSize(format, Size(320, 240))
                }
            }.build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }

    @Test
    @Config(shadows = [PushNotificationsTest.HmsCorePresent::class, PushNotificationsTest.PlayServicesMissing::class, CameraSensor::class])
    fun theScanButtonReadsTheCardsDigitsWithTheBackCameraIntoTheCode() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        backCamera()
        val activity = start(ScratchCardFillCodeActivity::class.java,
            ScratchCardFillCodeActivity.buildIntent(app, plan, Beneficiary("Ion", "37360000003")))
        activity.findViewById<View>(R.id.bt_scan_card).performClick()
        // Takes requests off the queue until one targets the OCR screen. If the queue runs empty
        // first, the sequence ends and first throws.
        val scan = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == ScratchCardOcrCaptureActivity::class.java.name }
        // The scan screen is asked for 14 digits, the same length the code field requires.
        assertEquals(14, scan.intent.getIntExtra("digits_count", 0))
        val capture = start(ScratchCardOcrCaptureActivity::class.java, scan.intent)
        // Only the camera added by backCamera is available, and the test waits until CameraX
        // reports it open.
        val camera = ProcessCameraProvider.getInstance(capture).get().availableCameraInfos.single()
        pump({ camera.cameraState.value?.type == CameraState.Type.OPEN })
        // the screen draws its frame: the scan box over the preview; nothing read yet
        capture.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        val validate = capture.findViewById<View>(R.id.bt_validate)
        // imageAnalyzer is a `by lazy` property, so Kotlin stores a Lazy in a field named with the
        // $delegate suffix. Reading its value returns the ImageAnalysis instance, creating it if
        // needed.
        val analysis = (ScratchCardOcrCaptureActivity::class.java.getDeclaredField("imageAnalyzer\$delegate")
            .apply { isAccessible = true }.get(capture) as Lazy<*>).value as ImageAnalysis
        // The analysis session has a single surface. Its future resolves to the surface the image
        // reader consumes, within 5 seconds.
        val frames = analysis.sessionConfig.surfaces.single().surface.get(5, TimeUnit.SECONDS)
        // Sets the scene, then pumps for up to 30 seconds. Each round in which `until` is still
        // false posts an empty canvas to the surface. The reader turns that post into a frame
        // whose planes CameraSensor fills from the scene.
        fun film(digits: String, until: () -> Boolean) {
            CameraSensor.scene = card(digits)
            pump({ until().also { if (!it) frames.unlockCanvasAndPost(frames.lockCanvas(null)) } }, 30)
        }
        // a code one digit short is not taken; the whole card's digits across the middle of the frame are
        val end = System.currentTimeMillis() + 3000
        // With 13 digits, the film runs a fixed 3 seconds, and the validate button must still be
        // off at the end.
        film("4567 8901 2345 6") { System.currentTimeMillis() > end }
        assertFalse(validate.isEnabled)
        // With all 14 digits, the film stops as soon as validate becomes enabled; after 30 seconds
        // it stops anyway, and the click below finds the button still disabled.
        film("4567 8901 2345 67") { validate.isEnabled }
        validate.performClick()
        val read = shadowOf(capture).resultIntent
        // The result carries the digits with the spaces removed: "4567 8901 2345 67" becomes
        // "45678901234567".
        assertEquals("45678901234567", read.getStringExtra("SCAN_SCRATCH_CARD_CODE"))
        // The scan result is handed to the code screen under the original request, with RESULT_OK.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK, read)
        assertEquals("45678901234567", activity.findViewById<TextView>(R.id.tiet_scratch_card_number_input).text.toString())
        assertTrue(activity.findViewById<View>(R.id.bt_continue).isEnabled)
    }

    /** A scratch card held before the back camera: its digits in a band across the middle, as the sensor sees it (turned a quarter). */
    private fun card(digits: String): BufferedImage {
        // A grey 1920x1080 image, the same size as the largest analysis output, so each frame
        // pixel maps to one scene pixel.
        val frame = BufferedImage(1920, 1080, BufferedImage.TYPE_BYTE_GRAY)
        with(frame.createGraphics()) {
            color = java.awt.Color.WHITE
            fillRect(0, 0, 1920, 1080)
            // After the translate and the quarter turn, a drawing point (u, v) lands at image
            // pixel (v, 1080 − u). The drawing space is therefore 1080 wide and 1920 tall.
            translate(0, 1080)
            rotate(-Math.PI / 2)
            color = java.awt.Color.BLACK
            font = Font(Font.SANS_SERIF, Font.BOLD, 64)
            // The text is centred at u = 540, and its baseline sits about half an ascent below v =
            // 960. In the image, the digits run upwards along column 960, around row 540. The 90°
            // sensor orientation then turns them upright for the analyzer.
            drawString(digits, 540 - fontMetrics.stringWidth(digits) / 2, 960 + fontMetrics.ascent / 2)
            dispose()
        }
        return frame
    }

    /** The back camera's sensor: each frame its image reader takes shows [scene] (luminance; chroma grey). */
    @Implements(className = "android.media.ImageReader\$SurfaceImage", isInAndroidSdk = false)
    class CameraSensor : ShadowImageReader.ShadowSurfaceImage() {
        companion object {
            /**
             * A static field, so the shadow instances Robolectric creates read what the test sets.
             * It is not reset between tests.
             */
            @JvmStatic var scene: BufferedImage? = null
        }

        @Implementation
        protected fun nativeCreatePlanes(numPlanes: Int, format: Int, usage: Long): Any? {
            // With no scene set, no planes are built.
            val scene = scene ?: return null
            // The shadow's surfaceImage field holds the real Image being shadowed; its width and
            // height size the planes.
            val image = ReflectionHelpers.getField<Image>(this, "surfaceImage")
            // SurfacePlane is a hidden inner class, so it is loaded by name through the image's
            // class loader, without initialising it.
            val type = Class.forName("android.media.ImageReader\$SurfaceImage\$SurfacePlane", false, image.javaClass.classLoader)
            // As an inner class, its constructor takes the outer image first, then the row stride,
            // the pixel stride and the buffer.
            val plane = type.getDeclaredConstructor(image.javaClass, Int::class.java, Int::class.java, ByteBuffer::class.java)
                .apply { isAccessible = true }
            val (width, height) = image.width to image.height
            // Byte i comes from pixel (i % width, i / width) of the scene's first band. For
            // example, with width 1920, i = 1921 reads pixel (1, 1). The scene has to be at least
            // as large as the frame.
            val luma = ByteArray(width * height) { scene.raster.getSample(it % width, it / width, 0).toByte() }
            // Chroma planes are a quarter of the luma size, as in 4:2:0. Every byte is 128, so
            // there is no colour and only luminance carries the card.
            val chroma = ByteArray(width * height / 4) { 128.toByte() }
            val planes = java.lang.reflect.Array.newInstance(type, numPlanes)
            // Plane 0 gets the luma buffer with row stride width. The other planes share the
            // chroma buffer with row stride width / 2. Both use pixel stride 1.
            for (i in 0 until numPlanes) java.lang.reflect.Array.set(planes, i,
                if (i == 0) plane.newInstance(image, width, 1, ByteBuffer.wrap(luma))
                else plane.newInstance(image, width / 2, 1, ByteBuffer.wrap(chroma)))
            return planes
        }
    }

    @Test
    fun theScratchCardCodeMustHaveAllItsDigits() {
        val activity = start(ScratchCardFillCodeActivity::class.java,
            ScratchCardFillCodeActivity.buildIntent(app, plan, Beneficiary("Ion", "37360000003")))
        val input = activity.findViewById<TextView>(R.id.tiet_scratch_card_number_input)
        // Thirteen digits: Continue stays off and the counter reads 13/14.
        input.text = "4567890123456"
        assertFalse(activity.findViewById<TextView>(R.id.bt_continue).isEnabled)
        // substringBefore keeps only the counter, dropping whatever text follows it.
        assertEquals("13/14", activity.findViewById<TextView>(R.id.tv_info).text.toString().substringBefore(" "))
        input.text = "456789012345678"
        // Fifteen typed characters are cut to the first 14, so the field never holds more than the
        // code's length.
        assertEquals("45678901234567", input.text.toString())
    }

    @Test
    fun aCardTopUpOpensThePaymentPageForTheLastAmountPaidAndThePageCreditsTheLine() {
        // the sheet of the Pay tab's card entry: the own line chosen, Continue
        val main = fromPay("myapp://menu/topupCreditCardJourney", R.string.consumption_topup_select_account_title)
        assertTrue("Choose a number" in UserSteps.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.bt_continue).performClick()
        val activity = start(CreditCardFillAmountActivity::class.java, next(main, CreditCardFillAmountActivity::class.java))
        // The amount is prefilled after the screen loads, so the test waits for the field to
        // become non-empty.
        pump({ activity.findViewById<TextView>(R.id.tiet_credit_card_fill_amount).text.isNotEmpty() })
        // the last completed card payment of the line was 50
        assertEquals("50", activity.findViewById<TextView>(R.id.tiet_credit_card_fill_amount).text.toString())
        // a lone decimal point is no amount: Continue goes off
        activity.findViewById<TextView>(R.id.tiet_credit_card_fill_amount).text = "."
        assertFalse(activity.findViewById<View>(R.id.bt_continue).isEnabled)
        val page = confirm(activity, R.id.tiet_credit_card_fill_amount, "40")!!
        // Paying by card leaves the app: Continue and confirmation open the backend's payment page
        // in a view intent.
        assertEquals(Intent.ACTION_VIEW, page.action)
        val url = page.data.toString()
        // The amount and the line appear in the page address in this order, so the substring check
        // depends on that order.
        assertTrue(url, url.startsWith(backend + "topup/card?") && url.contains("webcare_amount=40&webcare_msisdn=37360000001"))
        val form = URL(url).readText()
        // The page's form carries the same line and amount as the values of its fields.
        assertTrue(form, form.contains("value='37360000001'") && form.contains("value='40'"))
        val before = balance("37360000001")
        // Posts the form as a browser would, with a test card number. The line's balance then
        // rises by exactly the amount.
        val pay = UserSteps.postForm("topup/card", "msisdn=37360000001&amount=40&card=4111111111111111")
        assertEquals(200, pay.responseCode)
        assertEquals(before + 40, balance("37360000001"), 0.001)
    }

    /** The app's start, the menu link to the Pay tab and a tap on the job's entry in the tab's list. */
    private fun fromPay(link: String, entry: Int): Activity {
        val main = UserSteps.startApp()
        // The deep-link activity is only used to handle the link; it switches the main screen to
        // the Pay tab.
        Robolectric.buildActivity(DeepLinkActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkActivity::class.java)).setup()
        val tabs = UserSteps.find(main.window.decorView, BottomNavigationView::class.java)!!
        assertTrue(UserSteps.waitFor { tabs.selectedItemId == com.orange.omnis.universe.care.ui.R.id.navigation_pay })
        // Taps the row whose text matches the given label in the payments list.
        UserSteps.tap(main.findViewById(com.orange.omnis.universe.care.ui.R.id.rv_payments_list), app.getString(entry))
        return main
    }

    /** The screen of that type that [from] started next (the link's handler may bring the main screen forward first). */
    private fun next(from: Activity, type: Class<out Activity>): Intent =
        generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }

    /**
     * Builds a new amount screen from the same intent each time and confirms the given amount.
     */
    private fun transfer(fill: Intent, amount: String): Intent =
        confirm(start(CreditTransferFillAmountActivity::class.java, fill), R.id.tiet_credit_transfer_fill_amount, amount)!!

    @Test
    fun aCreditTransferMovesCreditBetweenTheLinesAndIsRefusedWhenTheBalanceIsShort() {
        val sender = balance("37360000001")
        val receiver = balance("37360000003")
        // the Pay tab's transfer entry: the beneficiary's number typed in the contacts' search and chosen
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val main = fromPay("myapp://menu/transferCredit", R.string.consumption_credit_transfer_menu_item_title)
        val contacts = start(SelectOtherBeneficiaryActivity::class.java, next(main, SelectOtherBeneficiaryActivity::class.java))
        // The number is typed in local form in the contacts search, and the select entry appears
        // for it.
        UserSteps.find(contacts.window.decorView, SearchView::class.java)!!.setQuery("060000003", false)
        val select = contacts.findViewById<View>(com.orange.omnis.library.contact.ui.R.id.contact_select)
        assertTrue(UserSteps.waitFor { select.isShown })
        select.performClick()
        val fill = next(contacts, CreditTransferFillAmountActivity::class.java)
        // a lone decimal point is no amount: Continue stays off
        val form = start(CreditTransferFillAmountActivity::class.java, fill)
        form.findViewById<TextView>(R.id.tiet_credit_transfer_fill_amount).text = "."
        assertFalse(form.findViewById<View>(R.id.bt_continue).isEnabled)
        val done = confirm(form, R.id.tiet_credit_transfer_fill_amount, "30")!!
        assertEquals(CreditTransferResultActivity::class.java.name, done.component!!.className)
        // 30 leaves the sender's line and arrives on the beneficiary's line.
        assertEquals(sender - 30, balance("37360000001"), 0.001)
        assertEquals(receiver + 30, balance("37360000003"), 0.001)
        // what is left on the sender's line is short of the next transfer
        val refused = transfer(fill, "100")
        val shown = shownText(refused, CreditTransferResultActivity::class.java)
        assertTrue(shown, shown.contains(app.getString(R.string.consumption_credit_transfer_success_label_status_failed)))
        assertEquals(sender - 30, balance("37360000001"), 0.001)
    }
}
