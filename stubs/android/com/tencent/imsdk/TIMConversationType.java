// Stand-in for the Tencent IM SDK's TIMConversationType: this in-memory IM holds one-to-one chats only.
package com.tencent.imsdk;

public enum TIMConversationType {
    /**
     * The real SDK also has Group.
     */
    C2C
}
