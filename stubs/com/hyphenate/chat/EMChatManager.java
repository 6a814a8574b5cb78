/* Stand-in for the Hyphenate IM SDK's EMChatManager (conversations and listeners in memory): the
 * served hyphenate-chat loads Android-only native libraries and its chat server can't be had. */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new HashMap<>();

    /** Nothing is stored on disk, so the conversations are already in memory. */
    public void loadAllConversations() {
    }

    public void addMessageListener(EMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The conversation with a user, or null while no message has come from them. */
    public synchronized EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    /** Takes incoming messages as the chat server would hand them over. */
    public void receive(List<EMMessage> messages) {
        synchronized (this) {
            for (EMMessage m : messages) {
                EMConversation c = conversations.get(m.getFrom());
                if (c == null) conversations.put(m.getFrom(), c = new EMConversation());
                c.add(m);
            }
        }
        for (EMMessageListener l : listeners) l.onMessageReceived(messages);
    }

    synchronized void clear() {
        conversations.clear();
    }
}
