/*
 * Sends a recommendation message with the app link straight to one messaging app, and if that
 * fails, shows a failure snackbar and copies the link to the clipboard.
 */
package app.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.solnerix.whitenoisepro.R

object AppShareHelper {

    fun shareToKakaoTalk(viewId: Int, acti: Activity, myAppLink: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/html"
                putExtra(Intent.EXTRA_TEXT, "이 앱 정말 좋아요!\n당신께 강력히 추천합니다.\n$myAppLink")
                // Limiting the intent to this package makes startActivity throw
                // ActivityNotFoundException when that app is missing, which triggers the fallback.
                setPackage("com.kakao.talk")
            }
            acti.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            val snackbar = Snackbar.make(acti,
                acti.window.decorView.rootView, acti.getString(R.string.share_fail), Snackbar.LENGTH_LONG)
            // Anchors the snackbar above the view whose id is viewId.
            snackbar.setAnchorView(acti.findViewById<View>(viewId))
            snackbar.show()

            // just copy link
            val clipboardManager: ClipboardManager = acti.getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            // Copies only the link, not the message text.
            val clip = ClipData.newPlainText("Copied Text", myAppLink)
            clipboardManager.setPrimaryClip(clip)
        }
    }

}
