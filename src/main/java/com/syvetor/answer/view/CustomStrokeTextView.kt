/*
 * Draws outlined text by pairing itself with a second TextView that is never added to the
 * hierarchy. That TextView's paint strokes the glyph outlines in the stroke color and width, and
 * it is painted underneath this view's own filled text. Text, layout params, measurement and
 * layout are copied onto the companion so that both glyph runs line up.
 */
package com.syvetor.answer.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.syvetor.answer.R

open class CustomStrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var mStrokeColor = Color.WHITE
    private var mStrokeWidth = 0f
    var borderText: TextView? = null

    init {
        // Without attributes, the stroke stays white with width 0.
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.CustomStrokeTextView).apply {
                mStrokeColor = this.getColor(R.styleable.CustomStrokeTextView_customStrokeColor, Color.WHITE)
                mStrokeWidth = this.getFloat(R.styleable.CustomStrokeTextView_customStrokeWidth, 0f)
                recycle()
            }
        }
        // The companion is built from the same attrs and style, so it gets the same text
        // appearance. Only its paint is switched to stroke.
        val paint = TextView(context, attrs, defStyleAttr).also {
            borderText = it
        }.paint
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = mStrokeWidth

        borderText?.setTextColor(mStrokeColor)
        // Gravity is copied only once, here at construction.
        borderText?.gravity = gravity
    }

    override fun onDraw(canvas: Canvas) {
        // The outline is drawn first, so the filled text covers its inner half.
        borderText?.draw(canvas)
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        borderText?.layout(left, top, right, bottom)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // If the companion's text has drifted from this view's text, it is re-synced and a redraw
        // is queued before both views are measured.
        if (borderText!!.text != text) {
            borderText?.text = text
            postInvalidate()
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        borderText?.measure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only the outline color changes. mStrokeColor keeps its earlier value.
     */
    fun setBorderStrokeColor(color: Int) {
        borderText?.setTextColor(color)
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
        // TextView's constructor calls setText before borderText is assigned, which is why this
        // call is null-safe.
        borderText?.setText(text, type)
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams) {
        super.setLayoutParams(params)
        borderText?.layoutParams = params
    }
}
