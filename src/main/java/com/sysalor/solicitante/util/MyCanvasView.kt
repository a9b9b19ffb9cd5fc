/*
 * Freehand drawing view that gathers touch input into one Path, which onDraw strokes with a
 * round-capped 12-pixel paint until clearCanvas empties it.
 */
package com.sysalor.solicitante.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.sysalor.solicitante.R

class MyCanvasView(context: Context) : View(context) {
    private val path = Path()
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.colorPaint)
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 12f
    }

    init {
        contentDescription = context.getString(R.string.canvasContentDescription)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    /**
     * A down event starts a new subpath and each move extends it, so earlier strokes stay; other
     * actions only redraw. Returning true keeps the view receiving the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> path.moveTo(event.x, event.y)
            MotionEvent.ACTION_MOVE -> path.lineTo(event.x, event.y)
        }
        invalidate()
        return true
    }

    fun clearCanvas() {
        path.reset()
        invalidate()
    }
}
