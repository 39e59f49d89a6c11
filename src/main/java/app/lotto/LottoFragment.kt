/*
 * Backs a lotto screen. pickLottoNumbers highlights six distinct entries of labels, and
 * openWebPage starts WebActivity through one of two result launchers. shareApp sends an app link,
 * with a snackbar and clipboard fallback. onItemSelected reveals views once a spinner entry is
 * chosen. The caller must assign acti, randomGenerator and labels before these methods run.
 * LottoApi describes one Retrofit GET, and Gson maps its JSON body onto LottoResult by key.
 */
package app.lotto

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.transition.TransitionManager
import com.google.gson.annotations.SerializedName
import com.solnerix.crispylib.WebActivity
import com.solnerix.whitenoisepro.R
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.messaging.FirebaseMessaging
import fcm.TokenCompleteListener
import java.util.Arrays
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

open class LottoFragment:
    AdapterView.OnItemSelectedListener
{
    lateinit var acti: Activity
    var lastUpdated: Long = 0

    // View id that shareApp's fallback looks up in the activity to anchor its snackbar.
    var anchorViewId = 0

    var spinnerAdapter: ArrayAdapter<String>? = null

    // This is lateinit, so pickLottoNumbers throws until it is set. Each pick depends only on the
    // values returned here, so Random(seed) with the same seed and the same labels size gives the
    // same picks.
    lateinit var randomGenerator: kotlin.random.Random

    // A label's position in this list is the number it stands for in pickLottoNumbers, and
    // labels.size bounds every draw. Null entries are skipped when colored.
    lateinit var labels: ArrayList<MaterialTextView?>

    var shareMessage: String? = null
    var appLink: String? = null
    // openWebPage picks one of these by isPrimary and opens nothing while the chosen launcher is
    // null.
    var webLauncher: ActivityResultLauncher<Intent?>? = null
    var webLauncherAlt: ActivityResultLauncher<Intent?>? = null

    var backPressedCallback: OnBackPressedCallback? = null

    var backPressEnabled: Boolean = false

    // Retrofit turns fetchLottoDraw into GET common.do with drwNo and method as query parameters.
    // With encoded = true, both values go into the URL as given, without further percent-encoding.
    // A null method is left out of the query.
    interface LottoApi {
        @GET("common.do")
        fun fetchLottoDraw(@Query(encoded = true, value = "drwNo") drawNumber: Int, @Query(encoded = true, value = "method") method: String?): Call<LottoResult?>?
    }

    // Gson fills the private fields through their SerializedName keys, so the keys, not the Kotlin
    // names, must match the JSON. A key missing from the response leaves 0 or null. drawNumber,
    // the sales and the prize fields have no getters and only reach equals, hashCode and toString.
    class LottoResult {
        @SerializedName(value = "drwNo")
        private var drawNumber = 0

        @SerializedName(value = "drwNoDate")
        private var drawDate: String? = null

        @SerializedName(value = "totSellamnt")
        private var totalSales: Long = 0

        @SerializedName(value = "returnValue")
        private var returnValue: String? = null

        @SerializedName(value = "firstWinamnt")
        private var firstPrize: Long = 0

        @SerializedName(value = "firstPrzwnerCo")
        private var firstPrizeWinners = 0

        @SerializedName(value = "firstAccumamnt")
        private var firstPrizeTotal: Long = 0

        @SerializedName(value = "drwtNo1")
        private var number1 = 0

        @SerializedName(value = "drwtNo2")
        private var number2 = 0

        @SerializedName(value = "drwtNo3")
        private var number3 = 0

        @SerializedName(value = "drwtNo4")
        private var number4 = 0

        @SerializedName(value = "drwtNo5")
        private var number5 = 0

        @SerializedName(value = "drwtNo6")
        private var number6 = 0

        @SerializedName(value = "bnusNo")
        private var bonusNumber = 0

        fun getDrawDate(): String? {
            return drawDate
        }

        fun getNumber1(): Int {
            return number1
        }

        fun getNumber2(): Int {
            return number2
        }

        fun getNumber3(): Int {
            return number3
        }

        fun getNumber4(): Int {
            return number4
        }

        fun getNumber5(): Int {
            return number5
        }

        fun getNumber6(): Int {
            return number6
        }

        fun getBonusNumber(): Int {
            return bonusNumber
        }

        /**
         * Requires the same runtime class and compares all fourteen fields. A nullable string
         * matches when both sides are null or both hold equal text.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || this::class.java != o::class.java) return false

            val that = o as LottoResult

            if (drawNumber != that.drawNumber) return false
            if (if (drawDate != null) drawDate != that.drawDate else that.drawDate != null) return false
            if (totalSales != that.totalSales) return false
            if (if (returnValue != null) returnValue != that.returnValue else that.returnValue != null) return false
            if (firstPrize != that.firstPrize) return false
            if (firstPrizeWinners != that.firstPrizeWinners) return false
            if (firstPrizeTotal != that.firstPrizeTotal) return false
            if (number1 != that.number1) return false
            if (number2 != that.number2) return false
            if (number3 != that.number3) return false
            if (number4 != that.number4) return false
            if (number5 != that.number5) return false
            if (number6 != that.number6) return false
            return bonusNumber == that.bonusNumber
        }

        /**
         * Uses the same fields as equals with multiplier 31, and a null string hashes like an
         * empty one. Each Long first folds its high half into its low half: totalSales =
         * 4294967298 becomes 4294967298 xor 1 = 4294967299, which adds 3 once toInt drops the high
         * bits.
         */
        override fun hashCode(): Int {
            var result = drawNumber
            result = 31 * result + (drawDate ?: "").hashCode()
            result = (31 * result + (totalSales xor (totalSales ushr 32))).toInt()
            result = 31 * result + (returnValue ?: "").hashCode()
            result = (31 * result + (firstPrize xor (firstPrize ushr 32))).toInt()
            result = 31 * result + firstPrizeWinners
            result = (31 * result + (firstPrizeTotal xor (firstPrizeTotal ushr 32))).toInt()
            result = 31 * result + number1
            result = 31 * result + number2
            result = 31 * result + number3
            result = 31 * result + number4
            result = 31 * result + number5
            result = 31 * result + number6
            result = 31 * result + bonusNumber
            return result
        }

        /**
         * Prints each field under its JSON key, not its property name.
         */
        override fun toString(): String {
            return "CrispyLibResponse(" +
                    "drwNo=" + drawNumber + ", " +
                    "drwNoDate=" + drawDate + ", " +
                    "totSellamnt=" + totalSales + ", " +
                    "returnValue=" + returnValue + ", " +
                    "firstWinamnt=" + firstPrize + ", " +
                    "firstPrzwnerCo=" + firstPrizeWinners + ", " +
                    "firstAccumamnt=" + firstPrizeTotal + ", " +
                    "drwtNo1=" + number1 + ", " +
                    "drwtNo2=" + number2 + ", " +
                    "drwtNo3=" + number3 + ", " +
                    "drwtNo4=" + number4 + ", " +
                    "drwtNo5=" + number5 + ", " +
                    "drwtNo6=" + number6 + ", " +
                    "bnusNo=" + bonusNumber + ")"
        }
    }

    // True only when the active network reports Wi-Fi transport and no cellular transport. No
    // active network, null capabilities, or a network carrying both transports all give false.
    val isOnWifiOnly: Boolean
        get() {
            val connectivityManager = getActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            var cellular = false
            val wifi = if (nc != null) {
                cellular = nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            } else false
            return !cellular && wifi
        }

    // Builds an explicit intent for WebActivity carrying url, title and a fixed notjava value of
    // "0", limited to this app's package. The result goes to whatever callback the chosen launcher
    // was registered with.
    fun openWebPage(url: String?, title: String?, isPrimary: Boolean) {
        val webIntent = Intent(getActivity(), WebActivity::class.java)
        webIntent.putExtra("url", url)
        webIntent.putExtra("title", title)
        webIntent.putExtra("notjava", "0")
        webIntent.setPackage(getActivity().packageName)
        if (isPrimary) {
            val launcher = webLauncher ?: return
            launcher.launch(webIntent)
        } else {
            val launcher = webLauncherAlt ?: return
            launcher.launch(webIntent)
        }
    }

    // Every value from randomGenerator.nextInt(labels.size) is used directly as an index, so it must
    // fall within labels. The loop ends only after six distinct values come out, so the generator
    // must be able to produce at least six.
    fun pickLottoNumbers() {
        // Every label is reset to the first color, so only this call's picks end up in the second
        // color.
        for (label in labels) {
            label?.setTextColor(Color.parseColor("#CDB7DA"))
        }
        val skippedDraws = 777
        // A null slot is unfilled. The duplicate scan skips nulls, so it compares only values
        // already kept.
        val lottoNumbers: Array<Int?> = arrayOfNulls(6)
        // Advance the generator before drawing
        for (i in 0 until skippedDraws) {
            randomGenerator.nextInt(labels.size)
        }
        var nextIdx = 0
        // Rejection sampling: nextIdx advances only on a value not yet kept. With labels.size = 45
        // and draws 7, 12, 7, 30, the kept picks are 7, 12 and 30, and the second 7 is discarded.
        while (nextIdx < 6) {
            val newNumber = randomGenerator.nextInt(labels.size)
            var dupFound = false
            for (i in lottoNumbers) {
                if (i == null) continue
                if (newNumber == i) {
                    dupFound = true
                    break
                }
            }
            if (!dupFound) {
                lottoNumbers[nextIdx] = newNumber
                nextIdx++
            }
        }
        // Sorting gives ascending order, e.g. 30, 7, 12 becomes 7, 12, 30. Every slot is filled by
        // now, so no null reaches the comparison.
        if (lottoNumbers.size > 1) Arrays.sort(lottoNumbers)
        for (number in lottoNumbers) {
            if (number == null) continue
            // Each pick is an index, so pick n recolors labels[n]. A null label is passed over by
            // the safe call.
            labels[number]?.setTextColor(Color.parseColor("#53341E"))
        }
    }

    // Sends the fixed text with myAppLink appended as a text/html ACTION_SEND restricted to one
    // messaging app's package. If that package has no matching activity, startActivity throws
    // ActivityNotFoundException and the catch below runs.
    fun shareApp(myAppLink: String) {
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/html"
            intent.putExtra(Intent.EXTRA_TEXT, "이 앱 정말 좋아요!" + "\n당신께 강력히 추천합니다.\n" + myAppLink)
            intent.setPackage("com.kakao.talk")
            getActivity().startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // The fallback runs only when the activity is an AppCompatActivity: a snackbar anchored to
            // anchorViewId, then the link copied to the clipboard.
            if (getActivity() is AppCompatActivity) {
                val snackbar = Snackbar.make(getActivity(),
                    getActivity().window.decorView.rootView,
                    getActivity().getString(R.string.no_kakaotalk), Snackbar.LENGTH_LONG)
                // When anchorViewId matches no view, the lookup returns null and the snackbar
                // shows unanchored.
                snackbar.setAnchorView(getActivity().findViewById<View>(anchorViewId))
                snackbar.show()
                val clipboard = getActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("Copied Text", myAppLink)
                clipboard!!.setPrimaryClip(clip)
            }
        }
    }

    // Every activity access in this class passes through here. It throws
    // UninitializedPropertyAccessException while acti is unset.
    fun getActivity(): Activity {
        return acti
    }

    // Acts only on events from the adapter of action_spinner with a position other than 0, so the
    // first entry changes nothing. Position 1 reveals num_desc, and any higher position reveals
    // both fabs and banner_layout. In either case, the spinner and spinner_text are hidden
    // afterwards.
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val spinner = getActivity().findViewById<Spinner>(R.id.action_spinner)
        val titleTextView = getActivity().findViewById<MaterialTextView>(R.id.spinner_text)
        val fullText = getActivity().findViewById<MaterialTextView>(R.id.num_desc)
        if (spinner.adapter.equals(parent?.adapter) && position != 0) {
            val numbersFab = getActivity().findViewById<ExtendedFloatingActionButton>(R.id.lottonumfab)
            val bannerLayout = getActivity().findViewById<LinearLayout>(R.id.banner_layout)
            val refreshFab = getActivity().findViewById<ExtendedFloatingActionButton>(R.id.lottonumfab_refresh)
            when (position) {
                1 -> {
                    val root = getActivity().window.decorView.rootView as ViewGroup
                    // With a null transition, TransitionManager uses its default AutoTransition,
                    // which animates the visibility changes made right after this call.
                    TransitionManager.beginDelayedTransition(root, null)
                    fullText.visibility = View.VISIBLE
                }
                else -> {
                    val root = getActivity().window.decorView.rootView as ViewGroup
                    TransitionManager.beginDelayedTransition(root, null)
                    numbersFab.visibility = View.VISIBLE
                    bannerLayout.visibility = View.VISIBLE
                    refreshFab.visibility = View.VISIBLE
                }
            }
            spinner.visibility = View.GONE
            titleTextView.visibility = View.GONE
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    companion object {
        /**
         * Uses no instance state, so it can run before acti or any other field is set.
         */
        fun fetchFcmToken() {
            val instance = FirebaseMessaging.getInstance()
            // The token is fetched on the messaging executor, and TokenCompleteListener receives
            // the result.
            val token = instance.token
            token.addOnCompleteListener(TokenCompleteListener())
        }
    }
}
