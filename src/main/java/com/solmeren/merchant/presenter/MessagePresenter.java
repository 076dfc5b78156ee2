/*
 * Loads an unread-message count and a cursor-paged message list through MerchantDataSource for one
 * optional view. loadMessages sends the ID of the last message held as the cursor for the next
 * request, appends the results to the shared messages list, and sets noMore when a page comes back
 * with fewer than 10 items. A loading flag allows one list request at a time. loadUnreadCount also
 * broadcasts the count on the EventBus.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.merchant.api.response.CountResponse;
import com.solmeren.merchant.api.response.MessageResponse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.Message;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MessagePresenter {
    MerchantDataSource apiService;

    List<Message> messages = new ArrayList<>();
    boolean noMore;
    boolean loading;

    public MessagePresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    public MessageView view;

    private interface MessageView {
        void onUnreadCountLoaded(int count);
        void onMessagesLoaded(boolean reset);
    }

    public static class MessageViewAdapter implements MessageView {
        @Override
        public void onUnreadCountLoaded(int count) {

        }

        @Override
        public void onMessagesLoaded(boolean reset) {

        }
    }

    public void setView(MessageViewAdapter view) {
        this.view = view;
    }

    public void loadUnreadCount() {
        apiService.fetchNewMessageCount().subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onSuccess(CountResponse response) {
                // Posted before the view callback and even when no view is set, so other
                // subscribers hear the count regardless.
                EventBus.getDefault().post(new MEvent(1, response.getData()));
                if (view != null) {
                    view.onUnreadCountLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(CountResponse response) {

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {

            }
        });
    }

    public boolean isNoMore() {
        return noMore;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void loadMessages(final boolean reset) {
        // Calls made while a request is in flight are dropped without any callback.
        if (loading) {
            return;
        }

        loading = true;

        // Clears immediately, before the request, so getMessages is empty while a reset load runs
        // and stays empty if that load fails.
        if (reset) {
            messages.clear();
            noMore = false;
        }

        // Null on the first page or after a reset; otherwise, for a list ending in a message with
        // ID "m42", "m42" is sent as the cursor.
        String mid = null;
        if (messages.size() > 0) {
            mid = messages.get(messages.size() - 1).getId();
        }

        apiService.fetchMessages(mid).subscribe(new ResponseSubscriber<MessageResponse>() {
            @Override
            public void onSuccess(MessageResponse response) {
                // A page of 7 items sets noMore; a page of exactly 10 leaves it false, so one more
                // request is made, which may come back empty and then sets it.
                if (response.getData() == null || response.getData().size() < 10) {
                    noMore = true;
                }
                if (response.getData() != null) {
                    messages.addAll(response.getData());
                }

                if (view != null) {
                    view.onMessagesLoaded(reset);
                }
                loading = false;
            }

            @Override
            public void onFailure(MessageResponse response) {
                // List and noMore stay unchanged, so the same cursor is sent on the next attempt.
                if (view != null) {
                    view.onMessagesLoaded(reset);
                }
                loading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (view != null) {
                    view.onMessagesLoaded(reset);
                }
                loading = false;
            }
        });
    }
}
