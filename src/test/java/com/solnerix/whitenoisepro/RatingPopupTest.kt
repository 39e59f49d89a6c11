/*
 * Checks that RatingPopup, built from an empty attribute set, inflates a layout whose first child
 * is a TextView showing the rate_app string.
 */
package com.solnerix.whitenoisepro

import android.widget.TextView
import com.solnerix.crispylib.RatingPopup
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RatingPopupTest {
    @Test
    fun inflatesItsLayout() {
        val popup = RatingPopup(Screens.app, Robolectric.buildAttributeSet().build())
        assertEquals(Screens.app.getString(R.string.rate_app), (popup.getChildAt(0) as TextView).text.toString())
    }
}
