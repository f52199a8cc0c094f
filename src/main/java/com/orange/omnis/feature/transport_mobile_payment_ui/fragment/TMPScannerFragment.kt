/*
 * An activity despite its name. Once the camera provider is ready, it binds a preview and a frame
 * analyzer to its lifecycle on the back camera. BarcodeAnalyzer calls back onScanned, which sets
 * the result and finishes. A flash button toggles the torch through the bound camera.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.orange.omnis.feature.transport_mobile_payment.transport_mobile_payment_ui.databinding.FragmentTmpQrCodeScannerBinding
import com.orange.omnis.feature.transport_mobile_payment_ui.barcode.BarcodeAnalyzer
import com.orange.omnis.feature.transport_mobile_payment_ui.barcode.Key
import com.orange.omnis.feature.transport_mobile_payment_ui.barcode.ScanningResultListener
import com.orange.omnis.ui.BaseActivity
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Started as an activity by the ticket screen: scans the bord QR code with the back camera and
 * returns the first decoded value under [Key.Bundle.QR_CODE_RESULT].
 */
class TMPScannerFragment : BaseActivity(), ScanningResultListener {

    private val binding by lazy { FragmentTmpQrCodeScannerBinding.inflate(layoutInflater) }
    /**
     * One background thread runs the analyzer, so frames are processed one at a time off the main
     * thread.
     */
    private val cameraExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Null until binding succeeds, so torch taps made before then only flip the flag.
     */
    private var camera: Camera? = null
    private var torchOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Posted so that the viewfinder is set after the overlay has been laid out.
        binding.overlay.post { binding.overlay.setViewFinder() }
        binding.ivFlashControl.setOnClickListener {
            torchOn = !torchOn
            camera?.cameraControl?.enableTorch(torchOn)
        }

        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        // This listener runs on the main thread once the provider future completes.
        cameraProviderFuture.addListener({
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.pvCameraPreview.surfaceProvider)
            // With keep-only-latest, frames that arrive while the analyzer is busy are dropped,
            // not queued.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(cameraExecutor, BarcodeAnalyzer(this))
            val cameraProvider = cameraProviderFuture.get()
            try {
                // Any use cases already bound to the provider are released first.
                cameraProvider.unbindAll()
                camera = cameraProvider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
            } catch (e: IllegalStateException) {
                finish()
            }
        }, ContextCompat.getMainExecutor(this))
    }

    override fun onScanned(barcode: String) {
        // Once finishing has begun, later scans are ignored, so the first decoded value is the one
        // returned.
        if (isFinishing) return
        setResult(Activity.RESULT_OK, Intent().putExtra(Key.Bundle.QR_CODE_RESULT, barcode))
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }
}
