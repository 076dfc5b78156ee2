// Stand-in for the Tencent IM SDK's TIMFriendshipManager: the profiles of the users who have written to this one.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final Map<String, TIMUserProfile> profiles = new LinkedHashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    /**
     * Hands on the known profiles among the given ids; an id that has never written is left out.
     */
    public void getUsersProfile(List<String> identifiers, boolean forceUpdate, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        if (TIMManager.getInstance().getLoginUser() == null) {
            callBack.onError(TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        // This stub finds only users who have sent a message. The real SDK fetches any account's
        // profile from the server.
        List<TIMUserProfile> found = new ArrayList<>();
        for (String identifier : identifiers) {
            TIMUserProfile profile = profiles.get(identifier);
            if (profile != null) {
                found.add(profile);
            }
        }
        callBack.onSuccess(found);
    }

    void updateProfile(String identifier, String nickName) {
        TIMUserProfile profile = profiles.get(identifier);
        if (profile == null) {
            profiles.put(identifier, new TIMUserProfile(identifier, nickName));
        } else {
            profile.setNickName(nickName);
        }
    }

    void clear() {
        profiles.clear();
    }
}
