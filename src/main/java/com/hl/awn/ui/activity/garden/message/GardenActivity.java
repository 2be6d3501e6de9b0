/*
 * Shows a two-tab screen whose content area switches between a web page fragment and a practice
 * list fragment. Both fragments are created once in initView, and initData then selects tab 0.
 * Tapping either header row calls selectState, which moves the underline indicator and the
 * selected state, then hands the matching fragment to showFragment in the frGarden container.
 * selectState depends on initView having already created both fragments.
 */
package com.hl.awn.ui.activity.garden.message;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.ui.fragment.GardenPracticeFragment;
import com.hl.awn.ui.fragment.WebViewFragment;

public class GardenActivity extends TitleBarActivity {

    private WebViewFragment webViewFragment;
    private GardenPracticeFragment gardenPracticeFragment;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rlt1)
    RelativeLayout rlt1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rlt2)
    RelativeLayout rlt2;
    @BindView(R.id.frGarden)
    FrameLayout frGarden;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_garden);
    }

    @Override
    protected void initView() {
        super.initView();
        // The web fragment is built around one fixed page address, so this tab's content comes
        // from that page.
        webViewFragment = new WebViewFragment("http://garden.example/app/园区资讯.html");
        gardenPracticeFragment = new GardenPracticeFragment();
    }


    @Override
    protected void initData() {
        super.initData();
        // Opens on the first tab. If initView had not run first, both fragment fields would still
        // be null at this point.
        selectState(0);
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
        }
    }

    /**
     * Only 0 and 1 do anything; any other value leaves the screen unchanged. view1 and view2 act
     * as underlines, so exactly one is visible. Each fragment gets its own tag but both share the
     * frGarden container.
     */
    private void selectState(int i) {
        if (i == 0) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            rlt1.setSelected(true);
            rlt2.setSelected(false);
            showFragment(webViewFragment, "garden_Synopsis", R.id.frGarden);
        } else if (i == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            rlt1.setSelected(false);
            rlt2.setSelected(true);
            showFragment(gardenPracticeFragment, "garden_Practice", R.id.frGarden);
        }
    }
}
