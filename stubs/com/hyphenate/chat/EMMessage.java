/* Stand-in for the Hyphenate IM SDK's EMMessage (a text message): the served hyphenate-chat loads
 * Android-only native libraries and its chat server can't be had. */
package com.hyphenate.chat;

public class EMMessage {
    private final String from;
    private final String text;

    public EMMessage(String from, String text) {
        this.from = from;
        this.text = text;
    }

    public String getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }
}
