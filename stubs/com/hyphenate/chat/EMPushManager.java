/* Stand-in for the Hyphenate IM SDK's EMPushManager: the served hyphenate-chat loads Android-only
 * native libraries and its push server can't be had. */
package com.hyphenate.chat;

public class EMPushManager {
    /** No push server holds the nickname here, so the update cannot fail. */
    public boolean updatePushNickname(String nickname) {
        return true;
    }
}
