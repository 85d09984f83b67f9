// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source), which no registry serves: which
// ways a search looks for receivers.
package com.hpplay.sdk.source.bean;

public class BrowserConfigBean {
    public boolean useLelink = true;
    public boolean useDlna = true;
    public boolean useBLE;
    public boolean useSonic;
}
