/*
 * Shows a two-tab recruitment screen whose join and appointment fragments take turns in the
 * frRecruitment container. Both fragments are built once in initView, initData opens tab 0, and
 * taps on rlt1 or rlt2 go through onViewClicked to selectState. The selected tab's label is drawn
 * in fake bold, and so is the title bar text.
 */
package com.hl.awn.ui.activity.garden.recruitment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.ui.fragment.RecruitmentAppointmentFragment;
import com.hl.awn.ui.fragment.RecruitmentJoinFragment;

/**
 * description: 人员招聘
 */
public class RecruitmentActivity extends TitleBarActivity {
    @BindView(R.id.tv1)
    AppCompatTextView tv1;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rlt1)
    RelativeLayout rlt1;
    @BindView(R.id.tv2)
    AppCompatTextView tv2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rlt2)
    RelativeLayout rlt2;
    @BindView(R.id.frRecruitment)
    FrameLayout frRecruitment;


    private RecruitmentJoinFragment recruitmentJoinFragment;
    private RecruitmentAppointmentFragment recruitmentAppointmentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruitment);
    }

    @Override
    protected void initTitleBarView() {
        super.initTitleBarView();
        // Fake bold thickens the painted strokes without needing a bold typeface.
        getTitleBarCenterTextView().getPaint().setFakeBoldText(true);
    }

    @Override
    protected void initView() {
        super.initView();
        // Created once here; selectState reuses these same instances on every switch, so initView
        // must run before initData calls selectState(0).
        recruitmentJoinFragment = new RecruitmentJoinFragment();
        recruitmentAppointmentFragment = new RecruitmentAppointmentFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        selectState(0);
    }

    /**
     * Positions other than 0 and 1 do nothing. Each branch sets underline visibility, selected
     * state and label weight on both tabs, so exactly one tab looks active after the call.
     */
    private void selectState(int position) {

        if (position == 0) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            rlt1.setSelected(true);
            rlt2.setSelected(false);
            tv1.getPaint().setFakeBoldText(true);
            tv2.getPaint().setFakeBoldText(false);
            showFragment(recruitmentJoinFragment, "Policy_Declare", R.id.frRecruitment);
        } else if (position == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            rlt1.setSelected(false);
            rlt2.setSelected(true);
            tv1.getPaint().setFakeBoldText(false);
            tv2.getPaint().setFakeBoldText(true);
            showFragment(recruitmentAppointmentFragment, "Policy_web", R.id.frRecruitment);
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
