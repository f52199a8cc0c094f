/*
 * Runs the HMS on-device text analyzer, set to English, on CameraX frames and reports each text
 * line, with its border, to the listener. analyze hands every proxy to readTextFromImage. That
 * method analyses one frame at a time, using the inprogress flag, and closes every other proxy at
 * once. When the asynchronous analysis succeeds or fails, the flag is cleared and the proxy is
 * closed.
 */
package com.orange.omnis.mobileservice.vision

import android.annotation.SuppressLint
import android.graphics.Rect
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.text.MLLocalTextSetting
import com.huawei.hms.mlsdk.text.MLText

class HmsTextRecognizer(private val textFoundListener: (String, Rect) -> Unit) : ImageAnalysis.Analyzer {

    private val setting = MLLocalTextSetting.Factory()
        .setOCRMode(2)
        .setLanguage("en")
        .create()

    private val analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(setting)

    // Set while a frame is being analysed; further frames are skipped until it completes.
    private var inprogress = false

    private fun processTextFromImage(text: MLText) {
        for (block in text.blocks) {
            for (textline in block.contents) {
                // Lines without a border are skipped.
                textline.border?.let { textFoundListener(textline.stringValue, it) }
            }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun readTextFromImage(imageProxy: ImageProxy) {
        // A proxy that arrives while a frame is still being analysed, or without an image, is
        // closed at once.
        if (inprogress || imageProxy.image == null) return imageProxy.close()
        imageProxy.image?.let {
            inprogress = true
            // Unlike the fixed angle, the rotation comes from the frame's own image info.
            val mlFrame = MLFrame.fromMediaImage(it, imageProxy.imageInfo.rotationDegrees)
            analyzer.asyncAnalyseFrame(mlFrame)
                .addOnSuccessListener { text ->
                    processTextFromImage(text)
                    // Clearing the flag lets the next frame that arrives be analysed instead of
                    // dropped.
                    inprogress = false
                    imageProxy.close()
                }
                .addOnFailureListener { e ->
                    inprogress = false
                    imageProxy.close()
                }
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        readTextFromImage(imageProxy)
    }
}
