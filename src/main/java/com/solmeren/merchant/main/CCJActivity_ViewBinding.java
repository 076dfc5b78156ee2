/*
 * Connects CCJActivity's fields to views found by id in the inflated layout, and routes clicks on
 * the back, clear and three filter-header views to its onViewClicked. The constructor does all the
 * binding at once. unbind reverses it by nulling the activity's fields and removing the five click
 * listeners, whose views this object keeps for that purpose. unbind may run only once.
 */
package com.solmeren.merchant.main;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;
import com.solmeren.merchant.widget.AreaDropFilterView;
import com.solmeren.merchant.widget.CarModeDropFilterView;
import com.solmeren.merchant.widget.FullScreenLoadView;
import com.solmeren.merchant.widget.TypeDropFilterView;
import com.solmeren.merchant.widget.XRecycleView;

public class CCJActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private CCJActivity target;

  /**
   * Views that hold click listeners, kept so unbind can remove the listeners even after the
   * activity's own fields are nulled.
   */
  private View ivBackView;

  private View ivClearView;

  private View llAreaView;

  private View llCarmodelView;

  private View llTypeView;

  public CCJActivity_ViewBinding(final CCJActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field and method
    // in the message; castView then checks the view's type before the assignment.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has processed
    // the previous one, across every view that uses it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and type-checked in a single call.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCarmodel = Utils.findRequiredViewAsType(source, R.id.tv_carmodel, "field 'tvCarmodel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_carmodel, "field 'llCarmodel' and method 'onViewClicked'");
    target.llCarmodel = Utils.castView(view, R.id.ll_carmodel, "field 'llCarmodel'", LinearLayout.class);
    llCarmodelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.xrv = Utils.findRequiredViewAsType(source, R.id.xrv, "field 'xrv'", XRecycleView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FullScreenLoadView.class);
    target.adfv = Utils.findRequiredViewAsType(source, R.id.adfv, "field 'adfv'", AreaDropFilterView.class);
    target.cdfv = Utils.findRequiredViewAsType(source, R.id.cdfv, "field 'cdfv'", CarModeDropFilterView.class);
    target.tdfv = Utils.findRequiredViewAsType(source, R.id.tdfv, "field 'tdfv'", TypeDropFilterView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CCJActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.ivBack = null;
    target.et = null;
    target.ivClear = null;
    target.tvArea = null;
    target.llArea = null;
    target.tvCarmodel = null;
    target.llCarmodel = null;
    target.tvType = null;
    target.llType = null;
    target.xrv = null;
    target.loading = null;
    target.adfv = null;
    target.cdfv = null;
    target.tdfv = null;
    target.flContainer = null;

    // The listeners are removed as well, because each one holds the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    llCarmodelView.setOnClickListener(null);
    llCarmodelView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
  }
}
