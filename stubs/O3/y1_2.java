// Stand-in for the ads SDK's background initialisation task (play-services-ads is not served).
package O3;

import android.content.Context;

import Z2.N0_2;

public class y1_2 implements Runnable {
    private final N0_2 manager;
    private final Context context;

    public y1_2(N0_2 manager, Context context, int kind, boolean unused) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
