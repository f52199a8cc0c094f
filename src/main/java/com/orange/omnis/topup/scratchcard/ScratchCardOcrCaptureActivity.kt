/*
 * Runs a camera screen that reads a scratch card code with on-device text recognition and returns
 * it to the caller. onCreate binds a back-camera preview and an analysis use case to the activity
 * lifecycle. The analyzer runs on one background thread and hands each recognized string and its
 * box to onTextFound, which forwards them to the scan box on the UI thread. The validate button is
 * enabled only while the scan box reports it can be tapped, and pressing it returns the scanned
 * text in the launching intent.
 */
package com.orange.omnis.topup.scratchcard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import com.orange.omnis.mobileservice.OmnisMobileService
import com.orange.omnis.mobileservice.vision.GmsTextRecognizer
import com.orange.omnis.mobileservice.vision.HmsTextRecognizer
import com.orange.omnis.topup.ui.R
import com.orange.omnis.topup.ui.databinding.ScratchCardOcrCaptureActivityBinding
import com.orange.omnis.ui.BaseActivity
import com.orange.omnis.ui.extension.inflateViewBinding
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import timber.log.Timber

class ScratchCardOcrCaptureActivity : BaseActivity() {

    companion object {
        private const val TAG = "ScanScratchCardActivity"
        /**
         * These sizes are both the analysis target resolution and the surface size given to the
         * scan box, so changing one use alone makes them disagree.
         */
        private const val CAMERA_PREVIEW_SIZE_WIDTH = 1080
        private const val CAMERA_PREVIEW_SIZE_HEIGHT = 1920
    }

    /**
     * A single thread makes analyzer callbacks run one at a time off the main thread; it is shut
     * down in onDestroy.
     */
    private val cameraExecutor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }

    private val imageAnalyzer: ImageAnalysis by lazy { buildImageAnalysis() }

    private val binding: ScratchCardOcrCaptureActivityBinding by lazy {
        inflateViewBinding(ScratchCardOcrCaptureActivityBinding::class.java, layoutInflater, null, false)
    }

    private fun getDigitCounts(): Int {
        // Falls back to 1 when the caller passed no digits_count extra.
        return intent.getIntExtra("digits_count", 1)
    }

    private fun initializeUiEvents() {
        binding.btValidate.setOnClickListener {
            // Reuses the launching intent as the result, so the caller gets back its own extras
            // plus the scanned code.
            intent.putExtra("SCAN_SCRATCH_CARD_CODE", binding.scanBox.text)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun buildImageAnalysis(): ImageAnalysis {
        val imageAnalysis = ImageAnalysis.Builder()
            .setTargetResolution(Size(CAMERA_PREVIEW_SIZE_WIDTH, CAMERA_PREVIEW_SIZE_HEIGHT))
            .build()

        // The service is initialized before it is queried, because the recognizer choice below
        // depends on what it reports.
        OmnisMobileService.init(applicationContext)
        // Any value other than Hms falls back to the Gms recognizer; both report results through
        // onTextFound.
        when (OmnisMobileService.getMobileService()) {
            OmnisMobileService.MobileService.Hms -> {
                imageAnalysis.setAnalyzer(cameraExecutor, HmsTextRecognizer(::onTextFound))
            }

            else -> {
                imageAnalysis.setAnalyzer(cameraExecutor, GmsTextRecognizer(::onTextFound))
            }
        }
        return imageAnalysis
    }

    private fun startCamera() {
        val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> = ProcessCameraProvider.getInstance(this)

        // The provider future completes asynchronously, and the listener runs on the main executor
        // where the use cases are bound.
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)
            val cameraProvider = cameraProviderFuture.get()
            bind(cameraProvider, preview, imageAnalyzer)
        }, ContextCompat.getMainExecutor(this))

        // The scan box is set up right away, before the provider is ready, because it does not
        // need the camera.
        with(binding.scanBox) {
            setSurfaceSize(CAMERA_PREVIEW_SIZE_WIDTH, CAMERA_PREVIEW_SIZE_HEIGHT)
            setDigitCount(getDigitCounts())
        }
    }

    private fun bind(
        cameraProvider: ProcessCameraProvider,
        preview: Preview,
        imageAnalysis: ImageAnalysis
    ) = try {
        // Unbind use case before rebinding
        cameraProvider.unbindAll()

        // Preview and analysis follow this activity's lifecycle, so the camera starts and stops
        // with it.
        cameraProvider.bindToLifecycle(
            this,
            CameraSelector.DEFAULT_BACK_CAMERA,
            preview,
            imageAnalysis
        )
    } catch (exc: IllegalStateException) {
        // Without a bound camera the screen cannot scan, so it logs, shows a message and closes
        // without setting a result.
        Timber.tag(TAG).e(exc, "Binding failed")

        Toast.makeText(applicationContext, "Error Camera", Toast.LENGTH_LONG).show()
        finish()
    }

    private fun onTextFound(result: String, boxes: Rect) {
        Timber.tag(TAG).d("We got new text: $result")
        // This is called from the analyzer thread, so view updates are posted to the UI thread.
        runOnUiThread {
            binding.scanBox.setTextRecognized(result, boxes)
            // Re-checked after every recognition so the button tracks the scan box state.
            binding.btValidate.isEnabled = binding.scanBox.isTapEnabled()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initializeActionBar(getString(R.string.consumption_topup_scratch_card_scan_title))
        // Portrait is locked only when Google services are missing; otherwise the requested
        // orientation is left unchanged.
        if (!OmnisMobileService.isGmsAvailable(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        startCamera()
        initializeUiEvents()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread once the activity is gone.
        cameraExecutor.shutdown()
    }
}
