/*
 * Shows a two-tab policy screen where a declaration-list fragment and a web-page fragment take
 * turns in the frPolicy container. Both fragments are built once in initView, and initData opens
 * tab 0. Taps on rlt1 or rlt2 go through onViewClicked to selectState, which updates the underline
 * views, the selected state and the shown fragment together.
 */
package com.hl.awn.ui.activity.garden.policy;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.ui.fragment.PolicyDeclareFragment;
import com.hl.awn.ui.fragment.WebViewFragment;

/**
 * description: 政策服务（申报列表与网页说明两个标签页）
 */
public class PolicyDeclareActivity extends TitleBarActivity {
    /**
     * Underline for the first tab; for positions 0 and 1, selectState leaves exactly one of view1
     * and view2 visible.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rlt1)
    RelativeLayout rlt1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rlt2)
    RelativeLayout rlt2;
    @BindView(R.id.frPolicy)
    FrameLayout frPolicy;

    private PolicyDeclareFragment fragmentPolicyDeclare;
    private WebViewFragment webViewFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_declare);
    }

    @Override
    protected void initView() {
        super.initView();
        // Created once and reused on every tab switch, so both must exist before initData calls
        // selectState(0).
        fragmentPolicyDeclare = new PolicyDeclareFragment();
        webViewFragment = new WebViewFragment("http://garden.example/app/政策服务.html");
    }

    @Override
    protected void initData() {
        super.initData();
        selectState(0);
    }

    /**
     * Only positions 0 and 1 change anything; any other value leaves the tabs as they are. Each
     * branch sets both tabs, so the two never show as selected together.
     */
    private void selectState(int position) {

        if (position == 0) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            rlt1.setSelected(true);
            rlt2.setSelected(false);

            showFragment(fragmentPolicyDeclare, "Policy_Declare", R.id.frPolicy);
        } else if (position == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            rlt1.setSelected(false);
            rlt2.setSelected(true);
            showFragment(webViewFragment, "Policy_web", R.id.frPolicy);
        }
    }

    @OnClick({R.id.rlt1, R.id.rlt2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rlt1:
                selectState(0);
                break;
            case R.id.rlt2:
                selectState(1);
                break;
            default:
                break;
        }
    }
}
