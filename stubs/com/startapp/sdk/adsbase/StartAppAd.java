// Stand-in for the StartApp ad SDK, which no registry here serves: it only lets the app's code
// run. It shows no ad and calls no network.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    /**
     * The context is dropped here, while the real class keeps it to load and show ads.
     */
    public StartAppAd(Context context) {
    }

    public void showAd() {
        Log.i("StartAppAd", "showAd: stand-in, no ad shown");
    }

    public void loadAd() {
        Log.i("StartAppAd", "loadAd: stand-in, no ad loaded");
    }
}
