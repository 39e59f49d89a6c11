/*
 * Tests the lottery corner of WhiteNoiseActivity and the share, web-page and notification paths of
 * its activityState. Draw lookups go to a MockWebServer whose address reaches the app through the
 * lotto.url system property. reveal sets that up, starts the screen and presses refresh. Tests
 * then sleep and step the main looper, so the background fetch and the posted view updates finish
 * in a known order. The share tests add or leave out a messaging activity in the shadow package
 * manager, then read the clipboard and on-screen texts for the fallback.
 */
package com.solnerix.whitenoisepro

import android.app.Activity
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.widget.Spinner
import android.widget.TextView
import app.share.AppShareHelper
import com.google.android.material.imageview.ShapeableImageView
import com.solnerix.crispylib.WebActivity
import com.solnerix.whitenoisepro.Screens.app
import com.solnerix.whitenoisepro.Screens.await
import com.solnerix.whitenoisepro.Screens.idle
import com.solnerix.whitenoisepro.Screens.resId
import com.solnerix.whitenoisepro.Screens.start
import com.solnerix.whitenoisepro.Screens.texts
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LottoTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own server and response
     * queue.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * True only for VISIBLE. INVISIBLE and GONE both count as hidden.
     */
    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Finds a ball image by its generated id name, lotto_number1_iv to lotto_number7_iv. The
     * seventh holds the bonus number.
     */
    private fun ball(a: Activity, n: Int) = a.findViewById<ShapeableImageView>(
        a.resources.getIdentifier("lotto_number${n}_iv", "id", a.packageName))

    private fun reveal(body: MockResponse): WhiteNoiseActivity {
        server.enqueue(body)
        // Set before the screen starts and refresh is clicked, so the fetch goes to this server
        // and takes the queued response.
        System.setProperty("lotto.url", server.url("/").toString())
        val a = start().get()
        a.findViewById<View>(R.id.lottonumfab_refresh).performClick()
        return a
    }

    @Test
    fun theYearSpinnerShowsTheDescriptionOrTheNumberButtons() {
        val a = start().get()
        val spinner = a.findViewById<Spinner>(R.id.action_spinner)
        // Position 1 shows the description and hides the spinner and its label. Position 2 is
        // checked on a second, fresh screen, where it shows the number button, the refresh button
        // and the banner.
        spinner.setSelection(1)
        idle()
        assertTrue(visible(a, R.id.num_desc))
        assertEquals(View.GONE, spinner.visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.spinner_text).visibility)
        val b = start().get()
        b.findViewById<Spinner>(R.id.action_spinner).setSelection(2)
        idle()
        assertTrue(visible(b, R.id.lottonumfab) && visible(b, R.id.lottonumfab_refresh) && visible(b, R.id.banner_layout))
    }

    @Test
    fun theSpinnersFirstEntryChangesNothing() {
        val a = start().get()
        val spinner = a.findViewById<Spinner>(R.id.action_spinner)
        // Entry 0 is delivered straight to the listener. The spinner stays, and the description,
        // number button and banner stay hidden.
        a.activityState.onItemSelected(spinner, null, 0, 0)
        assertTrue(visible(a, R.id.action_spinner))
        assertTrue(listOf(R.id.num_desc, R.id.lottonumfab, R.id.banner_layout).none { visible(a, it) })
    }

    @Test
    fun theNumbersButtonHighlightsSixDistinctLabels() {
        val a = start().get()
        // Twenty clicks check each pick on its own: exactly 6 labels in the picked colour and 39
        // in the plain one, 6 + 39 = 45, which rules out a repeated number.
        repeat(20) {
            a.findViewById<View>(R.id.lottonumfab).performClick()
            val picked = a.activityState.labels.filter { it!!.currentTextColor == Color.parseColor("#53341E") }
            assertEquals(6, picked.size)
            assertEquals(39, a.activityState.labels.count { it!!.currentTextColor == Color.parseColor("#CDB7DA") })
        }
    }

    @Test
    fun revealFetchesThisWeeksDrawAndColoursTheBalls() {
        val a = reveal(MockResponse().setBody("""{"drwNo":1100,"drwNoDate":"2024-01-06","returnValue":"success",
            "drwtNo1":5,"drwtNo2":15,"drwtNo3":25,"drwtNo4":35,"drwtNo5":41,"drwtNo6":45,"bnusNo":12}"""))
        assertEquals(View.GONE, a.findViewById<View>(R.id.lotto_details_layout).visibility)
        assertTrue(visible(a, R.id.reveal_struct_card))
        // Expected round: whole weeks (604,800,000 ms each) since a fixed draw time, plus 1000.
        // For example, 104 whole weeks gives round 1104.
        val weeks = (System.currentTimeMillis() - SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2022-01-29 20:35:00")!!.time) / 604800000
        val round = (weeks + 1000).toInt()
        assertEquals("${round}회", a.findViewById<TextView>(R.id.lotto_round_txt).text.toString())
        val receipt = a.findViewById<TextView>(R.id.receipt_txt)
        // The request path must carry that same round number.
        assertEquals("/common.do?drwNo=$round&method=getLottoNumber", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        // After a second the response has had time to arrive, yet the receipt is empty and the
        // first ball is hidden. Results reach the views only when the main looper runs posted
        // work.
        Thread.sleep(1000)
        assertEquals("", receipt.text.toString())
        assertEquals(View.INVISIBLE, ball(a, 1).visibility)
        idle()
        assertEquals("2024년 01월 06일 추첨", receipt.text.toString())
        // Pairs each number with its expected ball: 5 yellow, 15 tran, 25 green, 35 book, 41 and
        // 45 gray, and the bonus 12 tran.
        assertEquals(listOf(R.drawable.ball_yellow, R.drawable.ball_tran, R.drawable.ball_green, R.drawable.ball_book,
            R.drawable.ball_gray, R.drawable.ball_gray, R.drawable.ball_tran), (1..7).map { resId(ball(a, it)) })
        assertEquals("12", a.findViewById<TextView>(R.id.lotto_number7_txt).text.toString())
        assertTrue((1..7).all { ball(a, it).visibility == View.VISIBLE })
        // The hide button reverses the reveal: details shown, reveal card gone.
        a.findViewById<View>(R.id.hide_struct_btn).performClick()
        assertTrue(visible(a, R.id.lotto_details_layout))
        assertEquals(View.GONE, a.findViewById<View>(R.id.reveal_struct_card).visibility)
    }

    @Test
    fun aFailedOrShortDrawLeavesTheViewsAsTheyWere() {
        // Both a server error and a body without the drawn numbers must leave the receipt empty
        // and the balls hidden. Each loop starts a new screen and queues one response.
        for (response in listOf(MockResponse().setResponseCode(500), MockResponse().setBody("""{"drwNoDate":"2024"}"""))) {
            val a = reveal(response)
            server.takeRequest(10, TimeUnit.SECONDS)!!
            Thread.sleep(500)
            idle()
            assertEquals("", a.findViewById<TextView>(R.id.receipt_txt).text.toString())
            assertEquals(View.INVISIBLE, ball(a, 1).visibility)
        }
    }

    @Test
    fun shareFallsBackToTheClipboardWithoutKakaoTalk() {
        val a = start().get()
        // With activity checking on, starting an intent that nothing resolves throws. That is the
        // missing-app case: the link is expected on the clipboard and the no_kakaotalk text on
        // screen.
        shadowOf(app).checkActivities(true)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        a.activityState.shareApp("https://example.org/app")
        idle()
        assertEquals("https://example.org/app", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(texts(a.window.decorView).contains(a.getString(R.string.no_kakaotalk)))
        // Calling the helper directly with another link copies that link too, but shows the
        // share_fail text instead.
        AppShareHelper.shareToKakaoTalk(R.id.bottom_app_bar, a, "https://example.org/app2")
        idle()
        assertEquals("https://example.org/app2", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(texts(a.window.decorView).contains(a.getString(R.string.share_fail)))
    }

    @Test
    fun shareSendsTheLinkToKakaoTalk() {
        val a = start().get()
        val kakao = ComponentName("com.kakao.talk", "com.kakao.talk.Share")
        // Registers an activity in the com.kakao.talk package that accepts ACTION_SEND for
        // text/html, so the share intent resolves and is started instead of falling back.
        shadowOf(app.packageManager).addActivityIfNotPresent(kakao)
        shadowOf(app.packageManager).addIntentFilterForActivity(kakao, IntentFilter(Intent.ACTION_SEND).apply {
            addDataType("text/html"); addCategory(Intent.CATEGORY_DEFAULT) })
        shadowOf(app).checkActivities(true)
        a.activityState.shareApp("https://example.org/app")
        val sent = shadowOf(a).nextStartedActivity
        assertEquals("com.kakao.talk", sent.`package`)
        // The shared text ends with a newline and the link, so some text comes before it.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("\nhttps://example.org/app"))
    }

    @Test
    fun aWebPageOpensInWebActivity() {
        val a = start().get()
        a.activityState.openWebPage("https://example.org/notice", "Notice", true)
        // The page opens for a result. WebActivity is then built from that same intent to check
        // that the title and url extras reach it.
        val started = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(WebActivity::class.java.name, started.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, started).setup().get()
        assertEquals("Notice", web.title)
        // WebActivity sets a bare WebView as its content, so the WebView is the first child of the
        // content frame.
        val view = web.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as WebView }
        assertEquals("https://example.org/notice", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun grantingNotificationsFetchesThePushToken() {
        val a = start().get()
        // The activity asks for POST_NOTIFICATIONS when it starts. The test grants it and replays
        // the result to the activity.
        val request = shadowOf(a).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains("android.permission.POST_NOTIFICATIONS"))
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS")
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The token task completes off the main thread. TokenCompleteListener logs under FCM on
        // success and on failure alike, so any FCM line shows that the fetch ran. await waits up
        // to ten seconds.
        await { ShadowLog.getLogsForTag("FCM").isNotEmpty() }
        assertTrue(ShadowLog.getLogsForTag("FCM").isNotEmpty())
    }
}
