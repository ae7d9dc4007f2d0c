/*
 * Draws a circular progress ring: a full circle outline and, over it, an arc that starts at twelve
 * o'clock and grows clockwise in proportion to progress out of 200 steps. The constructor reads
 * the CustomGauge styleable attributes into fields, derives the angle per value and the divider
 * spacing, and builds the Paint objects onDraw needs. Callers drive redraws with setProgressMe or
 * setValue. When pointsMode is on, onDraw also puts a dot on the ring for each step in pointsList,
 * filled once progress has passed it.
 */
package taltelin.mstretch.helpers.trainingprogressbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import kotlin.math.cos
import kotlin.math.sin

import taltelin.mstretch.R

class CountDown : View {
    constructor(context: Context) : this(context, null)

    /**
     * Kotlin runs the property initializers declared below before this body, so the attribute
     * values assigned here are the ones kept.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val styledAttrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomGauge,
            0, 0
        )

        strokeColor = styledAttrs.getColor(
            R.styleable.CustomGauge_gaugeStrokeColor,
            ContextCompat.getColor(context, android.R.color.darker_gray)
        )
        mStrokeColorOk = styledAttrs.getColor(
            R.styleable.CustomGauge_gaugeStrokeColorOk,
            ContextCompat.getColor(context, android.R.color.darker_gray)
        )
        strokeWidth = styledAttrs.getDimension(
            R.styleable.CustomGauge_gaugeStrokeWidth,
            10f
        )
        strokeCap = styledAttrs.getString(R.styleable.CustomGauge_gaugeStrokeCap)
        startAngle = styledAttrs.getInt(R.styleable.CustomGauge_gaugeStartAngle, 0)
        sweepAngle = styledAttrs.getInt(R.styleable.CustomGauge_gaugeSweepAngle, 360)
        startValue = styledAttrs.getInt(R.styleable.CustomGauge_gaugeStartValue, 0)
        endValue = styledAttrs.getInt(R.styleable.CustomGauge_gaugeEndValue, 1000)
        pointSize = styledAttrs.getInt(R.styleable.CustomGauge_gaugePointSize, 0)
        pointStartColor = styledAttrs.getColor(
            R.styleable.CustomGauge_gaugePointStartColor,
            ContextCompat.getColor(context, android.R.color.white)
        )
        pointEndColor = styledAttrs.getColor(
            R.styleable.CustomGauge_gaugePointEndColor,
            ContextCompat.getColor(context, android.R.color.white)
        )
        val dividerSize = styledAttrs.getInt(R.styleable.CustomGauge_gaugeDividerSize, 0)
        radiusLittle = styledAttrs.getDimension(R.styleable.CustomGauge_gaugeStrokeWidth, 12f)
        dividerColor = styledAttrs.getColor(
            R.styleable.CustomGauge_gaugeDividerColor,
            ContextCompat.getColor(context, android.R.color.white)
        )
        val dividerStep = styledAttrs.getInt(R.styleable.CustomGauge_gaugeDividerStep, 0)
        isDividerDrawFirst = styledAttrs.getBoolean(R.styleable.CustomGauge_gaugeDividerDrawFirst, true)
        isDividerDrawLast = styledAttrs.getBoolean(R.styleable.CustomGauge_gaugeDividerDrawLast, true)


        // Degrees per unit of value, e.g. a sweep of 360 over the default range 0..1000 gives
        // 0.36; abs keeps the step positive for a negative sweep.
        mPointAngle = Math.abs(sweepAngle).toDouble() / (mEndValue - startValue)
        // Dividers are computed only when a size is set and the step is a percentage from 1 to
        // 100; e.g. step 25 gives 4 dividers, 90 degrees apart on a 360 sweep, all in integer
        // math.
        if (dividerSize > 0 && dividerStep in 1..100) {
            mDividerSize = sweepAngle / (Math.abs(mEndValue - startValue) / dividerSize)
            mDividersCount = (100 / dividerStep)
            mDividerStepAngle = sweepAngle / mDividersCount
        }

        mPaintFilled = Paint()
        mPaintFilled!!.color = mStrokeColorOk
        mPaintEmpty = Paint()
        mPaintEmpty!!.color = strokeColor
        mPaintCircleEmpty = Paint()
        mPaintCircleEmpty!!.color = strokeColor
        mPaintCircleEmpty!!.strokeWidth = strokeWidth
        mPaintCircleEmpty!!.isAntiAlias = true
        mPaintCircleEmpty!!.style = Paint.Style.STROKE
        mPaint = Paint()
        mPaint!!.color = strokeColor
        mPaint!!.strokeWidth = strokeWidth
        mPaint!!.isAntiAlias = true
        mPaint!!.style = Paint.Style.STROKE
        mPaintOk = Paint()
        mPaintOk!!.color = mStrokeColorOk
        mPaintOk!!.strokeWidth = strokeWidth
        mPaintOk!!.isAntiAlias = true
        mPaintOk!!.style = Paint.Style.STROKE
        // Only the progress arc paint gets round end caps.
        mPaintOk!!.strokeCap = Paint.Cap.ROUND
        styledAttrs.recycle()
        init()
    }

    /**
     * Measured in steps out of points (200), not as a percentage; onDraw turns it into degrees.
     */
    var progress: Int = 0

