// Stand-in for the ads SDK's settings manager (play-services-ads is not served). Initialising only
// marks the SDK ready and tells the listeners queued in b.
package Z2;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class N0_2 {
    private static final N0_2 INSTANCE = new N0_2();

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initialising. */
    public boolean c;
    /** Initialised. */
    public boolean d;
    public final Object e = new Object();
    public final Service f = new Service();

    public static N0_2 c() {
        return INSTANCE;
    }

    /** Asked when the SDK is already initialised; there is no status to report. */
    public void b() {}

    /** Connects to the ads service; there is none here. */
    public void a(Context context) {}

    public void e(Context context) {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }

    /** The ads service's settings; nothing to set here. */
    public static class Service {
        public void P0(M0_2 listener) {}

        public void V2(Object adapterCreator) {}
    }
}
