/*
 * A title bar inflated from a fixed layout that keeps references to its back button, two text
 * actions, title and three icon actions. The back button calls the hosting BaseActivity's
 * onBackPressed. The icon setters make their icon visible. The text setters hide the text slot
 * when given an empty string.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;

public class XToolbar extends RelativeLayout {

    TextView opText1, opText2, titleText;
    ImageView backButton, firstActionIcon, secondActionIcon, thirdActionIcon;

    public XToolbar(Context context) {
        super(context);
        initViews(context);
    }

    public XToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public XToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) { //获取xml界面，获取不同控件
        inflate(context, R.layout.layout_x_toolbar_013d, this);
        backButton = (ImageView) findViewById(R.id.ivb);
        opText1 = (TextView) findViewById(R.id.op);
        opText2 = (TextView) findViewById(R.id.op2);
        titleText = (TextView) findViewById(R.id.tv_title);

        firstActionIcon = (ImageView) findViewById(R.id.ta1);
        secondActionIcon = (ImageView) findViewById(R.id.ta2);
        thirdActionIcon = (ImageView) findViewById(R.id.ta3);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getContext()).onBackPressed(); //返回上一页
            }
        });
    }
    public void setFirstIcon(int iconResId) {
        // Changes only the image. Unlike setFirstAction, it sets no listener and does not make the
        // icon visible.
        firstActionIcon.setImageResource(iconResId);
    }

    public void setFirstAction(int iconResId, View.OnClickListener listener) {
        firstActionIcon.setImageResource(iconResId);
        firstActionIcon.setOnClickListener(listener);
        firstActionIcon.setVisibility(VISIBLE);
    }

    public void setSecondAction(int iconResId, View.OnClickListener listener) {
        secondActionIcon.setImageResource(iconResId); //设置image方法
        secondActionIcon.setOnClickListener(listener);
        secondActionIcon.setVisibility(VISIBLE);
    }

    public void setThirdAction(int iconResId, View.OnClickListener listener) {
        thirdActionIcon.setImageResource(iconResId);
        thirdActionIcon.setOnClickListener(listener);
        thirdActionIcon.setVisibility(VISIBLE);
    }

    public void setOp(String op) { //设置操作文字，为空时隐藏
        if(StringUtils.isEmpty(op)){
            // INVISIBLE rather than GONE keeps the slot's space, so siblings positioned against it
            // in the RelativeLayout do not move.
            opText1.setVisibility(INVISIBLE);
        }else{
            opText1.setText(op);
            opText1.setVisibility(VISIBLE);
        }
    }
    public void setOp2(String op2) {
        if(StringUtils.isEmpty(op2)){
            opText2.setVisibility(INVISIBLE);
        }else {
            opText2.setText(op2);
            opText2.setVisibility(VISIBLE);
        }
    }

    public void setOp2Listener(View.OnClickListener opListener) { //对第二个操作点击进行监听，并处理事件
        opText2.setOnClickListener(opListener);
    }
    public void setOpListener(View.OnClickListener opListener) { //对第一个操作点击进行监听，并处理事件
        opText1.setOnClickListener(opListener);
    }

    public void setTitle(String title) {   //设置标题
        titleText.setText(title);
    }

    public void setTitleSize(int size){
        // TextView.setTextSize with a single number treats it as scaled pixels (sp).
        titleText.setTextSize(size);
    }
}
