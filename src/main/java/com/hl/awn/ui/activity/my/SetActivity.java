/*
 * Shows the settings screen, whose change-password row opens ChangePwdActivity through the
 * inherited toActivity.
 */
package com.hl.awn.ui.activity.my;

import android.os.Bundle;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;

/**
 * @Description: 设置
 */
public class SetActivity extends TitleBarActivity {
    /**
     * Filled by SetActivity_ViewBinding, which needs the layout set first.
     */
    @BindView(R.id.rltChangePwd)
    RelativeLayout rltChangePwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
    }

    @OnClick(R.id.rltChangePwd)
    public void onViewClicked() {
        toActivity(ChangePwdActivity.class);
    }
}
