/*
 * Shows a grid of six image menu entries below a banner loaded from the server. initView fills the
 * menu with six drawable ids and attaches the adapter. initData creates the handler and requests
 * the banner, whose reply reaches MyHandler under code 0. Tapping a menu entry opens a screen
 * chosen by its position: four of them are activities of their own, and two are web pages shown in
 * WebViewCallActivity.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hl.awn.R;
import com.hl.awn.adapter.MenusAdapter;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.manager.GardenBannerManager;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.GardenBannerRequest;
import com.hl.awn.okhttp.response.GardenBannerResponse;
import com.hl.awn.ui.activity.WebViewCallActivity;
import com.hl.awn.ui.activity.garden.classroom.ClassRoomActivity;
import com.hl.awn.ui.activity.garden.message.GardenActivity;
import com.hl.awn.ui.activity.garden.policy.PolicyActivity;
import com.hl.awn.ui.activity.garden.recruitment.RecruitmentActivity;
import com.hl.awn.view.recycler.MyRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GardenFragment extends BaseMultiStateFragment implements AdapterOnClickInterface  {

    @BindView(R.id.vpBanner)
    ViewPager vpBanner;
    @BindView(R.id.lltBanner)
    LinearLayout lltBanner;
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.rlvMenus)
    MyRecyclerView rlvMenus;

    /**
     * The order of these ids matches the position checks in onItemClick; reordering them changes
     * which screen each image opens.
     */
    private List<Integer> mListMenus = new ArrayList<>();
    private MenusAdapter adapterMenus;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        setContentView(R.layout.fragment_garden);
    }

    @Override
    protected void initView() {
        super.initView();
        mListMenus.add(R.mipmap.img_home_yuanqu01);
        mListMenus.add(R.mipmap.img_home_yuanqu02);
        mListMenus.add(R.mipmap.img_home_yuanqu03);
        mListMenus.add(R.mipmap.img_home_yuanqu04);
        mListMenus.add(R.mipmap.img_home_yuanqu05);
        mListMenus.add(R.mipmap.img_home_yuanqu06);
        adapterMenus = new MenusAdapter(mContext, mListMenus, 0, this);
        RecyclerViewManager.getInstance().initMenusGridViewRecyclerView(mContext, rlvMenus, adapterMenus, 2);
    }

    @Override
    protected void initData() {
        super.initData();
        // The handler is created before getBanner, which passes it along to receive the reply.
        mHandler = new MyHandler(getActivity());
        getBanner();
    }

    private void getBanner() {
        GardenBannerRequest request = new GardenBannerRequest("1");
        GardenBannerResponse response = new GardenBannerResponse();
        ClientInterManager.getInstance().upload(mContext, request, response, 0, false, "banner", mHandler);
    }

    /**
     * Only groupPosition is used; positions 0 to 5 map to the six images in order, and any other
     * value does nothing.
     */
    @Override
    public void onItemClick(int groupPosition, int type) {
        if (groupPosition ==0){
            toActivity(GardenActivity.class);
        }else if (groupPosition ==1){
            toActivity(ClassRoomActivity.class);
        }else if (groupPosition ==2){
            Intent intent = new Intent(mContext, WebViewCallActivity.class);
            intent.putExtra("first_param", "金融服务");
            intent.putExtra("second_param", "http://portal.example/app/金融服务.html");
            // third_param is the only extra that differs in kind between the two web entries: 0
            // here and 1 for the entry below.
            intent.putExtra("third_param", 0);
            startActivity(intent);
        }else if (groupPosition ==3){
            Intent intent = new Intent(mContext, WebViewCallActivity.class);
            intent.putExtra("first_param", "商标专利");
            intent.putExtra("second_param", "http://portal.example/app/商标专利.html");
            intent.putExtra("third_param", 1);
            startActivity(intent);
        }else if (groupPosition ==4){
            toActivity(PolicyActivity.class);
        }else if (groupPosition ==5){
            toActivity(RecruitmentActivity.class);
        }
    }

    /**
     * Taps on child items cause no action on this screen.
     */
    @Override
    public void onItemClickChild(int groupPosition, int childPosition, int type) {

    }

    private class MyHandler extends Handler {

        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    GardenBannerResponse response = (GardenBannerResponse) msg.obj;
                    // The banner frame becomes visible only after a 200 reply.
                    if (response.getCode() == 200) {
                        GardenBannerManager.getInstance().setBanner(mWeakReference.get(), response.getData(), vpBanner, lltBanner);
                        flBanner.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }
}
