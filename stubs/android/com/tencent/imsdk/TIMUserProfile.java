// Stand-in for the Tencent IM SDK's TIMUserProfile: a user's nickname and custom profile fields.
package com.tencent.imsdk;

import java.util.HashMap;
import java.util.Map;

public class TIMUserProfile {
    private final String identifier;
    private String nickName;
    private final Map<String, byte[]> customInfo = new HashMap<>();

    TIMUserProfile(String identifier, String nickName) {
        this.identifier = identifier;
        this.nickName = nickName;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * The custom fields by name, such as "Company"; the map can be filled in place.
     */
    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
