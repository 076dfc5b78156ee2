// Stand-in for the Tencent IM SDK's TIMOfflinePushSettings: whether offline push is on, and its sound.
package com.tencent.imsdk;

import android.net.Uri;

public class TIMOfflinePushSettings {
    private boolean enabled;
    private Uri c2cMsgRemindSound;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setC2cMsgRemindSound(Uri c2cMsgRemindSound) {
        this.c2cMsgRemindSound = c2cMsgRemindSound;
    }
}
