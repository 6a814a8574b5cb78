/* Stand-in for the Hyphenate IM SDK's EMGroupManager: the served hyphenate-chat loads Android-only
 * native libraries. The app uses no groups. */
package com.hyphenate.chat;

public class EMGroupManager {
    public void loadAllGroups() {
    }
}
