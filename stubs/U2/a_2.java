// Stand-in for the ads SDK's AppOpenAd (play-services-ads is not served). There is no ad network
// here: a load is answered on the main looper with an ad when the device has a network, else with
// an error, and a shown ad reports shown, then dismissed.
package U2;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private F0.e_2 contentCallback;

    /** Loads an app-open ad for adUnitId. */
    public static void b(Context context, String adUnitId, S2.e_2 request, a_3 callback) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connectivity.getNetworkCapabilities(connectivity.getActiveNetwork()) != null) {
                callback.u(new a_2());
            } else {
                callback.s(new S2.j(2, "Network error"));
            }
        });
    }

    /** Sets the callback that hears the ad being shown and dismissed. */
    public void d(F0.e_2 callback) {
        contentCallback = callback;
    }

    /** Called before show; this stand-in has nothing to set. */
    public void e() {}

    /** Shows the ad over activity; it reports shown at once and dismissed on the next loop. */
    public void f(Activity activity) {
        F0.e_2 callback = contentCallback;
        if (callback == null) return;
        callback.v();
        new Handler(Looper.getMainLooper()).post(callback::r);
    }

    /** The load callback: u receives the ad, s the error. */
    public abstract static class a_3 {
        public void u(Object ad) {}

        public void s(S2.j error) {}
    }
}
