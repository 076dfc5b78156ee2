// Stand-in for the Tencent IM SDK's TIMUserStatusListener: told when the login ends from the server side.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
