/*
 * Shows one QuotationPartDetail either read-only or as an editor, chosen once at construction from
 * detail.readonly. In edit mode, text watchers write price, days and memo straight back into the
 * detail object. The two label taps switch its channel between "现货" and "预订", and a wheel dialog
 * sets the assurance text and index. The caller therefore reads the edits from the same object it
 * passed in, and delete is handed to OnPartDeleteListener. Empty channel and assurance are filled
 * with defaults in the object before any view is filled.
 */
package com.solmeren.merchant.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.library.util.DecimalTextWatcher;
import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.R;
import com.solmeren.merchant.dialog.OneWheelSelectDialog;
import com.solmeren.merchant.entity.QuotationPartDetail;
import com.solmeren.merchant.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class QuotationPartDetailEditView extends RelativeLayout {

  /**
   * Shared with the caller and changed in place; nothing here copies it.
   */
  QuotationPartDetail detail;
  @BindView(R.id.ll_edit)
  LinearLayout llEdit;
  @BindView(R.id.tv_tip)
  TextView tvTip;
  @BindView(R.id.tv_tip1)
  TextView tvTip1;
  @BindView(R.id.tv_label)
  TextView tvLabel;
  @BindView(R.id.tv_label1)
  TextView tvLabel1;
  @BindView(R.id.ll_days)
  LinearLayout llDays;
  @BindView(R.id.et_price)
  EditText etPrice;
  @BindView(R.id.et_days)
  EditText etDays;
  @BindView(R.id.tv_select)
  TextView tvSelect;
  @BindView(R.id.et_memo)
  EditText etMemo;
  @BindView(R.id.iv_del)
  ImageView ivDel;
  @BindView(R.id.ll_info)
  LinearLayout llInfo;
  @BindView(R.id.tv_tip2_show)
  TextView tvTip2Show;
  @BindView(R.id.tv_price_show)
  TextView tvPriceShow;
  @BindView(R.id.tv_days_show)
  TextView tvDaysShow;
  @BindView(R.id.tv_zhibao_show)
  TextView tvZhibaoShow;
  @BindView(R.id.tv_memo_show)
  TextView tvMemoShow;
  @BindView(R.id.line_days)
  View lineDays;
  @BindView(R.id.tv_tip_title)
  TextView tvTipTitle;
  @BindView(R.id.tv_tip_show)
  TextView tvTipShow;

  public QuotationPartDetailEditView(Context context, final QuotationPartDetail much, OnPartDeleteListener listener) {
    super(context);
    inflate(context, R.layout.view_quotation_part_detail_edit, this);
    ButterKnife.bind(this);
    this.deleteListener = listener;
    this.detail = much;
    // Order matters: the dialog's selected position is stored as assuranceId, and the default
    // "三个月" uses id 1, its index here.
    assuranceOptions.add("无质保");
    assuranceOptions.add("三个月");
    assuranceOptions.add("六个月");
    assuranceOptions.add("一年");
    assuranceOptions.add("两年");
    // The defaults are written into the detail in both modes, so the caller sees them even when
    // nothing is edited.
    if (StringUtils.isEmpty(detail.getChannel())) {
      detail.setChannel("现货");
    }
    if (StringUtils.isEmpty(detail.getAssurance())) {
      detail.setAssurance("三个月");
      detail.setAssuranceId(1);
    }
    // readonly is read only here, so switching modes later needs a new view.
    ivDel.setVisibility(much.readonly ? GONE : VISIBLE);
    llEdit.setVisibility(much.readonly ? GONE : VISIBLE);
    llInfo.setVisibility(much.readonly ? VISIBLE : GONE);
    tvTipTitle.setText("配件品质：" + much.getCategory());

    if (much.readonly) {
      tvTipShow.setText(Html.fromHtml("质保<font color='#ffffff'>时间</font>"));
      tvTip2Show.setText(Html.fromHtml("备注<font color='#ffffff'>时间</font>"));
      // A price that is not a number makes Float.valueOf throw, and the constructor fails with it.
      tvPriceShow.setText(AppUtils.formatPrice(Float.valueOf(much.getPrice())));
      // Only "预订" shows a day count; any other channel is shown as "现货".
      tvDaysShow.setText("预订".equals(much.getChannel()) ? "订货" + much.getDays() + "天" : "现货");
      tvZhibaoShow.setText(much.getAssurance());
      tvMemoShow.setText(much.getMemo());
    } else {
      tvTip.setText(Html.fromHtml("质保<font color='#ffffff'>时间</font>"));
      tvTip1.setText(Html.fromHtml("备注<font color='#ffffff'>时间</font>"));
      // The fields are filled before the watchers are added, so the initial text does not trigger
      // setPrice, setDays or setMemo.
      etPrice.setText(much.getPrice());

      updateChannelView();

      tvSelect.setText(much.getAssurance());

      etMemo.setText(much.getMemo());

      // Registered first, so it sees each change before the watcher that copies the price into the
      // detail.
      etPrice.addTextChangedListener(new DecimalTextWatcher(etPrice));
      etPrice.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
          // Stores the raw text, including an empty string; unlike the memo, it is not trimmed.
          much.setPrice(editable.toString());
        }
      });

      etDays.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          // 当输入框内容为 0 时清除内容
          if ("0".equals(charSequence.toString())) {
            etDays.setText("");
          }
        }

        @Override
        public void afterTextChanged(Editable editable) {
          // Empty text stores 0, which updateChannelView later shows as an empty field.
          if (!StringUtils.isEmpty(editable.toString())) {
            much.setDays(Integer.valueOf(editable.toString()));
          } else {
            much.setDays(0);
          }
        }
      });
      etMemo.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
          // The memo is trimmed before storing, so surrounding spaces never reach the detail.
          much.setMemo(editable.toString().trim());
        }
      });

    }
  }

  /**
   * Any channel other than "预订" gets the 现货 styling and hides the days row. Switching back to 现货
   * only hides the row; the detail keeps its days value.
   */
  private void updateChannelView() {
    if (!"预订".equals(detail.getChannel())) {
      tvLabel1.setTextColor(getResources().getColor(R.color.color_fff5f7fa));
      tvLabel1.setBackgroundResource(R.drawable.shape_tranback_round_20dp);
      tvLabel.setTextColor(getResources().getColor(R.color.color_ffffff));
      tvLabel.setBackgroundResource(R.drawable.shape_red_round);
      llDays.setVisibility(GONE);
      lineDays.setVisibility(GONE);
    } else {
      tvLabel.setTextColor(getResources().getColor(R.color.color_fff5f7fa));
      tvLabel.setBackgroundResource(R.drawable.shape_tranback_round_20dp);
      tvLabel1.setTextColor(getResources().getColor(R.color.color_ffffff));
      tvLabel1.setBackgroundResource(R.drawable.shape_red_round);
      // Days of 0 or less are shown as an empty field rather than "0".
      etDays.setText(detail.getDays() > 0 ? detail.getDays() + "" : "");
      llDays.setVisibility(VISIBLE);
      lineDays.setVisibility(VISIBLE);
    }
  }

  /**
   * Field initializers run before the constructor body, so this list exists when the constructor
   * fills it.
   */
  List<String> assuranceOptions = new ArrayList<>();
  OnPartDeleteListener deleteListener;
  /**
   * Built lazily on the first assurance tap and reused afterwards.
   */
  OneWheelSelectDialog wheelDialog;

  @OnClick({R.id.iv_del, R.id.tv_label, R.id.tv_label1, R.id.tv_select})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ivDel:
        deleteListener.onDelete(detail);
        break;
      case R.id.tvLabel:
        detail.setChannel("现货");
        updateChannelView();
        break;
      case R.id.tvLabel1:
        detail.setChannel("预订");
        updateChannelView();
        break;
      case R.id.tvSelect:
        // The dialog keeps the options list it was built with, so later changes to the list are
        // not reflected in it.
        if (wheelDialog == null) {
          wheelDialog = new OneWheelSelectDialog(getContext(), assuranceOptions, new OneWheelSelectDialog.SelectListener() {
            @Override
            public void onSelected(int position, String value) {
              tvSelect.setText(value);
              // position is the index into assuranceOptions, so "无质保" stores 0 and "两年" stores 4.
              detail.setAssuranceId(position);
              detail.setAssurance(value);
            }
          });
        }
        // Preselects the value currently shown, so the wheel opens on the current assurance.
        wheelDialog.selectValue(tvSelect.getText().toString());
        break;
      default:
        break;
    }
  }

  public interface OnPartDeleteListener {
    void onDelete(QuotationPartDetail much);
  }
}
