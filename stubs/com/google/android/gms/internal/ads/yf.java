// Stand-in for the ads SDK's adapter creator (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class yf {}
