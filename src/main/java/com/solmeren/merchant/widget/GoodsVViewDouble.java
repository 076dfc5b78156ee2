/*
 * Holds two GoodsVView tiles from its layout and fills them as a pair, so a list can show goods
 * two per row.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.merchant.R;
import com.solmeren.merchant.api.response.entity.Goods;

public class GoodsVViewDouble extends RelativeLayout {

  public GoodsVViewDouble(Context context) {
    super(context);
    init(context);
  }

  public GoodsVViewDouble(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public GoodsVViewDouble(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  private void init(Context context){
    inflate(context, R.layout.layout_goods_v_view_double_0123, this);
    ButterKnife.bind(this);
  }

  @BindView(R.id.gv)
  GoodsVView gv;
  @BindView(R.id.gv2)
  GoodsVView gv2;

  /**
   * A null goods makes its tile INVISIBLE, not GONE, so the tile keeps its space; its old data
   * stays in the views and is only hidden.
   */
  public void setData(Goods goods, Goods goods1){
    gv.setVisibility(goods==null?INVISIBLE:VISIBLE);
    gv2.setVisibility(goods1==null?INVISIBLE:VISIBLE);
    if(goods!=null) {
      gv.setData(goods);
    }
    if(goods1!=null){
      gv2.setData(goods1);
    }
  }
}
