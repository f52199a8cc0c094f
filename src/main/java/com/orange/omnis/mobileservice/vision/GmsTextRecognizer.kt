package com.orange.omnis.mobileservice.vision

import android.annotation.SuppressLint
import android.graphics.Rect
import android.media.Image
import android.util.Log
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import java.io.IOException
import lj.a_2
import nj.b_2

class GmsTextRecognizer(private val textFoundListener: (String, Rect) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * Reports each line that has a bounding box; lines without one are skipped.
     */
    private fun processTextFromImage(gtext: nj.a_2) {
        for (block in gtext.a()) {
            for (line in block.d()) {
                line.a()?.let { textFoundListener(line.d(), it) }
            }
        }
    }

    /**
     * The frame must be closed on both success and failure, or the analyzer stops receiving new
     * frames.
     */
    private fun readTextFromImage(
        image: a_2,
        imageProxy: ImageProxy
    ) {
        val recognizer = b_2.a(pj.a_2.c)
        recognizer.g(image)
            .g { text ->
                processTextFromImage(text)
                imageProxy.close()
            }
            .e { e ->
                Log.d("TAG", "Failed to process the image")
                e.printStackTrace()
                imageProxy.close()
            }
    }

    private fun process(img: Image, imageProxy: ImageProxy) {
        val image: a_2
        try {
            // The rotation is fixed at 90 degrees rather than taken from the frame's rotation
            // info.
            image = a_2.a(img, 90)
            readTextFromImage(image, imageProxy)
        } catch (e: IOException) {
            Log.d("TAG", "Failed to load the image")
            e.printStackTrace()
        }
    }

    @SuppressLint("UnsafeExperimentalUsageError", "UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        // Frames without an underlying image are ignored and left unclosed.
        imageProxy.image
            ?.let { img ->
                process(
                    img,
                    imageProxy
                )
            }
    }
}
