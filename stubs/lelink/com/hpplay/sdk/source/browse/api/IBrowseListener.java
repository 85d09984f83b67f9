// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source), which no registry serves: told
// the receivers found by a search.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;
    int BROWSE_STOP = 2;

    /** resultCode is BROWSE_SUCCESS with the receivers found so far, or BROWSE_STOP at the end. */
    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}
