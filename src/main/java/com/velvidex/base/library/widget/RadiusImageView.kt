/*
 * Draws the image clipped to a rounded rectangle the size of the view. The path is rebuilt on each
 * draw so it follows size changes.
 */
package com.velvidex.base.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view whose content is clipped to a rounded rectangle (8dp corners).
 */
class RadiusImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * 8dp in pixels; for example, 8 * 2.0 = 16px at density 2.
     */
    private val radius = 8 * resources.displayMetrics.density
    private val path = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        // Saving and restoring keeps the clip from reaching anything drawn after this view's
        // content.
        val count = canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
