/*
 * Drop-down panel of tag buttons laid out four to a row in a wrapping layout, whose first tag is
 * always "全部". Tapping a tag highlights it and reports it through PartActionListener.onPartAction
 * with code 3, and every visibility change is reported through onPartToggled with the same code.
 * setData rebuilds the tags, and selectItem highlights one by exact text match, mapping "全部品质" to
 * "全部" first. The layout comes from setContentView, and ButterKnife binding follows it in
 * initView.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.DeviceUtils;
import com.solmeren.library.widget.AutoNewLineLayout;
import com.solmeren.merchant.R;
import com.solmeren.merchant.main.PartActionListener;

import java.util.List;

public class PinZhiDropFilterView extends BaseContentView {

  @BindView(R.id.anll)
  AutoNewLineLayout anll;
  @BindView(R.id.root)
  LinearLayout root;

  public void setData(List<String> data) {
    anll.removeAllViews();
    // "全部" is re-added first even when data is null, so the panel never ends up empty.
    addTag("全部");
    if (data != null) {
      for (String tag : data) {
        addTag(tag);
      }
    }
  }

  /**
   * Tag clicks call this without a null check, so setListener must run before the user can tap a
   * tag.
   */
  PartActionListener listener;

  private void addTag(final String tag) {
    TextView t = new TextView(getContext());
    // Screen width minus five 15dp gaps, split four ways. At density 3 on a 1080 px screen, (1080
    // - 225) / 4 gives 213 px, using integer division.
    int width = (DeviceUtils.getScreenWidth() - DeviceUtils.dp2px(getContext(), 15 * 5)) / 4;
    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, DeviceUtils.dp2px(getContext(), 32));
    lp.topMargin = DeviceUtils.dp2px(getContext(), 15);
    lp.leftMargin = DeviceUtils.dp2px(getContext(), 15);
    t.setText(tag);
    t.setGravity(Gravity.CENTER);
    t.setBackgroundResource(R.drawable.shape_tranback_round_20dp);
    t.setTextColor(getResources().getColor(R.color.color_666666));
    t.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View view) {
        highlightTag(tag);
        // Highlights first, then reports the tag text itself; the remaining arguments are fixed at
        // null, null and 0.
        listener.onPartAction(3, tag, null, null, 0);
      }
    });
    anll.addView(t, lp);
  }

  public void setHeight(int height) {
    // The cast assumes root's parent is a LinearLayout.
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) root.getLayoutParams();
    lp.height = height;
    root.setLayoutParams(lp);
  }

  public PinZhiDropFilterView(Context context) {
    super(context);
    initView(context);
  }

  public void setListener(PartActionListener listener) {
    this.listener = listener;
  }

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    if (listener != null) {
      listener.onPartToggled(3, visibility == VISIBLE);
    }

  }


  public PinZhiDropFilterView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public PinZhiDropFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    setContentView(R.layout.view_pinzhi_droplistview);
    ButterKnife.bind(this);
    // Gives the panel its "全部" tag before any setData call; setData clears it and adds it again.
    addTag("全部");
  }

  public void selectItem(String zhizhi) {
    // Maps "全部品质" onto the "全部" tag so it gets highlighted.
    if ("全部品质".equals(zhizhi)) {
      zhizhi = "全部";
    }
    highlightTag(zhizhi);
  }

  private void highlightTag(String zhizhi) {
    for (int i = 0; i < anll.getChildCount(); i++) {
      TextView child = (TextView) anll.getChildAt(i);
      // Compares full text, so at most the tags with exactly this text turn red; if none match,
      // every tag goes back to the plain style.
      if (zhizhi.equals(child.getText().toString())) {
        child.setBackgroundResource(R.drawable.shape_red_round);
        child.setTextColor(getResources().getColor(R.color.color_ffffff));
      } else {
        child.setBackgroundResource(R.drawable.shape_tranback_round_20dp);
        child.setTextColor(getResources().getColor(R.color.color_666666));
      }
    }
  }
}
