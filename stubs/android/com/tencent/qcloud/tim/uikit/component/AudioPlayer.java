// Stand-in for TUIKit's AudioPlayer: this in-memory IM carries no voice messages, so nothing ever plays.
package com.tencent.qcloud.tim.uikit.component;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    public static AudioPlayer getInstance() {
        return instance;
    }

    /**
     * An empty body in this stub; TUIKit's AudioPlayer stops the voice message that is playing.
     */
    public void stopPlay() {
    }
}
