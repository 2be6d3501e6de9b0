/*
 * Shows two tabs in one frame: a WebViewFragment for a fixed page and a ClassRoomLectureFragment
 * list. initView creates both fragments once, and initData then opens tab 0. A tap on either
 * header row calls selectState. It switches the indicator views, the selected state and the bold
 * text of both headers together, then puts the matching fragment into frClassRoom under its own
 * tag.
 */
package com.hl.awn.ui.activity.garden.classroom;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.ui.fragment.ClassRoomLectureFragment;
import com.hl.awn.ui.fragment.WebViewFragment;

/**
 * @类描述: 学院讲堂
 */
public class ClassRoomActivity extends TitleBarActivity {

    @BindView(R.id.frClassRoom)
    FrameLayout frClassRoom;

    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rlt1)
    RelativeLayout rlt1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rlt2)
    RelativeLayout rlt2;
    @BindView(R.id.tv1)
    AppCompatTextView tv1;
    @BindView(R.id.tv2)
    AppCompatTextView tv2;

    /**
     * Both fragments are built once in initView, so every tab switch hands showFragment the same
     * instances.
     */
    private WebViewFragment webViewFragment;
    private ClassRoomLectureFragment classRoomLectureFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room);
    }

    @Override
    protected void initView() {
        super.initView();
        webViewFragment = new WebViewFragment("http://app.example/app/学院讲堂.html");
        classRoomLectureFragment = new ClassRoomLectureFragment();
    }

    @Override
    protected void initData() {
        super.initData();
        // Relies on initView having created both fragments already, otherwise showFragment would
        // be passed null.
        selectState(0);
    }

    /**
     * 选择状态
     *
     * @param type 0 学院，1 讲堂
     */
    private void selectState(int type) {
        // Any value other than 0 or 1 changes nothing and leaves the current tab showing.
        if (type == 0) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            rlt1.setSelected(true);
            rlt2.setSelected(false);
            tv1.getPaint().setFakeBoldText(true);
            tv2.getPaint().setFakeBoldText(false);
            // Each tab has its own tag, while both share the frClassRoom container.
            showFragment(webViewFragment, "class_room_college", R.id.frClassRoom);
        } else if (type == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            rlt1.setSelected(false);
            rlt2.setSelected(true);
            tv1.getPaint().setFakeBoldText(false);
            tv2.getPaint().setFakeBoldText(true);
            showFragment(classRoomLectureFragment, "class_room_lecture", R.id.frClassRoom);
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

        }
    }
}
