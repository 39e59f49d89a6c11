/*
 * Custom LinearLayout that inflates the rating_popup layout into itself on construction, attaching
 * its views as children; styled attributes are obtained but no values are read.
 */
package com.solnerix.crispylib

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.solnerix.whitenoisepro.R

class RatingPopup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.rating_popup, this)
        // attrs is null when the view is built from code, so styling is skipped then.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RatingPopup, 0, 0)
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
