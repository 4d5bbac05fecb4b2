// Stand-in for the StartApp ad SDK, which no registry here serves: it only lets the app's code
// run. It starts no ad service and calls no network.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    /**
     * returnAds is ignored here, while the real SDK uses it to enable return ads.
     */
    public static void init(Context context, String developerId, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId + ": stand-in, no ad service");
    }
}
