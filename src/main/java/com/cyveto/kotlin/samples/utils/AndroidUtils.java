/*
 * Reports whether the screen size class in the current configuration's screenLayout bits is large
 * or bigger.
 */
package com.cyveto.kotlin.samples.utils;

import android.content.Context;
import android.content.res.Configuration;

public class AndroidUtils {

    public static boolean isPad(Context context){
        int screenLayout = context.getResources().getConfiguration().screenLayout;
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >=
                        Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

}
