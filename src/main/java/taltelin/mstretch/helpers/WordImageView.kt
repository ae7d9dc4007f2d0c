package taltelin.mstretch.helpers

import android.content.Context
import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import taltelin.mstretch.R

// an image button whose art is missing: it writes its content description over its stand-in picture,
// so that a word shows where it is tapped, and goes with it when it is hidden
class WordImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val paint = TextPaint(TextPaint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.Body)
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Without a content description, only the picture is drawn.
        val word = contentDescription ?: return
        @Suppress("DEPRECATION")
        val lines = StaticLayout(word, paint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false)
        // save and restore keep the translation out of whatever is drawn after this view.
        canvas.save()
        // Centers the text block vertically; a block taller than the view starts above its top.
        canvas.translate(0f, (height - lines.height) / 2f)
        lines.draw(canvas)
        canvas.restore()
    }
}
