/*
 * Shows four type choices. A tap on any of them opens CompanyActivity with an integer extra
 * "application" from 1 to 4 identifying which choice was picked. The toolbar and the click method
 * are wired through ButterKnife when the activity is created.
 */
package com.solmeren.merchant.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.mine.CompanyActivity;
import com.solmeren.merchant.widget.XToolbar;

public class TypeSelectActivity extends BaseActivity{
    @BindView(R.id.xtb)
    XToolbar xtb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_select);
        // Binding must follow setContentView, since the lookups search the view tree that call
        // creates.
        ButterKnife.bind(this);
        xtb.setTitle("类型选择");
    }
    @Override
    protected void initViews() {

    }
    @OnClick({R.id.type_1, R.id.type_2,R.id.type_3,R.id.type_4})
    public void onViewClicked(View v) {
        Intent intent=new Intent(this,CompanyActivity.class);
        // Each id maps to one fixed value; for example, a tap on type_3 sends application=3. The
        // annotation limits the bound ids to these four.
        switch (v.getId()) {
            case R.id.type_1:
                intent.putExtra("application",1);
                break;
            case R.id.type_2:
                intent.putExtra("application",2);
                break;
            case R.id.type_3:
                intent.putExtra("application",3);
                break;
            case R.id.type_4:
                intent.putExtra("application",4);
                break;
        }
        // finish is not called, so this screen stays beneath CompanyActivity on the back stack.
        startActivity(intent);
    }
    @Override
    protected void releaseResources() {

    }
}