    private var points:Int = 200

    private var pointsMode = false

    /**
     * Step positions, on the same 0..points scale as progress, of the dots drawn in pointsMode.
     */
    private var pointsList = mutableListOf<Int>()

    var strokeColor = 0

    private var mStrokeColorOk = 0
    var strokeWidth = 0f
    private var strokeCap: String? = null
    private var startAngle = 0
    private var sweepAngle = 0
    private var startValue = 0

    private var pointSize = 0

    private var pointStartColor = 0

    private var pointEndColor = 0

    private var radiusLittle = 0f

    private var dividerColor = 0
    private var isDividerDrawFirst = true
    private var isDividerDrawLast = true

    private var mRect: RectF? = null
    private var mValue = 0
    private var mPoint = 0
    private var mPaint: Paint? = null
    private var mPaintOk: Paint? = null
    private var mPaintCircleEmpty: Paint? = null
    private var mPaintFilled: Paint? = null
    private var mPaintEmpty: Paint? = null
    private var mEndValue = 0
    private var mPointAngle = 0.0

    private var mDividerSize = 0
    private var mDividersCount = 0
    private var mDividerStepAngle = 0


    /**
     * Maps a value to an angle truncated to Int; e.g. start angle 0, range 0..1000, sweep 360,
     * value 500 gives 180.
     */
    fun setValue(value: Int) {
        mValue = value
        mPoint = (startAngle + (mValue - startValue) * mPointAngle).toInt()
        invalidate()
    }

    fun getValue(): Int = mValue

    fun setProgressMe(progress: Int) {
        this.progress = progress
        invalidate()
    }
    /**
     * The setter recomputes mPointAngle from the current sweepAngle and startValue, so those must
     * be set first, as the constructor does.
     */
    private var endValue: Int
        get() = mEndValue
        set(endValue) {
            mEndValue = endValue
            mPointAngle = Math.abs(sweepAngle).toDouble() / (mEndValue - startValue)
            invalidate()
        }

    /**
     * Seeds mValue and mPoint from startValue and startAngle, so it has to run after the
     * attributes are read.
     */
    private fun init() {
        mRect = RectF()
        mValue = startValue
        mPoint = startAngle
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val padding = 0f
        // radius and radius2 are the centre x and y; radiusBlue pulls the ring in by strokeWidth
        // so the stroke stays inside the view.
        val radius = (width.toFloat() - 2 * padding) / 2 + padding
        val radius2 = (height.toFloat() - 2 * padding) / 2 + padding
        val radiusBlue = (width.toFloat() - 2 * padding) / 2 - strokeWidth

        // Inset by strokeWidth on every side, so in a square view the arc lies on the same circle
        // as the outline.
        mRect!!.set(
            strokeWidth,
            strokeWidth, width.toFloat() - strokeWidth, height.toFloat() - strokeWidth
        )

        canvas.drawCircle(radius, radius2, radiusBlue, mPaintCircleEmpty!!)

        if (pointsMode) {
            val baseArc = 2 * Math.PI
            // Each step is 2π/points radians; adding π/2 and subtracting the cos and sin puts step
            // 0 at the top and moves clockwise, e.g. step 50 of 200 lands at the right edge.
            val ARC = baseArc / points
            for (point in pointsList.indices) {
                val arc = ARC * pointsList[point]
                val x = (radius - radiusBlue * cos(arc + Math.PI / 2))
                val y = (radius2 - radiusBlue * sin(arc + Math.PI / 2))
                // A dot is filled once progress exceeds its step; the first entry in the list is
                // filled regardless.
                if ((pointsList[point] >= progress)&&(point != 0)){
                    canvas.drawCircle(
                        x.toFloat(),
                        y.toFloat(),
                        radiusLittle,
                        mPaintEmpty!!
                    )
                }else{
                    canvas.drawCircle(
                        x.toFloat(),
                        y.toFloat(),
                        radiusLittle,
                        mPaintFilled!!
                    )
                }
            }
        }

        // Float math avoids truncation: progress 50 of 200 gives 90 degrees, drawn clockwise from
        // -90, which is twelve o'clock.
        val sweepAngleValue = 360F*progress/points
        canvas.drawArc(
            mRect!!, -90f, sweepAngleValue, false,
            mPaintOk!!
        )
    }
}
