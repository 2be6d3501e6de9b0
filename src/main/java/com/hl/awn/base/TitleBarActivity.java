/*
 * Puts every content layout under a title bar inflated from t_head, using the two-argument
 * setContentView of BaseMultiStateActivity. When the base class calls initTitleBarView, the bar's
 * parts are looked up by id. The left area and both right areas get this class as their click
 * listener, and the centre text is taken from the activity's manifest meta-data. The left area
 * finishes the screen, and the getters hand the bar's views to subclasses for styling.
 */
package com.hl.awn.base;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.hl.awn.R;

/**
 * 基于BaseMultiStateActivity，标题栏留出上中下3行，中间为标题,方便修改标题栏样式
 */


public abstract class TitleBarActivity extends BaseMultiStateActivity implements View.OnClickListener {

    private RelativeLayout he_layout;
    private LinearLayout he_le;
    private LinearLayout he_ri1;
    private LinearLayout he_ri2;
    private AppCompatTextView he_ce_text;
    private AppCompatImageView he_le_img;
    private AppCompatImageView he_ri_img1;
    private AppCompatTextView he_ri_text2;
    private int t_head = R.layout.title_bar;//标题栏模板

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int resId) {
        // t_head is read here, so setTitleBarHead has to be called before setContentView to take
        // effect.
        super.setContentView(t_head,resId);
    }

    @Override
    protected void initTitleBarView() {
        he_layout = $(R.id.he_layout);
        he_le = $(R.id.he_le);
        he_le_img = $(R.id.he_le_img);
        he_ri1 = $(R.id.he_ri1);
        he_ri_img1 = $(R.id.he_ri_img1);
        he_ri2 = $(R.id.he_ri2);
        he_ri_text2 = $(R.id.he_ri_text2);
        he_ce_text = $(R.id.he_ce_text);
        // A head layout without he_layout skips the listeners and the title. One that has
        // he_layout must also contain he_le, he_ri1, he_ri2 and he_ce_text, which are used without
        // checks.
        if (he_layout != null) {
            he_le.setOnClickListener(this);
            he_ri1.setOnClickListener(this);
            he_ri2.setOnClickListener(this);
            try {
                ActivityInfo info = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
                // Reads the "Title" meta-data of this activity's manifest entry, if it has any.
                if (info.metaData != null) he_ce_text.setText(info.metaData.getString("Title"));
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the left area is handled here. Clicks on the two right areas reach this method but
        // do nothing unless a subclass overrides onClick.
        switch (v.getId()) {
            case R.id.he_le:
                finish();
                break;
        }
    }


    //设置头布局（可由继承类设置 setTitleBarHead(R.layout.title_bar)）
    protected void setTitleBarHead(int headLayoutId) {
        t_head = headLayoutId;
    }

    /**
     * These getters return null until setContentView has run initTitleBarView.
     */
    protected RelativeLayout getTitleBarHead() {
        return he_layout;
    }

    protected LinearLayout getTitleBarLeft() {
        return he_le;
    }

    protected ImageView getTitleBarLeftImageView() {
        return he_le_img;
    }

    protected LinearLayout getTitleBarRight1() {
        return he_ri1;
    }

    protected ImageView getTitleBarRightImageView1() {
        return he_ri_img1;
    }

    protected LinearLayout getTitleBarRight2() {
        return he_ri2;
    }

    protected TextView getTitleBarRightTextView2() {
        return he_ri_text2;
    }

    protected TextView getTitleBarCenterTextView() {
        return he_ce_text;
    }

    @Override
    protected void initData() {
        super.initData();
    }

}
