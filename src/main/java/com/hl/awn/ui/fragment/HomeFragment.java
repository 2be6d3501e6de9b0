/*
 * Builds a home screen from six server lists and a fixed grid of six menu icons, and sends taps on
 * them to other screens or to event-bus messages. initView attaches each adapter to its list and
 * gives it this fragment as the click callback, along with a type number that onItemClick and
 * onItemClickChild branch on. initData sends six requests, each tagged with a code from 0 to 5,
 * and MyHandler uses that code to fill the matching list and show that section. Replies can arrive
 * in any order, and each case touches only its own list and views.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.hl.awn.R;
import com.hl.awn.adapter.CooperatorAdapter;
import com.hl.awn.adapter.HomeCreativeAdapter;
import com.hl.awn.adapter.MenusAdapter;
import com.hl.awn.adapter.RecommendWorksAdapter;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.constant.ConstantOther;
import com.hl.awn.eventbus.EventMsg;
import com.hl.awn.eventbus.EventMsgUtils;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.manager.BannerManager;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.BannerRequest;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.BannerResponse;
import com.hl.awn.okhttp.response.CooperatorResponse;
import com.hl.awn.okhttp.response.CreativeResponse;
import com.hl.awn.okhttp.response.InformationResponse;
import com.hl.awn.okhttp.response.RecommendWorksResponse;
import com.hl.awn.ui.activity.WebViewCallActivity;
import com.hl.awn.ui.activity.garden.classroom.ClassRoomActivity;
import com.hl.awn.ui.activity.garden.message.GardenActivity;
import com.hl.awn.ui.activity.garden.message.GardenPracticeDetailsActivity;
import com.hl.awn.ui.activity.garden.policy.PolicyActivity;
import com.hl.awn.ui.activity.garden.recruitment.RecruitmentActivity;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.recycler.MyRecyclerView;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMultiStateFragment implements AdapterOnClickInterface {

    @BindView(R.id.menu1)
    LinearLayout menu1;
    @BindView(R.id.menu2)
    LinearLayout menu2;
    @BindView(R.id.menu3)
    LinearLayout menu3;
    @BindView(R.id.menu4)
    LinearLayout menu4;
    @BindView(R.id.rltActivate)
    RelativeLayout rltActivate;
    @BindView(R.id.rlvActivate)
    MyRecyclerView rlvActivate;
    @BindView(R.id.vpBanner)
    ViewPager vpBanner;
    @BindView(R.id.lltBanner)
    LinearLayout lltBanner;
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.rlvRecommendWorks)
    MyRecyclerView rlvRecommendWorks;
    @BindView(R.id.rlvMenus)
    MyRecyclerView rlvMenus;
    @BindView(R.id.lltMsg)
    LinearLayout lltMsg;
    @BindView(R.id.tvMsg)
    AppCompatTextView tvMsg;
    @BindView(R.id.lltActivate)
    LinearLayout lltActivate;
    @BindView(R.id.lltRecommendWorks)
    LinearLayout lltRecommendWorks;
    @BindView(R.id.rlvGuidance)
    MyRecyclerView rlvGuidance;
    @BindView(R.id.lltGuidance)
    LinearLayout lltGuidance;
    @BindView(R.id.rlvCooperation)
    MyRecyclerView rlvCooperation;
    @BindView(R.id.lltCooperation)
    LinearLayout lltCooperation;
    @BindView(R.id.search)
    RelativeLayout search;

    private HomeCreativeAdapter adapterActivate;//激活创意价值
    private RecommendWorksAdapter adapterRecommendWorks;//推荐的栏目及作品
    private MenusAdapter adapterMenus;//图标栏
    private CooperatorAdapter adapterGuidance;//指导单位
    private CooperatorAdapter adapterCooperator;//合作单位

    private List<CreativeResponse.DataBean> mListCreative = new ArrayList<>();
    private List<InformationResponse.DataBean> mListMsg = new ArrayList<>();
    private List<RecommendWorksResponse.DataBean> mListRecommendWorks = new ArrayList<>();
    /**
     * Holds image resource ids; their order fixes what each position means in the type 2 branch of
     * onItemClick.
     */
    private List<Integer> mListMenus = new ArrayList<>();
    private List<CooperatorResponse.DataBean> mListGuidance = new ArrayList<>();
    private List<CooperatorResponse.DataBean> mListCooperator = new ArrayList<>();

    @Override
    protected void onCreateView() {
        super.onCreateView();
        setContentView(R.layout.fragment_home);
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

        // The int after the list is a type number; onItemClick branches on 0 for this list, 1 for
        // recommended works and 2 for menus, and guidance and cooperators are given 3 and 4.
        adapterActivate = new HomeCreativeAdapter(mContext, mListCreative, 0, this);
        RecyclerViewManager.getInstance().initCreativeRecyclerView(mContext, rlvActivate, adapterActivate);

        adapterRecommendWorks = new RecommendWorksAdapter(mContext, mListRecommendWorks, 1, this);
        RecyclerViewManager.getInstance().initRecommendWorksRecyclerView(mContext, rlvRecommendWorks, adapterRecommendWorks);//推荐的栏目

        adapterMenus = new MenusAdapter(mContext, mListMenus, 2, this);
        RecyclerViewManager.getInstance().initMenusGridViewRecyclerView(mContext, rlvMenus, adapterMenus, 2);

        //指导单位
        adapterGuidance = new CooperatorAdapter(mContext, mListGuidance, 3, this);
        RecyclerViewManager.getInstance().initCooperatorRecyclerView(mContext, rlvGuidance, adapterGuidance, 3);

        //合作单位
        adapterCooperator = new CooperatorAdapter(mContext, mListCooperator, 4, this);
        RecyclerViewManager.getInstance().initCooperatorRecyclerView(mContext, rlvCooperation, adapterCooperator, 3);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before the requests below, because each of them is given mHandler as its reply
        // target.
        mHandler = new MyHandler(getActivity());
        // The six requests are sent one after another without waiting for replies; the code passed
        // to upload, 0 to 5 in call order, is the msg.what case in MyHandler that reads that
        // reply.
        getBanner();
        getMsg();
        getCreative();
        getRecommendWorks();
        getGuidance();
        getCooperator();
    }

    private void getBanner() {
        ClientInterManager.getInstance().upload(mContext, new BannerRequest("0"), new BannerResponse(), 0, false, "banner", mHandler);
    }

    private void getMsg() {
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_listInformation), new InformationResponse(), 1, false, "资讯", mHandler);
    }

    private void getCreative() {
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_listCreative), new CreativeResponse(), 2, false, "首页-激活创意价值列表", mHandler);
    }

    private void getRecommendWorks() {
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_listRecommendWorks), new RecommendWorksResponse(), 3, false, "推荐的栏目及作品", mHandler);
    }

    private void getGuidance() {
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_listGuidance), new CooperatorResponse(), 4, false, "指导单位列表", mHandler);
    }

    private void getCooperator() {
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_listCooperator), new CooperatorResponse(), 5, false, "合作单位列表", mHandler);
    }

    @Override
    public void onItemClick(int position, int type) {
        KLog.d("222222222222222222222111111>" + type + "    >" + position);
        // Type 0 is the creative list: the tapped item's label title and id go to Utils.goDetail.
        if (type == 0) {//首页-激活创意价值
            CreativeResponse.DataBean dataBean = mListCreative.get(position);
            Utils.goDetail(mContext, dataBean.getLabelTitle(), "" + dataBean.getId());
        } else if (type == 2) {
            // Positions 0 to 5 match the six icons added in initView, in the same order; positions
            // 2 and 3 open the same web view class with a title, a page address and a third_param
            // of 0 or 1.
            switch (position) {
                case 0:
                    toActivity(GardenActivity.class);
                    break;
                case 1:
                    toActivity(ClassRoomActivity.class);
                    break;
                case 2://金融服务
                    Intent intent = new Intent(mContext, WebViewCallActivity.class);
                    intent.putExtra("first_param", "金融服务");
                    intent.putExtra("second_param", "http://portal.example/app/金融服务.html");
                    intent.putExtra("third_param", 0);
                    startActivity(intent);
                    break;
                case 3://商标专利
                    Intent intent1 = new Intent(mContext, WebViewCallActivity.class);
                    intent1.putExtra("first_param", "商标专利");
                    intent1.putExtra("second_param", "http://portal.example/app/商标专利.html");
                    intent1.putExtra("third_param", 1);
                    startActivity(intent1);
                    break;
                case 4:
                    toActivity(PolicyActivity.class);
                    break;
                case 5:
                    toActivity(RecruitmentActivity.class);
                    break;
            }

        } else if (type == 1) {
            // Uses the column's first news entry for the label title; that entry exists because
            // case 3 of MyHandler keeps only columns with a non-empty listNews.
            Utils.goPrefecture(mContext, mListRecommendWorks.get(position).getListNews().get(0).getLabelTitle(), mListRecommendWorks.get(position).getTypeName(), mListRecommendWorks.get(position).getTypeId());
        }
    }

    @Override
    public void onItemClickChild(int position, int childPosition, int type) {
        // Child taps are handled only for recommended works: position picks the column and
        // childPosition picks the news item inside it, whose label title and id open the detail
        // screen.
        if (type == 1) {
            RecommendWorksResponse.DataBean.ListNewsBean listNewsBean = mListRecommendWorks.get(position).getListNews().get(childPosition);
            Utils.goDetail(mContext, listNewsBean.getLabelTitle(), "" + listNewsBean.getId());
        }
        KLog.d("222222222222222222222>" + type + "    >" + position + "     >" + childPosition);
    }

    @OnClick({R.id.menu1, R.id.menu2, R.id.menu3, R.id.menu4, R.id.search, R.id.rltActivate, R.id.lltMsg})
    public void onViewClicked(View view) {
        // menu2, menu3 and rltActivate all post the same EVENT_COPYRIGHT_DEAL message; whatever
        // receives it on the event bus, not this fragment, decides what happens next.
        switch (view.getId()) {
            case R.id.menu1:
                EventMsgUtils.postEventMsg(new EventMsg(ConstantOther.EVENT_COPYRIGHT_REGISTER));
                break;
            case R.id.menu2:
                EventMsgUtils.postEventMsg(new EventMsg(ConstantOther.EVENT_COPYRIGHT_DEAL));
                break;
            case R.id.menu3:
                EventMsgUtils.postEventMsg(new EventMsg(ConstantOther.EVENT_COPYRIGHT_DEAL));
                break;
            case R.id.menu4:
                EventMsgUtils.postEventMsg(new EventMsg(ConstantOther.EVENT_GARDEN));
                break;
            case R.id.rltActivate:
                EventMsgUtils.postEventMsg(new EventMsg(ConstantOther.EVENT_COPYRIGHT_DEAL));
                break;
            case R.id.search:
                Utils.getSearch(mContext, null);
                break;
            case R.id.lltMsg:
                Intent intent = new Intent(mContext, GardenPracticeDetailsActivity.class);
                // lltMsg is made visible by case 1 of MyHandler only after mListMsg gains an
                // entry, and this reads that first entry.
                intent.putExtra("first_param", "" + mListMsg.get(0).getId());
                startActivity(intent);
                break;
        }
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
                    // Each case casts msg.obj to the response type that initData sent with the
                    // same code; if the two did not match, the cast would throw
                    // ClassCastException.
                    BannerResponse bannerResponse = (BannerResponse) msg.obj;
                    if (bannerResponse.getCode() == 200) {
                        // The banner manager gets the activity from the weak reference, which can
                        // be null once that activity is gone.
                        BannerManager.getInstance().setBanner(mWeakReference.get(), bannerResponse.getData(), vpBanner, lltBanner);
                        // flBanner is shown only after a banner reply with code 200.
                        flBanner.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    InformationResponse informationResponse = (InformationResponse) msg.obj;
                    if (informationResponse.getCode() == 200) {
                        // Replies are appended without clearing, so a second reply with the same
                        // code would add to the entries already there; cases 2 to 5 work the same
                        // way.
                        mListMsg.addAll(informationResponse.getData());
                        if (!mListMsg.isEmpty()) {
                            // Only the first message's title is shown, and that is also the
                            // message the lltMsg click opens.
                            tvMsg.setText(mListMsg.get(0).getTitle());
                            lltMsg.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    CreativeResponse creativeResponse = (CreativeResponse) msg.obj;
                    if (creativeResponse.getCode() == 200) {
                        mListCreative.addAll(creativeResponse.getData());
                        adapterActivate.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    RecommendWorksResponse recommendWorksResponse = (RecommendWorksResponse) msg.obj;
                    if (recommendWorksResponse.getCode() == 200) {
                        for (RecommendWorksResponse.DataBean listDatas : recommendWorksResponse.getData()) {
                            // Columns with no news are dropped, which keeps getListNews().get(0)
                            // in onItemClick valid; for example, a reply of three columns where
                            // one has an empty list leaves two in mListRecommendWorks.
                            if (listDatas.getListNews() != null && listDatas.getListNews().size() > 0)
                                mListRecommendWorks.add(listDatas);
                        }

                        adapterRecommendWorks.notifyDataSetChanged();
                        // The section is shown on any reply with code 200, even if every column
                        // was filtered out.
                        lltRecommendWorks.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    CooperatorResponse cooperatorResponse = (CooperatorResponse) msg.obj;
                    if (cooperatorResponse.getCode() == 200) {
                        // Guidance and cooperator replies share CooperatorResponse and differ only
                        // by code: 4 fills mListGuidance and 5 fills mListCooperator.
                        mListGuidance.addAll(cooperatorResponse.getData());
                        adapterGuidance.notifyDataSetChanged();
                        lltGuidance.setVisibility(View.VISIBLE);
                    }
                    break;
                case 5:
                    CooperatorResponse cooperatorResponse1 = (CooperatorResponse) msg.obj;
                    if (cooperatorResponse1.getCode() == 200) {
                        mListCooperator.addAll(cooperatorResponse1.getData());
                        adapterCooperator.notifyDataSetChanged();
                        lltCooperation.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    }

}
