/*
 * Profile tab: after the view is created it registers for EventBus messages and requests the
 * user's details from the server, with the reply delivered to an inner Handler. A successful reply
 * stores the details in dataBean and loads the avatar. Becoming visible again, or receiving event
 * 4, triggers a new request. The avatar opens the profile screen only once dataBean is set, while
 * the other entries just start their activities.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.constant.ConstantOther;
import com.hl.awn.eventbus.EventMsg;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.DetailsRequest;
import com.hl.awn.okhttp.response.DetailsResponse;
import com.hl.awn.ui.activity.my.AboutActivity;
import com.hl.awn.ui.activity.my.CertificateActivity;
import com.hl.awn.ui.activity.my.MsgActivity;
import com.hl.awn.ui.activity.my.PersonageActivity;
import com.hl.awn.ui.activity.my.SetActivity;
import com.hl.awn.ui.activity.my.WorkActivity;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.imageview.CircleImageView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseMultiStateFragment {
    @BindView(R.id.imgSet)
    AppCompatImageView imgSet;
    @BindView(R.id.cvHead)
    CircleImageView cvHead;
    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.rltWork)
    RelativeLayout rltWork;
    @BindView(R.id.tvMyWorksNum)
    TextView tvMyWorksNum;
    @BindView(R.id.rltAbout)
    RelativeLayout rltAbout;
    @BindView(R.id.rltCertificate)
    RelativeLayout rltCertificate;
    @BindView(R.id.rltMsg)
    RelativeLayout rltMsg;

    /**
     * Stays null until a reply with code 200 arrives; the avatar click and onHiddenChanged both
     * test it.
     */
    private DetailsResponse.DataBean dataBean;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        setContentView(R.layout.fragment_my);
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration here is paired with unregister in onDestroy; posting event 4 to the default
        // bus refreshes the details.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The handler has to exist before getDetails runs, because the request carries it for the
        // reply.
        mHandler = new MyHandler(getActivity());
        getDetails();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (dataBean == null) {
                getDetails();
            }
        }
    }

    private void getDetails() {
        // The 0 passed here is the message code that MyHandler checks for.
        ClientInterManager.getInstance().upload(
                getActivity(), new DetailsRequest(Utils.getId()), new DetailsResponse(), 0, "个人信息", mHandler);
    }

    private void showView() {
        // The same default head icon serves as both placeholder and error image, so a failed load
        // still shows an avatar.
        GlideUtils.getInstance().picShow(mContext, dataBean.getUserUrl(),
                R.mipmap.icon_my_head, R.mipmap.icon_my_head, cvHead);
    }

    @OnClick({R.id.cvHead, R.id.imgSet, R.id.rltWork, R.id.rltCertificate, R.id.rltMsg, R.id.rltAbout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cvHead:
                // Without loaded details there is nothing to pass to the profile screen, so the
                // user is asked to retry.
                if (dataBean == null) {
                    ToastUtils.showShort("数据获取失败，请重新获取");
                    return;
                }
                Intent intent = new Intent(mContext, PersonageActivity.class);
                intent.putExtra("first_param", dataBean);
                startActivity(intent);
                break;
            case R.id.imgSet:
                toActivity(SetActivity.class);
                break;
            case R.id.rltWork:
                toActivity(WorkActivity.class);
                break;
            case R.id.rltCertificate:
                toActivity(CertificateActivity.class);
                break;
            case R.id.rltMsg:
                toActivity(MsgActivity.class);
                break;
            case R.id.rltAbout:
                toActivity(AboutActivity.class);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(EventMsg msg) {
        // Only events with what equal to 4 trigger a refresh; all others are ignored.
        if (msg.what == ConstantOther.EVENT_CHANGE_DATA) {
            getDetails();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A Handler created without a Looper uses the looper of the thread that builds it. As an inner
     * class it writes the enclosing fragment's dataBean and calls showView directly.
     */
    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            this.mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 0 matches the code getDetails passes with its request; other codes are ignored.
            if (msg.what == 0) {
                DetailsResponse response = (DetailsResponse) msg.obj;
                // Code 200 counts as success, and any other code shows the server's message as a
                // toast while dataBean stays unchanged.
                if (response.getCode() == 200) {
                    dataBean = response.getData();
                    showView();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }
        }
    }
}
