/*
 * Passes camera frames to ML Kit barcode scanning one at a time and reports the raw value of the
 * first barcode found to the listener. A busy flag keeps only one frame in flight. The image proxy
 * is closed on every path, which lets CameraX deliver later frames.
 */
package com.orange.omnis.feature.transport_mobile_payment_ui.barcode

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(private val listener: ScanningResultListener) : ImageAnalysis.Analyzer {
    /**
     * Set before processing starts, and cleared only inside the success and failure callbacks.
     */
    private var isScanning = false

    @SuppressLint("UnsafeExperimentalUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        val image = imageProxy.image
        // Frames arriving while a scan is in progress are skipped and closed at once.
        if (image != null && !isScanning) {
            val inputImage = InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)

            val scanner = BarcodeScanning.getClient()

            isScanning = true
            scanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    barcodes.firstOrNull()?.rawValue?.let { listener.onScanned(it) }

                    isScanning = false
                    imageProxy.close()
                }
                .addOnFailureListener {
                    isScanning = false
                    imageProxy.close()
                }
        } else {
            imageProxy.close()
        }
    }
}
