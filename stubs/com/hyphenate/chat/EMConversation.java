/* Stand-in for the Hyphenate IM SDK's EMConversation, kept in memory: the served hyphenate-chat
 * loads Android-only native libraries and its chat server can't be had. */
package com.hyphenate.chat;

public class EMConversation {
    private EMMessage last;
    private int unread;

    synchronized void add(EMMessage message) {
        last = message;
        unread++;
    }

    public synchronized int getUnreadMsgCount() {
        return unread;
    }

    public synchronized EMMessage getLastMessage() {
        return last;
    }
}
