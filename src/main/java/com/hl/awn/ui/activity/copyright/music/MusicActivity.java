/*
 * Builds an audio landing page with a category tab strip, a banner and a list of sectioned
 * recommendations. initView seeds the tab list with a local, selected "推荐" entry and sets up both
 * recycler views. initData then creates the handler and sends three requests, whose replies come
 * back to MyHandler as what 0 (categories appended after the local entry), 1 (banner filled and
 * shown) and 2 (sections built into mList). MusicTitleAdapter is built with 0 and MusicAdapter
 * with 1, matching the type branches in onItemClick. Tabs open MusicTypeActivity, a section opens
 * MusicRecommendTypeActivity and an item inside a section opens MusicDetailActivity.
 */
package com.hl.awn.ui.activity.copyright.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.hl.awn.R;
import com.hl.awn.adapter.MusicAdapter;
import com.hl.awn.adapter.MusicTitleAdapter;
import com.hl.awn.base.BaseMultiStateActivity;
import com.hl.awn.interfaces.AdapterOnClickInterface;
import com.hl.awn.manager.BannerManager;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.BannerRequest;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.AudioAppListBean;
import com.hl.awn.okhttp.response.AudioAppListResponse;
import com.hl.awn.okhttp.response.AudioTypeResponse;
import com.hl.awn.okhttp.response.BannerResponse;
import com.hl.awn.ui.activity.search.SearchActivity;
import com.hl.awn.view.recycler.MyRecyclerView;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MusicActivity extends BaseMultiStateActivity implements AdapterOnClickInterface {

    @BindView(R.id.lltBack)
    LinearLayout lltBack;
    @BindView(R.id.rlvTitle)
    MyRecyclerView rlvTitle;
    @BindView(R.id.vpBanner)
    ViewPager vpBanner;
    @BindView(R.id.lltBanner)
    LinearLayout lltBanner;
    @BindView(R.id.flBanner)
    FrameLayout flBanner;
    @BindView(R.id.search)
    RelativeLayout search;
    @BindView(R.id.rlv)
    MyRecyclerView rlv;

    /**
     * Index 0 always holds the local "推荐" entry and server categories follow from index 1, which
     * is why onItemClick ignores tab position 0.
     */
    private List<AudioTypeResponse.DataBean> mListTile = new ArrayList<AudioTypeResponse.DataBean>();
    private MusicTitleAdapter adapterTitle;

    /**
     * One entry per non-empty section, in the order built by MyHandler's case 2; positions here
     * are list positions, not section codes.
     */
    private List<AudioAppListBean> mList = new ArrayList<>();
    private MusicAdapter musicAdapter;

    /**
     * Id from the launching intent, used for the banner request and passed on to SearchActivity.
     */
    private String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
    }

    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("first_param");
        //标题
        AudioTypeResponse.DataBean dataBean = new AudioTypeResponse.DataBean();
        dataBean.setName("推荐");
        dataBean.setSelect(true);
        mListTile.add(dataBean);
        adapterTitle = new MusicTitleAdapter(mContext, mListTile, 0, this);
        RecyclerViewManager.getInstance().initTitleRecyclerView(mContext, rlvTitle, adapterTitle);
        //列表
        musicAdapter = new MusicAdapter(this, mList, 1, this);
        RecyclerViewManager.getInstance().initNormalWhiteRecyclerView(mContext, rlv, musicAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        // Created before the requests because each one hands mHandler over for its reply.
        mHandler = new MyHandler(this);
        getAudioType();
        getBanner();
        getAudioAppList();
    }

    /**
     * 芒果动听分类
     */
    private void getAudioType(){
        BaseRequest request = new BaseRequest(UrlRequest.url_audioType);
        // what 0 sends the reply to the category branch of MyHandler.
        ClientInterManager.getInstance().upload(mContext,
                request, new AudioTypeResponse(), 0, false, "芒果动听分类", mHandler);
    }

    /**
     * 获取Banner
     */
    private void getBanner() {
        BannerRequest request = new BannerRequest(id);
        // what 1 sends the reply to the banner branch.
        ClientInterManager.getInstance().upload(mContext,
                request, new BannerResponse(), 1, false, "banner", mHandler);
    }

    /**
     * 芒果动听列表
     */
    private void getAudioAppList(){
        BaseRequest request = new BaseRequest(UrlRequest.url_audioAppList);
        // what 2 sends the reply to the branch that builds the sections.
        ClientInterManager.getInstance().upload(mContext,
                request, new AudioAppListResponse(), 2, false, "芒果动听-推荐", mHandler);
    }

    @OnClick({R.id.lltBack, R.id.search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lltBack:
                finish();
                break;
            case R.id.search:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("first_param", id);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onItemClick(int position, int type) {
        if(type == 0){
            if(position == 0) return; // the local "推荐" entry is this page
            Intent intent = new Intent(this,MusicTypeActivity.class);
            // The whole category bean for the tapped tab is passed as the extra.
            intent.putExtra("first_param",mListTile.get(position));
            startActivity(intent);
        }else if(type == 1){
            Intent intent = new Intent(this,MusicRecommendTypeActivity.class);
            // The whole section bean, with its item list, is passed on.
            intent.putExtra("first_param",mList.get(position));
            startActivity(intent);
        }

    }

    @Override
    public void onItemClickChild(int position, int childPosition, int type) {
        // position picks the section in mList and childPosition picks the item inside that
        // section's list; the item's id is passed as a string.
        Intent intent = new Intent(this,MusicDetailActivity.class);
        // type is only logged.
        intent.putExtra("first_param",""+mList.get(position).getBean().get(childPosition).getId());
        startActivity(intent);

        KLog.d("fgffsad11>"+position+"   >"+childPosition+"    >"+type);
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    AudioTypeResponse response = (AudioTypeResponse) msg.obj;
                    if (response.getCode() == 200) {
                        // Appended rather than replaced, so the local "推荐" tab stays first.
                        mListTile.addAll(response.getData());
                        adapterTitle.notifyDataSetChanged();
                    }
                break;
                case 1:
                    BannerResponse response1 = (BannerResponse) msg.obj;
                    if (response1.getCode() == 200) {
                        //banner处理
                        BannerManager.getInstance().setBanner(mWeakReference.get(), response1.getData(),
                                vpBanner, lltBanner);
                        // The banner frame is made visible only after a 200 reply has been loaded
                        // into the pager.
                        flBanner.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    AudioAppListResponse response2 = (AudioAppListResponse) msg.obj;
                    if (response2.getCode() == 200) {
                        // Sections are added in a fixed order with codes 0 to 4, each only when
                        // its list is non-null and non-empty. Example: with an empty love list and
                        // a non-empty man list, the man section (code 1) lands at mList position
                        // 0.
                        if(response2.getData().getData().getLoveList()!=null&&
                                                                response2.getData().getData().getLoveList().size()>0){
                            //猜你喜欢
                            AudioAppListBean loveBean = new AudioAppListBean(0,response2.getData().getData().getLoveList());
                            mList.add(loveBean);
                        }

                        if(response2.getData().getData().getManList()!=null&&
                                response2.getData().getData().getManList().size()>0){
                            AudioAppListBean boyBean = new AudioAppListBean(1,response2.getData().getData().getManList());
                            mList.add(boyBean);
                        }

                        if(response2.getData().getData().getGirlList()!=null&&
                                response2.getData().getData().getGirlList().size()>0){
                            AudioAppListBean girlBean = new AudioAppListBean(2,response2.getData().getData().getGirlList());
                            mList.add(girlBean);
                        }

                        if(response2.getData().getData().getHistoryList()!=null&&
                                response2.getData().getData().getHistoryList().size()>0){
                            //历史声音
                            AudioAppListBean historyBean = new AudioAppListBean(3,response2.getData().getData().getHistoryList());
                            mList.add(historyBean);
                        }

                        if(response2.getData().getData().getEveryoneList()!=null&&
                                response2.getData().getData().getEveryoneList().size()>0){
                            AudioAppListBean everyoneBean = new AudioAppListBean(4,response2.getData().getData().getEveryoneList());
                            mList.add(everyoneBean);
                        }
                        // mList is not cleared first, so each 200 reply adds its sections after
                        // any already there.
                        musicAdapter.notifyDataSetChanged();

                    }
                    break;
            }
        }
    }
}
