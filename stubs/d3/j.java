// Stand-in for the ads SDK's logger (play-services-ads is not served).
package d3;

import android.util.Log;

public class j {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
