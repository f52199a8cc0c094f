// Stand-in for the barteksc PDF viewer: renders every page of a PDF file with the platform PdfRenderer, at the view's
// width, and shows them one after the other (vertically, or side by side with swipeHorizontal); drag scrolls, double tap zooms.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.io.File
import java.util.concurrent.Executors

/**
 * Every page is rendered up front into full-width bitmaps, unlike the library, which renders the
 * visible parts in tiles as they scroll into view.
 */
class PDFView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var file: File? = null
    private var swipeEnabled = true
    private var horizontal = false
    private var doubleTapEnabled = true
    private var pages: List<Bitmap> = emptyList()
    private var renderedWidth = 0
    private var zoom = 1f
    private var offsetX = 0f
    private var offsetY = 0f
    private val spacing = 4 * resources.displayMetrics.density

    /**
     * There is no pinch zoom or fling here, unlike the library, which supports both.
     */
    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            if (!swipeEnabled) return false
            scrollContent(dx, dy)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!doubleTapEnabled) return false
            val old = zoom
            // This stub toggles between 1 and 2.5; the library steps through its mid and max zoom
            // levels with an animation, then resets.
            zoom = if (zoom > 1f) 1f else 2.5f
            offsetX = (offsetX + e.x) * zoom / old - e.x
            offsetY = (offsetY + e.y) * zoom / old - e.y
            scrollContent(0f, 0f)
            return true
        }
    })

    fun fromFile(file: File): Configurator = Configurator(file)

    inner class Configurator internal constructor(private val source: File) {
        private var swipe = true
        private var swipeHorizontal = false
        private var doubleTap = true

        fun enableSwipe(enable: Boolean) = apply { swipe = enable }

        fun swipeHorizontal(horizontal: Boolean) = apply { swipeHorizontal = horizontal }

        fun enableDoubletap(enable: Boolean) = apply { doubleTap = enable }

        fun load() {
            file = source
            swipeEnabled = swipe
            horizontal = swipeHorizontal
            doubleTapEnabled = doubleTap
            zoom = 1f
            offsetX = 0f
            offsetY = 0f
            renderedWidth = 0
            render()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != renderedWidth) render()
    }

    private fun render() {
        val source = file ?: return
        val width = width.takeIf { it > 0 } ?: return
        renderedWidth = width
        RENDERER.execute {
            val rendered = try {
                ParcelFileDescriptor.open(source, ParcelFileDescriptor.MODE_READ_ONLY).use { fd ->
                    PdfRenderer(fd).use { renderer ->
                        (0 until renderer.pageCount).map { index ->
                            renderer.openPage(index).use { page ->
                                val bitmap = Bitmap.createBitmap(width, (width.toLong() * page.height / page.width).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                                bitmap.eraseColor(Color.WHITE)
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                bitmap
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.w("PDFView", "Cannot render $source", e)
                emptyList()
            }
            post {
                if (file == source) {
                    pages = rendered
                    invalidate()
                }
            }
        }
    }

    private fun contentSize(): Pair<Float, Float> {
        val along = pages.sumOf { (if (horizontal) it.width else it.height).toDouble() }.toFloat() + spacing * (pages.size - 1).coerceAtLeast(0)
        val across = pages.maxOfOrNull { if (horizontal) it.height else it.width }?.toFloat() ?: 0f
        return if (horizontal) Pair(along * zoom, across * zoom) else Pair(across * zoom, along * zoom)
    }

    private fun scrollContent(dx: Float, dy: Float) {
        val (w, h) = contentSize()
        offsetX = (offsetX + dx).coerceIn(0f, (w - width).coerceAtLeast(0f))
        offsetY = (offsetY + dy).coerceIn(0f, (h - height).coerceAtLeast(0f))
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(-offsetX, -offsetY)
        canvas.scale(zoom, zoom)
        var position = 0f
        for (page in pages) {
            if (horizontal) canvas.drawBitmap(page, position, 0f, null) else canvas.drawBitmap(page, 0f, position, null)
            position += (if (horizontal) page.width else page.height) + spacing
        }
        canvas.restore()
    }

    private companion object {
        val RENDERER = Executors.newSingleThreadExecutor { Thread(it, "PDFView").apply { isDaemon = true } }
    }
}
