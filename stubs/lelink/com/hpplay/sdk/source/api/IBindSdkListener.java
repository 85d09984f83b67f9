// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source), which no registry serves: told
// whether the SDK is ready after bindSdk().
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
