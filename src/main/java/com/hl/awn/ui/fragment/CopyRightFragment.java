/*
 * Shows one of two child fragments in the fr_copyright container, picked by two tabs: tv1 shows a
 * WebViewCallFragment page and tv2 shows a DealFragment. The starting tab comes from the
 * constructor index and is applied in initData, after initView has built both child fragments, so
 * selectState must not run before initView.
 */
package com.hl.awn.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;

public class CopyRightFragment extends BaseMultiStateFragment {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.fr_copyright)
    FrameLayout frCopyright;

    private DealFragment dealFragment;
    private WebViewCallFragment webViewFragment;

    /**
     * 0 selects the web page tab and 1 the DealFragment tab; any other value makes selectState do
     * nothing.
     */
    private int index;

    public CopyRightFragment() {
    }

    /**
     * The index is kept in the arguments too, so a fragment the system recreates keeps it.
     */
    public CopyRightFragment(int index) {
        this.index = index;
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);
    }

    @Override
    protected void onCreateView() {
        super.onCreateView();
        if (getArguments() != null) index = getArguments().getInt("index");
        setContentView(R.layout.fragment_copy_right);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both children are created once here and reused by selectState, so switching tabs does
        // not rebuild them.
        webViewFragment = new WebViewCallFragment(0,"http://portal.example/app/版权-登记.html");
        dealFragment = new DealFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        selectState(index);
    }

    @OnClick({R.id.tv1, R.id.tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv1:
                selectState(0);
                break;
            case R.id.tv2:
                selectState(1);
                break;
        }
    }

    /**
     * Marks the chosen tab selected and bold, clears the other one, then shows the matching child
     * under a fixed tag; states other than 0 and 1 change nothing.
     */
    public void selectState(int state) {
        if (state == 0) {
            tv1.setSelected(true);
            tv2.setSelected(false);
            tv1.getPaint().setFakeBoldText(true);
            tv2.getPaint().setFakeBoldText(false);
            showFragment(webViewFragment, "copyright_register", R.id.fr_copyright);
        } else if (state == 1) {
            tv1.setSelected(false);
            tv2.setSelected(true);
            tv1.getPaint().setFakeBoldText(false);
            tv2.getPaint().setFakeBoldText(true);
            showFragment(dealFragment, "copyright_deal", R.id.fr_copyright);
        }
    }
}
