// Stand-in for the Xiaomi push SDK's MiPushCommandMessage: the result of a command, such as registering.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    private final List<String> commandArguments;
    private final long resultCode;

    public MiPushCommandMessage(List<String> commandArguments, long resultCode) {
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
    }

    /** For a register command, the registration id first. */
    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }
}
