/*
 * Draws a ring centred in the view: a full light track, then an accent arc for the progress.
 * setValue clamps the value and invalidates. onDraw recomputes the bounds from the current size on
 * every pass.
 */
package taltelin.mstretch.helpers.trainingprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import taltelin.mstretch.R

// the progress of the current workout step: a ring filled from the top, value in percent
class TrainProgress(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var mValue = 0
    /**
     * 10 dp converted to pixels. It serves both as the stroke width and as the inset of the ring.
     */
    private val strokeWidth = 10 * resources.displayMetrics.density
    private val mPaint = ring(ContextCompat.getColor(context, R.color.colorPrimaryLight))
    private val mPaintOk = ring(ContextCompat.getColor(context, R.color.colorAccent)).apply { strokeCap = Paint.Cap.ROUND }
    private val mRect = RectF()

    private fun ring(color: Int) = Paint().apply {
        this.color = color
        strokeWidth = this@TrainProgress.strokeWidth
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    fun setValue(value: Int) {
        mValue = value.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        // Strokes are centred on the path, so an inset of a full stroke width leaves a gap of half
        // a stroke. For example, in a 200×100 view with a 10 px stroke, the rect is 10..90 square
        // and is then shifted right by 50 to 60..140.
        mRect.set(strokeWidth, strokeWidth, size - strokeWidth, size - strokeWidth)
        mRect.offset((width - size) / 2, (height - size) / 2)
        canvas.drawArc(mRect, 0f, 360f, false, mPaint)
        // -90° starts the arc at the top, and it sweeps clockwise. For example, a value of 25
        // sweeps 90°, and 0 draws nothing over the track.
        canvas.drawArc(mRect, -90f, 360f * mValue / 100, false, mPaintOk)
    }
}
