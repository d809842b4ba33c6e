// Stand-in for the Easemob/Hyphenate kefu SDK's ChatClient (library not served; a sign-in service): remembers the signed-in user and answers through the Callback.
package com.hyphenate.chat;

import com.hyphenate.helpdesk.callback.Callback;

public final class ChatClient {

    /** Error codes given to Callback.onError. */
    private static final int INVALID_USER_NAME = 101;
    private static final int INVALID_PASSWORD = 102;

    private static final ChatClient INSTANCE = new ChatClient();

    private String currentUser;

    private ChatClient() {
    }

    public static ChatClient getInstance() {
        return INSTANCE;
    }

    /** Signs the user in (a name and a password are needed) and calls onSuccess, else onError. */
    public void login(String userName, String password, Callback callback) {
        if (userName == null || userName.trim().isEmpty()) {
            if (callback != null) callback.onError(INVALID_USER_NAME, "invalid user name");
            return;
        }
        if (password == null || password.isEmpty()) {
            if (callback != null) callback.onError(INVALID_PASSWORD, "invalid password");
            return;
        }
        synchronized (this) {
            currentUser = userName;
        }
        if (callback != null) callback.onSuccess();
    }

    /** Signs out; unbindToken would drop the push token, which this stand-in does not hold. */
    public void logout(boolean unbindToken, Callback callback) {
        synchronized (this) {
            currentUser = null;
        }
        if (callback != null) callback.onSuccess();
    }

    /** The signed-in user name, or null. */
    public synchronized String currentUserName() {
        return currentUser;
    }
}
