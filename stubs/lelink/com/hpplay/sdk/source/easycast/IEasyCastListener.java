// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source), which no registry serves: the
// listener type of one-tap casting, which the app declares but does not use.
package com.hpplay.sdk.source.easycast;

public interface IEasyCastListener {
}
