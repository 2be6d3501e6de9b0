/*
 * Shows one video work: a player with its details, and two tabs, synopsis and program, that share
 * the frVideoDetail container. initData reads the id, reuses tab fragments the system restored by
 * tag, shows the synopsis tab and requests the details. MyHandler's case 0 fills the views through
 * showView and passes the loaded bean to each tab fragment already made. An episode picked in the
 * program tab arrives over EventBus and goes through the same showView, swapping the player source
 * and texts. The player follows the activity lifecycle and is released together with the EventBus
 * registration in onDestroy.
 */
package com.hl.awn.ui.activity.copyright.video;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateActivity;
import com.hl.awn.constant.ConstantOther;
import com.hl.awn.eventbus.EventMsg;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.NewsInfoRequest;
import com.hl.awn.okhttp.response.NewsInfoResponse;
import com.hl.awn.okhttp.response.VideoSeriesListResponse;
import com.hl.awn.ui.fragment.VideoProgramFragment;
import com.hl.awn.ui.fragment.VideoSynopsisFragment;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.utils.Utils;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:视频作品详情
 */
public class VideoDetailActivity extends BaseMultiStateActivity {

    @BindView(R.id.imgBack)
    AppCompatImageView imgBack;
    @BindView(R.id.video_player)
    JzvdStd videoPlayer;
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.tvRegistrationStatus)
    AppCompatTextView tvRegistrationStatus;
    @BindView(R.id.tvKeyword)
    AppCompatTextView tvKeyword;
    @BindView(R.id.tvDuration)
    AppCompatTextView tvDuration;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.tvRange)
    AppCompatTextView tvRange;
    @BindView(R.id.tvOption)
    AppCompatTextView tvOption;
    @BindView(R.id.tvSynopsis)
    AppCompatTextView tvSynopsis;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.rltSynopsis)
    RelativeLayout rltSynopsis;
    @BindView(R.id.tvProgram)
    AppCompatTextView tvProgram;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.rltProgram)
    RelativeLayout rltProgram;
    @BindView(R.id.frVideoDetail)
    FrameLayout frVideoDetail;

    private String id;
    private VideoSynopsisFragment videoSynopsisFragment;
    private VideoProgramFragment videoProgramFragment;
    /**
     * Stays null until the details reply arrives; episode events do not change it, so the tabs
     * keep the work's own data.
     */
    private NewsInfoResponse.DataBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy; an episode picked in the program list
        // arrives as an event with what EVENT_CHANGE_VIDEO_PLAY.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mHandler = new MyHandler(this);

        id = getIntent().getStringExtra("first_param");
        // The tabs the system restored after recreating this screen, if any, get the reply.
        videoSynopsisFragment = (VideoSynopsisFragment) getSupportFragmentManager().findFragmentByTag("video_synopsis");
        videoProgramFragment = (VideoProgramFragment) getSupportFragmentManager().findFragmentByTag("video_program");

        // Runs before the request, so a tab fragment made here gets a null bean and relies on the
        // handler's later setData call.
        selectState(0);
        getNewsInfo();
    }

    private void getNewsInfo(){
        NewsInfoRequest request=new NewsInfoRequest(id);
        // The 0 pairs with case 0 in MyHandler, which casts msg.obj to NewsInfoResponse.
        ClientInterManager.getInstance().upload(mContext,request,new NewsInfoResponse(),0,false,"视频作品详情",mHandler);
    }

    private void showView(String registrationStatus,String title,String clarity,String keyName,int duration,String createTime,String publishName,String videoUrl,String logo){
        tvName.setText(title);
        tvRegistrationStatus.setText(registrationStatus);
        tvKeyword.setText(keyName);
        tvDuration.setText(Utils.minuteToHour(duration));
        tvOption.setText(clarity);
        // Keeps only the text before the first space, e.g. "A B" shows "A"; a value with no space
        // is shown whole.
        tvTime.setText(createTime.split(" ")[0]);
        tvRange.setText(publishName);

        // The player title is left empty, and the normal screen mode is passed to setUp.
        videoPlayer.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL);
        // The logo is drawn into the player's thumbnail, with the same placeholder used while
        // loading and on error.
        GlideUtils.getInstance().picShow(mContext,logo,R.mipmap.img_jy_pic_no,R.mipmap.img_jy_pic_no,videoPlayer.thumbImageView);
    }

    @OnClick({R.id.imgBack, R.id.rltSynopsis, R.id.rltProgram})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.rltSynopsis:
                selectState(0);
                break;
            case R.id.rltProgram:
                selectState(1);
                break;
        }
    }

    private void selectState(int position) {
        if (position == 0) {
            view1.setVisibility(View.VISIBLE);
            view2.setVisibility(View.GONE);
            setTextStatus(tvSynopsis, tvProgram);
            // Each tab fragment is made once and then reused, so switching tabs keeps its state
            // instead of rebuilding it.
            if (videoSynopsisFragment == null) {
                videoSynopsisFragment = new VideoSynopsisFragment(bean);
            }
            showFragment(videoSynopsisFragment, "video_synopsis", R.id.frVideoDetail);
        } else if (position == 1) {
            view1.setVisibility(View.GONE);
            view2.setVisibility(View.VISIBLE);
            setTextStatus(tvProgram, tvSynopsis);
            if (videoProgramFragment == null) {
                videoProgramFragment = new VideoProgramFragment(bean);
            }
            showFragment(videoProgramFragment, "video_program", R.id.frVideoDetail);
        }
    }

    /**
     * The first argument is the selected tab: it is marked selected at 16dip, and every later one
     * is unselected at 14dip, e.g. (tvProgram, tvSynopsis) highlights the program tab.
     */
    private void setTextStatus(TextView... textView) {
        for (int i = 0; i < textView.length; i++) {
            textView[i].setSelected(i == 0);
            textView[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, i == 0 ? 16 : 14);
        }
    }

    /**
     * Delivered on the main thread, so showView can update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg msg) {
        switch (msg.what) {
            case ConstantOther.EVENT_CHANGE_VIDEO_PLAY:

                VideoSeriesListResponse.DataBeanX.DataBean dataBean=(VideoSeriesListResponse.DataBeanX.DataBean) msg.obj;
                // Only the header and player change; bean and the tab fragments are left as they
                // are.
                showView(dataBean.getRegistrationStatus(),dataBean.getTitle(),dataBean.getClarity(),dataBean.getKeyName(),dataBean.getDuration(),dataBean.getCreatetime(),dataBean.getPublishName(),dataBean.getVideoUrl(),dataBean.getLogo());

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
            switch (msg.what){
                case 0:

                    NewsInfoResponse newsInfoResponse=(NewsInfoResponse) msg.obj;
                    if (newsInfoResponse.getCode()==200){
                        bean=newsInfoResponse.getData();
                        showView(bean.getRegistrationStatus(),bean.getTitle(),bean.getClarity(),bean.getKeyName(),bean.getDuration(),bean.getCreatetime(),bean.getPublishName(),bean.getVideoUrl(),bean.getLogo());

                        // Fragments made before this reply got a null bean; this hands them the
                        // loaded data, while fragments made later take bean in their constructor.
                        if (videoSynopsisFragment!=null){
                            videoSynopsisFragment.setData(bean);
                        }
                        if (videoProgramFragment!=null){
                            videoProgramFragment.setData(bean);
                        }
                    }

                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Jzvd's static lifecycle hooks pause the current player with the screen and resume it on
        // return.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the players first and then unregistering means no further episode event can
        // reach this destroyed screen.
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }
}
