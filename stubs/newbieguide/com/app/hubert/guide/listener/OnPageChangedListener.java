// Stand-in for NewbieGuide (com.app.hubert.guide): told the index of each page as it is shown.
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}
