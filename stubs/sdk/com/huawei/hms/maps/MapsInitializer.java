// Stand-in for the HMS maps initializer: remembers the context and API key for the stand-in map views.
package com.huawei.hms.maps;

import android.content.Context;

public class MapsInitializer {
    static Context appContext;
    static String apiKey;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setApiKey(String key) {
        apiKey = key;
    }
}
