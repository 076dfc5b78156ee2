/*
 * Declares a dialog fragment with four bound views: two date texts, a container and a tip text,
 * which its binding class fills in.
 */
package com.solmeren.merchant.mine;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.solmeren.merchant.R;

public class ServiceFragment extends DialogFragment {

    @BindView(R.id.tv_startdate)
    TextView tvStartdate;
    @BindView(R.id.tv_enddate)
    TextView tvEnddate;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_tip)
    TextView tvTip;
}
