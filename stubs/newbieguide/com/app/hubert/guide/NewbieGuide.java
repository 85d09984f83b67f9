// Stand-in for NewbieGuide (com.app.hubert.guide), which Maven Central does not serve: shows
// guide pages over an activity, each a dimmed layer with highlighted views cut out and a layout
// of its own on top.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Builder;

public class NewbieGuide {

    private NewbieGuide() {
    }

    /** Starts building a guide shown over the given activity. */
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }
}
