// Stand-in for the ads SDK's second background initialisation task (play-services-ads is not
// served); it runs as the first one does.
package L0;

import android.content.Context;

import Z2.N0_2;

public class K_2 extends O3.y1_2 {
    public K_2(N0_2 manager, Context context, int kind, boolean unused) {
        super(manager, context, kind, unused);
    }
}
