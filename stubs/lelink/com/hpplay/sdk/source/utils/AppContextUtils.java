// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source), which no registry serves: gives
// the application context.
package com.hpplay.sdk.source.utils;

import android.app.Application;
import android.content.Context;

public class AppContextUtils {

    private static final AppContextUtils INSTANCE = new AppContextUtils();

    private Context context;

    public static AppContextUtils getInstance() {
        return INSTANCE;
    }

    public synchronized void setAppContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The context the SDK was set up with, else the running application. */
    public synchronized Context getAppContext() {
        if (context == null) {
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                if (app != null) {
                    context = app;
                }
            } catch (ReflectiveOperationException ignored) {
                // no running application
            }
        }
        return context;
    }
}
