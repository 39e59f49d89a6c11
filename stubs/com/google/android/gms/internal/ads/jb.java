// Stand-in for the ads SDK's flag registry (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class jb {
    /** The flag for initialising on a background thread. */
    public static final Object S9 = new Object();

    public static void a(Context context) {}
}
