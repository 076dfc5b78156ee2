// Stand-in for the Tencent IM SDK's TIMMessage: one message of a conversation, with its sender and elements.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Each element is a String (text), a java.io.File (image) or a TIMCustomElem. Sender and
 * conversation are filled in when the message is sent or received.
 */
public class TIMMessage {
    private final List<Object> elements = new ArrayList<>();
    private String sender;
    private String senderNickname;
    private boolean self;
    private TIMConversation conversation;

    /**
     * This stub takes any object. The real SDK takes only TIMElem subclasses and returns a result
     * code.
     */
    public void addElement(Object element) {
        elements.add(element);
    }

    public List<Object> getElements() {
        return new ArrayList<>(elements);
    }

    public boolean isSelf() {
        return self;
    }

    public String getSender() {
        return sender;
    }

    public String getSenderNickname() {
        return senderNickname;
    }

    public TIMConversation getConversation() {
        return conversation;
    }

    void place(TIMConversation conversation, String sender, String senderNickname, boolean self) {
        this.conversation = conversation;
        this.sender = sender;
        this.senderNickname = senderNickname;
        this.self = self;
    }
}
