/*
 * Runs ML Kit Latin text recognition on CameraX frames and reports each recognized line, with its
 * bounding box, to the listener. Each frame goes from analyze through process and
 * readTextFromImage to the asynchronous recognizer, whose result is passed to
 * processTextFromImage. The ImageProxy stays open until the recognizer finishes and is closed in
 * both the success and the failure callback.
 */
package com.orange.omnis.mobileservice.vision

import android.annotation.SuppressLint
import android.graphics.Rect
import android.media.Image
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.io.IOException
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition

class GmsTextRecognizer(private val textFoundListener: (String, Rect) -> Unit) : ImageAnalysis.Analyzer {

    private val recognizer = TextRecognition.getClient(com.google.mlkit.vision.text.latin.TextRecognizerOptions.DEFAULT_OPTIONS)

    private fun processTextFromImage(gtext: com.google.mlkit.vision.text.Text) {
        for (block in gtext.textBlocks) {
            for (line in block.lines) {
                // Lines without a bounding box are skipped.
                line.boundingBox?.let { textFoundListener(line.text, it) }
            }
        }
    }

    private fun readTextFromImage(
        image: InputImage,
        imageProxy: ImageProxy
    ) {
        recognizer.process(image)
            .addOnSuccessListener { text ->
                processTextFromImage(text)
                // Closing the proxy releases the frame so CameraX can deliver the next one to the
                // analyzer.
                imageProxy.close()
            }
            .addOnFailureListener { e ->
                Log.d("TAG", "Failed to process the image")
                e.printStackTrace()
                imageProxy.close()
            }
    }

    private fun process(img: Image, imageProxy: ImageProxy) {
        val image: InputImage
        try {
            // The input image gets a fixed rotation of 90 degrees rather than the frame's own
            // rotation.
            image = InputImage.fromMediaImage(img, 90)
            readTextFromImage(image, imageProxy)
        } catch (e: IOException) {
            Log.d("TAG", "Failed to load the image")
            e.printStackTrace()
        }
    }

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // Frames without an underlying image are closed at once.
        imageProxy.image
            ?.let { img ->
                process(
                    img,
                    imageProxy
                )
            } ?: imageProxy.close()
    }
}
