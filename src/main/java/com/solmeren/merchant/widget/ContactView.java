/*
 * Shows a white vertical list of contact rows that fills in later. setId hands an id to a
 * FeedbackPresenter, and the onImInfo callback registered in init stores the result and builds the
 * rows. Each row shows an avatar, an online dot and a name, plus a call button that dials and a
 * send button that opens ChatActivity. Both buttons then notify the optional ContactListener,
 * which also gets the contact count, but only if it was set before the data arrived.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.solmeren.library.widget.RoundImageView;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.CompanyIM;
import com.solmeren.merchant.entity.CompanyIMInfo;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.tencentim.ChatActivity;

import java.util.List;

public class ContactView extends LinearLayout {
    /**
     * May be null; every call through it is guarded.
     */
    ContactListener listener;
    FeedbackPresenter presenter;
    /**
     * Raw presenter result, replaced on each load; only the IM list of its first entry is ever
     * rendered.
     */
    List<CompanyIMInfo> contacts;

    public interface ContactListener {
        public void onContactClick();
        public void onCountUpdated(int count);
    }

    public List<CompanyIMInfo> getContacts() {
        return contacts;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the presenter callback so a load that finishes after detach no longer touches this
        // view or its listener.
        presenter.setListener((FeedbackPresenter.NoOpFeedbackListener)null);
    }

    @Override
    public void setId(int id) {
        // The id is used only as the key of a load; rows appear later, when onImInfo runs.
        presenter.loadImInfo(id);
    }

    public void setListener(ContactListener listener) {
        this.listener = listener;
    }

    private void init(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.WHITE);

        // Every constructor calls init, so the presenter and its callback exist before setId can
        // be called.
        presenter = new FeedbackPresenter();
        presenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {

            @Override
            public void onImInfo(List<CompanyIMInfo> list) {
                super.onImInfo(list);
                contacts = list;
                // Needs a non-empty list whose first entry has a non-empty IM list; otherwise the
                // current rows and count are left as they are.
                if (contacts != null && contacts.size()>0&& contacts.get(0).getIms() != null && contacts.get(0).getIms().size()>0 ) {
                    if (listener != null) {
                        // The count is the size of the whole IM list, taken before addContactItems
                        // filters by name: with 3 IMs of which 1 matches, the listener gets 3
                        // while one row is shown.
                        listener.onCountUpdated(contacts.get(0).getIms().size());
                    }
                    addContactItems(contacts.get(0).getIms());
                }
            }
        });
    }

    public ContactView(Context context) {
        super(context);
        init(context);
    }

    public ContactView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ContactView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void addContactItems(List<CompanyIM> list) {
        // Clears earlier rows so a repeated load replaces them instead of appending.
        removeAllViews();
        for (CompanyIM im : list) {
            // Only contacts whose name contains this fixed text get a row; all others are skipped.
            if (!im.getName().contains("官方代订")) {
                continue;
            }
            // Inflated without attaching so layout params come from this parent, then added by the
            // addView at the end of the loop.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.contant_item,
                    this, false);
            RoundImageView ivImage = view.findViewById(R.id.ivImage);
            View thumb = view.findViewById(R.id.v_thumb);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvTel = view.findViewById(R.id.tvTel);
            TextView tvSend = view.findViewById(R.id.tvSend);
            ivImage.setNetImage(im.getHeadIcon());
            // Green dot for an online contact, gray otherwise.
            thumb.setBackgroundResource(im.isOnline() ? R.drawable.green_thumb_round : R.drawable.gray_thumb_round);
            tvName.setText(im.getName());
            tvTel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppUtils.dial(getContext(), im.getPhone());
                    if (listener != null) {
                        listener.onContactClick();
                    }
                }
            });
            tvSend.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The contact's IM user becomes the chat id and its name the chat title,
                    // passed under the "chatInfo" key.
                    Intent intent = new Intent(getContext(), ChatActivity.class);
                    ChatInfo info = new ChatInfo();
                    info.setId(im.getUsr());
                    info.setChatName(im.getName());
                    intent.putExtra("chatInfo", info);
                    getContext().startActivity(intent);
                    if(listener != null){
                        listener.onContactClick();
                    }
                }
            });
            addView(view);
        }
    }

}
