/*
 * getData returns the page as stored, without copying; a caller appending pages must check it for
 * null first.
 */
package com.solmeren.merchant.api.response;

import com.solmeren.merchant.entity.Message;

import java.util.List;

/**
 * Holds one page of messages. data can be null rather than empty.
 */
public class MessageResponse extends BaseResponse {
    private List<Message> data;

    public List<Message> getData() {
        return this.data;
    }

    public void setData(List<Message> data) {
        this.data = data;
    }
}
