// Stand-in for the ads SDK's thread flags (play-services-ads is not served): both are off, so the
// SDK initialises on the calling thread.
package com.google.android.gms.internal.ads;

public class Ub {
    public static final Flag a = new Flag();
    public static final Flag b = new Flag();

    public static class Flag {
        public Object e() {
            return Boolean.FALSE;
        }
    }
}
