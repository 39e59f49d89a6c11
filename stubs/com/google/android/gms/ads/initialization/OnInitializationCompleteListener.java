// Stand-in for the ads SDK's initialisation listener (play-services-ads is not served).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
