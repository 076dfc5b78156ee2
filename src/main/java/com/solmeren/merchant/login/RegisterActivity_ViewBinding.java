/*
 * Wires RegisterActivity's layout to the activity's view fields and click handling. The
 * constructor looks up each required id under the source view, casts it to the field's widget type
 * and stores it on the activity. For clickable views it also installs a debouncing listener that
 * forwards the click to the activity's single onViewClicked method. Those clickable views are kept
 * in this object's own fields because unbind nulls the activity's fields before it detaches the
 * listeners. unbind may run once, after the constructor; it clears every activity field it set and
 * removes every listener it installed.
 */
package com.solmeren.merchant.login;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmeren.merchant.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bound views; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private RegisterActivity target;
    /**
     * Views that received a click listener are kept so unbind can remove each listener; views
     * bound without a listener have no entry here. Four more such fields are declared at the end
     * of the class.
     */
    private View closeView;
    private View sendView;
    private View nextView;
    private View typeView;
    private View businessTypeView;
    private View licenseView;
    private View tipView;
    private View tip1View;
    private View tipLayoutView;
    /**
     * Any id below that cannot be found under source makes the lookup throw IllegalStateException
     * carrying the quoted description. A layout missing one of these ids therefore fails during
     * construction rather than on later use.
     */
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        this.target = target;
        View ivCloseView;
        // findRequiredView is used here instead of findRequiredViewAsType because the uncast View
        // is needed again for the listener and for the field unbind uses. castView then checks it
        // against ImageView and throws IllegalStateException with the field description on a
        // mismatch.
        ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(ivCloseView, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = ivCloseView;
        // The anonymous listener captures the constructor parameter target, not the field, so
        // nulling the field in unbind does not release it; only removing the listener does. Every
        // clickable view calls the same onViewClicked, which must tell them apart from the clicked
        // view it receives. The debouncing base class drops repeat clicks that arrive before the
        // previous one has been handled.
        ivCloseView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        // Views that only need a typed reference use findRequiredViewAsType, which does lookup and
        // cast in one call and keeps nothing for unbind beyond the activity field.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View tvSendView;
        tvSendView = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(tvSendView, R.id.tv_send, "field 'tvSend'", TextView.class);
        sendView = tvSendView;
        tvSendView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        View tvNextView;
        tvNextView = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(tvNextView, R.id.tv_next, "field 'tvNext'", TextView.class);
        nextView = tvNextView;
        tvNextView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        // llStep1 gets no listener, so it is only nulled in unbind.
        target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step1, "field 'llStep1'", LinearLayout.class);
        View tvTypeView;
        tvTypeView = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onViewClicked'");
        target.tvType = Utils.castView(tvTypeView, R.id.tv_type, "field 'tvType'", TextView.class);
        typeView = tvTypeView;
        tvTypeView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        View tvBusinesstypeView;
        tvBusinesstypeView = Utils.findRequiredView(source, R.id.tv_businesstype, "field 'tvBusinesstype' and method 'onViewClicked'");
        target.tvBusinesstype = Utils.castView(tvBusinesstypeView, R.id.tv_businesstype, "field 'tvBusinesstype'", TextView.class);
        businessTypeView = tvBusinesstypeView;
        tvBusinesstypeView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        View ivLiceniseView;
        // Only the R.id constant decides which view is found; the quoted field name appears solely
        // in the exception message.
        ivLiceniseView = Utils.findRequiredView(source, R.id.iv_licensie, "field 'ivLicenise' and method 'onViewClicked'");
        target.ivLicenise = Utils.castView(ivLiceniseView, R.id.iv_licensie, "field 'ivLicenise'", ImageView.class);
        licenseView = ivLiceniseView;
        ivLiceniseView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        target.llImages = Utils.findRequiredViewAsType(source, R.id.ll_images, "field 'llImages'", LinearLayout.class);
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        View tvTipView;
        tvTipView = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onViewClicked'");
        target.tvTip = Utils.castView(tvTipView, R.id.tv_tip, "field 'tvTip'", TextView.class);
        tipView = tvTipView;
        tvTipView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        View tvTip1View;
        tvTip1View = Utils.findRequiredView(source, R.id.tv_tip1, "field 'tvTip1' and method 'onViewClicked'");
        target.tvTip1 = Utils.castView(tvTip1View, R.id.tv_tip1, "field 'tvTip1'", TextView.class);
        tip1View = tvTip1View;
        tvTip1View.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        View llTipView;
        // The llTip container gets its own listener, independent of those on tvTip and tvTip1.
        // Which of them receives a given tap depends on the layout's nesting and clickability, not
        // on this code.
        llTipView = Utils.findRequiredView(source, R.id.ll_tip, "field 'llTip' and method 'onViewClicked'");
        target.llTip = Utils.castView(llTipView, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
        tipLayoutView = llTipView;
        llTipView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        View tvPreView;
        tvPreView = Utils.findRequiredView(source, R.id.tv_pre, "field 'tvPre' and method 'onViewClicked'");
        target.tvPre = Utils.castView(tvPreView, R.id.tv_pre, "field 'tvPre'", TextView.class);
        // preView, and the three other fields assigned below in the same way, are declared after
        // unbind. Java lets a field be used anywhere in its class regardless of declaration order.
        preView = tvPreView;
        tvPreView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        View tvRegistView;
        tvRegistView = Utils.findRequiredView(source, R.id.tv_regist, "field 'tvRegist' and method 'onViewClicked'");
        target.tvRegist = Utils.castView(tvRegistView, R.id.tv_regist, "field 'tvRegist'", TextView.class);
        registView = tvRegistView;
        tvRegistView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        // The step containers, company inputs, step indicators, item rows and scroll view bound
        // from here on get no listener, so unbind only nulls them.
        target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step2, "field 'llStep2'", LinearLayout.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        target.etCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'etCompanyCode'", EditText.class);
        View tvAreaView;
        tvAreaView = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
        target.tvArea = Utils.castView(tvAreaView, R.id.tv_area, "field 'tvArea'", TextView.class);
        areaView = tvAreaView;
        tvAreaView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        target.etAddr = Utils.findRequiredViewAsType(source, R.id.et_addr, "field 'etAddr'", EditText.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.tvStep1 = Utils.findRequiredViewAsType(source, R.id.tv_step1, "field 'tvStep1'", TextView.class);
        target.flStep1 = Utils.findRequiredViewAsType(source, R.id.fl_step1, "field 'flStep1'", FrameLayout.class);
        target.tvStep2 = Utils.findRequiredViewAsType(source, R.id.tv_step2, "field 'tvStep2'", TextView.class);
        target.flStep2 = Utils.findRequiredViewAsType(source, R.id.fl_step2, "field 'flStep2'", FrameLayout.class);
        target.tvItem1Name = Utils.findRequiredViewAsType(source, R.id.tv_item1_name, "field 'tvItem1Name'", TextView.class);
        target.tvItem1Code = Utils.findRequiredViewAsType(source, R.id.tv_item1_code, "field 'tvItem1Code'", TextView.class);
        target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
        target.tvItem2Name = Utils.findRequiredViewAsType(source, R.id.tv_item2_name, "field 'tvItem2Name'", TextView.class);
        target.tvItem2Code = Utils.findRequiredViewAsType(source, R.id.tv_item2_code, "field 'tvItem2Code'", TextView.class);
        target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
        target.tvItem3Name = Utils.findRequiredViewAsType(source, R.id.tv_item3_name, "field 'tvItem3Name'", TextView.class);
        target.tvItem3Code = Utils.findRequiredViewAsType(source, R.id.tv_item3_code, "field 'tvItem3Code'", TextView.class);
        target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
        View tvComCloseView;
        tvComCloseView = Utils.findRequiredView(source, R.id.tv_com_close, "field 'tvComClose' and method 'onViewClicked'");
        target.tvComClose = Utils.castView(tvComCloseView, R.id.tv_com_close, "field 'tvComClose'", TextView.class);
        comCloseView = tvComCloseView;
        tvComCloseView.setOnClickListener(new DebouncingOnClickListener() { @Override
        public void doClick(View clickedView) { target.onViewClicked(clickedView); } });
        target.llCompanys = Utils.findRequiredViewAsType(source, R.id.ll_companys, "field 'llCompanys'", LinearLayout.class);
        // sv is the last lookup. If any earlier lookup throws, construction stops at that point
        // and no later field or listener is set.
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Reads target into a local before clearing the field, so the remaining lines can still
        // null the activity's view fields.
        RegisterActivity activity = target;
        // A second call finds target null and throws, so callers must unbind exactly once per
        // binding.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Nulling the activity's fields drops its references to the views of the layout being torn
        // down. This list matches every field the constructor assigned.
        activity.ivClose = null;
        activity.etName = null;
        activity.etPhone = null;
        activity.etCode = null;
        activity.tvSend = null;
        activity.etPwd = null;
        activity.tvNext = null;
        activity.llStep1 = null;
        activity.tvType = null;
        activity.tvBusinesstype = null;
        activity.ivLicenise = null;
        activity.llImages = null;
        activity.ivSelect = null;
        activity.tvTip = null;
        activity.tvTip1 = null;
        activity.llTip = null;
        activity.tvPre = null;
        activity.tvRegist = null;
        activity.llStep2 = null;
        activity.etCompanyName = null;
        activity.etCompanyCode = null;
        activity.tvArea = null;
        activity.etAddr = null;
        activity.llRoot = null;
        activity.tvStep1 = null;
        activity.flStep1 = null;
        activity.tvStep2 = null;
        activity.flStep2 = null;
        activity.tvItem1Name = null;
        activity.tvItem1Code = null;
        activity.llItem1 = null;
        activity.tvItem2Name = null;
        activity.tvItem2Code = null;
        activity.llItem2 = null;
        activity.tvItem3Name = null;
        activity.tvItem3Code = null;
        activity.llItem3 = null;
        activity.tvComClose = null;
        activity.llCompanys = null;
        activity.sv = null;

        // Detaching each listener releases the activity captured by its anonymous listener, which
        // the field nulling above cannot do. Nulling the stored view then stops this binding from
        // holding the view as well.
        closeView.setOnClickListener(null);
        closeView = null;
        sendView.setOnClickListener(null);
        sendView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        typeView.setOnClickListener(null);
        typeView = null;
        businessTypeView.setOnClickListener(null);
        businessTypeView = null;
        licenseView.setOnClickListener(null);
        licenseView = null;
        tipView.setOnClickListener(null);
        tipView = null;
        tip1View.setOnClickListener(null);
        tip1View = null;
        tipLayoutView.setOnClickListener(null);
        tipLayoutView = null;
        preView.setOnClickListener(null);
        preView = null;
        registView.setOnClickListener(null);
        registView = null;
        areaView.setOnClickListener(null);
        areaView = null;
        comCloseView.setOnClickListener(null);
        comCloseView = null;
    }
    /**
     * These are initialized in the constructor like the fields above, and unbind calls
     * setOnClickListener on all four, relying on each being non-null.
     */
    private View preView;
    private View registView;
    private View areaView;
    private View comCloseView;
}
