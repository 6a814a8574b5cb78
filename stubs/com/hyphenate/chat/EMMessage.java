/* Stand-in for the Hyphenate IM SDK's EMMessage (a text message): the served hyphenate-chat loads
 * Android-only native libraries and its chat server can't be had. */
package com.hyphenate.chat;

public class EMMessage {
    private final String from;
    private final String text;
    private final long msgTime;

    /** A message sent now. */
    public EMMessage(String from, String text) {
        this(from, text, System.currentTimeMillis());
    }

    /** A message that the chat server stamped with its send time, in milliseconds. */
    public EMMessage(String from, String text, long msgTime) {
        this.from = from;
        this.text = text;
        this.msgTime = msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    public long getMsgTime() {
        return msgTime;
    }
}
