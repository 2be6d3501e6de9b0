/*
 * Shows a lecture hall page: the upcoming lecture with its speakers, past reviews, a service phone
 * and a sign-up dialog. initData creates the handler and then fires three requests tagged 0, 1 and
 * 3. MyHandler fills the views as each reply arrives, in whatever order the replies come back. The
 * college info reply sets academyId, which the sign-up and poster clicks depend on. Sign-up is a
 * fourth request, tagged 2, sent from the dialog callback.
 */
package com.hl.awn.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.huangl.myokhttp.BaseRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.adapter.ClassRoomLectureAdvanceAdapter;
import com.hl.awn.adapter.ClassRoomLectureReviewAdapter;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.SignUpRequest;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.CollegeInfoResponse;
import com.hl.awn.okhttp.response.CommonResponse;
import com.hl.awn.okhttp.response.ListReviewResponse;
import com.hl.awn.okhttp.response.ServiceTelResponse;
import com.hl.awn.ui.activity.garden.classroom.ClassRoomLectureDetailActivity;
import com.hl.awn.ui.activity.garden.classroom.ReviewActivity;
import com.hl.awn.ui.activity.garden.classroom.SpeechContentActivity;
import com.hl.awn.utils.DialogUtils;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.MyRecyclerView;
import com.hl.awn.view.textview.ExpandTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ClassRoomLectureFragment extends BaseMultiStateFragment {
    @BindView(R.id.tvAdvanceTitle)
    AppCompatTextView tvAdvanceTitle;
    @BindView(R.id.tvAdvanceName)
    AppCompatTextView tvAdvanceName;
    @BindView(R.id.tvAdvanceContent)
    AppCompatTextView tvAdvanceContent;
    @BindView(R.id.etv)
    ExpandTextView etv;
    @BindView(R.id.rlvAdvance)
    MyRecyclerView rlvAdvance;
    @BindView(R.id.tvReviewMore)
    AppCompatTextView tvReviewMore;
    @BindView(R.id.rlvReview)
    MyRecyclerView rlvReview;
    @BindView(R.id.lltPhone)
    LinearLayout lltPhone;
    @BindView(R.id.lltApply)
    LinearLayout lltApply;
    @BindView(R.id.imgAdvance)
    AppCompatImageView imgAdvance;
    @BindView(R.id.call)
    AppCompatTextView call;
    @BindView(R.id.lltBottom)
    LinearLayout lltBottom;
    private ClassRoomLectureAdvanceAdapter adapterClassRoomLectureAdvance;
    /**
     * Speakers of the upcoming lecture, filled from the college info reply and read by position in
     * item clicks.
     */
    private List<CollegeInfoResponse.DataBean.ListLecturerResponseBean> mListClassRoomLectureAdvance = new ArrayList<>();
    private ClassRoomLectureReviewAdapter adapterClassRoomLectureReview;
    /**
     * Past lecture reviews, filled from the review list reply.
     */
    private List<ListReviewResponse.DataBean> mListClassRoomLectureReview = new ArrayList<>();
    /**
     * Id of the current lecture as a string. It stays null until a college info reply succeeds.
     */
    private String academyId;
    /**
     * Service phone number from the service tel reply; it is shown in call.
     */
    private String Tel;

    @Override
    protected void onCreateView() {
        super.onCreateView();
        setContentView(R.layout.fragment_class_room_lecture);
    }

    @Override
    protected void initView() {
        super.initView();
        // Fixed introduction text; unlike the other sections, it does not come from the server.
        etv.setText("示例讲坛是由示例公司打造，从某电视台内部培训的星光讲座变身为全国视频界的培训中心，立足媒体时代风口，为全国新媒体企业、头部企业输送前沿思想、创新理念、精英人才。\n" +
                "从第三期示例讲坛开始，示例公司携手样城产业园共同打造大讲堂品牌，在未来，双方将以“提升人才素质，碰撞前沿信息”为目的，立足园区企业需求，建立长效交流学习机制，密集邀请行业大咖分享视频文创前沿动态，同时针对行业热点进行权威解读，论道行业，把脉趋势。");
        adapterClassRoomLectureAdvance = new ClassRoomLectureAdvanceAdapter(mContext, mListClassRoomLectureAdvance, R.layout.item_class_room_lecture_advance);
        // A listener of type 0 routes to the speaker screen, and a listener of type 1 routes to
        // the lecture detail screen.
        adapterClassRoomLectureAdvance.setOnItemClickListener(new OnClickItemLis(0));
        RecyclerViewManager.getInstance().initTitleRecyclerView(mContext, rlvAdvance, adapterClassRoomLectureAdvance);
        adapterClassRoomLectureReview = new ClassRoomLectureReviewAdapter(mContext, mListClassRoomLectureReview, R.layout.item_class_room_lecture_reviewe);
        adapterClassRoomLectureReview.setOnItemClickListener(new OnClickItemLis(1));
        RecyclerViewManager.getInstance().initProgramRecyclerView(mContext, rlvReview, adapterClassRoomLectureReview, 2);
    }

    @Override
    protected void initData() {
        super.initData();
        // Each request below is handed mHandler as it stands, so the handler must be assigned
        // first.
        mHandler = new MyHandler(getActivity());
        getCollegeInfo();
        getListReview();
        getServiceTel();
    }

    private void getCollegeInfo() {
        // The integer argument, 0 here, is the message code that selects the matching case in
        // MyHandler.
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_collegeInfo), new CollegeInfoResponse(), 0, false, "讲堂预告", mHandler);
    }

    private void getListReview() {
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_listReview), new ListReviewResponse(), 1, false, "往期回顾", mHandler);
    }

    private void getServiceTel() {
        // Tagged 3 because code 2 is used for the sign-up reply.
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_serviceTel), new ServiceTelResponse(), 3, false, "查询客服电话配置", mHandler);
    }

    @OnClick({R.id.lltPhone, R.id.lltApply, R.id.imgAdvance, R.id.tvReviewMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lltPhone:
                Utils.callPhone(mContext, Tel);
                break;
            case R.id.lltApply:
                // Blocks sign-up until the college info reply has supplied academyId.
                if (TextUtils.isEmpty(academyId)) {
                    ToastUtils.showShort("数据获取错误");
                    return;
                }
                // The dialog hands back the four entered fields, and the request goes out only
                // when that callback runs.
                DialogUtils.applyDialog(mContext, (name, phone, email, companyName) -> {
                    ClientInterManager.getInstance().upload(mContext, new SignUpRequest(academyId, name, phone, email, companyName), new CommonResponse(), 2, "讲堂报名", mHandler);
                });
                break;
            case R.id.imgAdvance:
                Intent intent = new Intent(mContext, ClassRoomLectureDetailActivity.class);
                // academyId is passed as it stands, so this extra is null if the info reply has
                // not yet arrived.
                intent.putExtra("first_param", academyId);
                startActivity(intent);
                break;
            case R.id.tvReviewMore:
                toActivity(ReviewActivity.class);
                break;
        }
    }

    private class OnClickItemLis implements BaseRecyclerViewAdapter.OnItemClickListener {
        private int type;

        public OnClickItemLis(int type) {
            this.type = type;
        }

        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
            if (type == 0) {
                Intent intent = new Intent(mContext, SpeechContentActivity.class);
                intent.putExtra("first_param", mListClassRoomLectureAdvance.get(position).getAcademyId());
                intent.putExtra("second_param", mListClassRoomLectureAdvance.get(position).getExpertsId() + "");
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, ClassRoomLectureDetailActivity.class);
                intent.putExtra("first_param", mListClassRoomLectureReview.get(position).getId() + "");
                startActivity(intent);
            }
        }
    }

    private class MyHandler extends Handler {
        /**
         * Weak reference to the host activity, passed to the image loader. get() returns null once
         * the activity has been collected.
         */
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<Activity>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    CollegeInfoResponse collegeInfoResponse = (CollegeInfoResponse) msg.obj;
                    if (collegeInfoResponse.getCode() == 200) {
                        CollegeInfoResponse.DataBean data = collegeInfoResponse.getData();

                        // Concatenation turns the numeric id into text, so 7 becomes "7", which is
                        // the form the extras and SignUpRequest take.
                        academyId = data.getId() + "";

                        tvAdvanceTitle.setText(data.getForecastName());
                        // The same drawable serves as both the placeholder and the error image.
                        GlideUtils.getInstance().picShow(mWeakReference.get(), data.getGeneralizeUrl(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, imgAdvance);
                        // The poster becomes visible only after a successful reply.
                        imgAdvance.setVisibility(View.VISIBLE);
                        tvAdvanceName.setText(data.getForecastTitle());
                        // The introduction arrives as HTML from the server and is rendered through
                        // Html.fromHtml.
                        tvAdvanceContent.setText(Html.fromHtml(data.getIntroductionOfTheClassroom()));

                        // Appended without clearing, so each successful reply adds to the rows
                        // already listed.
                        mListClassRoomLectureAdvance.addAll(data.getListLecturerResponse());
                        adapterClassRoomLectureAdvance.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    ListReviewResponse listReviewResponse = (ListReviewResponse) msg.obj;
                    if (listReviewResponse.getCode() == 200) {
                        // Uses the same append-only update as the speaker list.
                        mListClassRoomLectureReview.addAll(listReviewResponse.getData());
                        adapterClassRoomLectureReview.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    CommonResponse commonResponse = (CommonResponse) msg.obj;
                    if (commonResponse.getCode() == 200) {
                        // Only success is reported; a failed sign-up shows nothing here.
                        ToastUtils.showShort("恭喜您，报名成功！");
                    }
                    break;
                case 3:
                    ServiceTelResponse serviceTelResponse = (ServiceTelResponse) msg.obj;
                    if (serviceTelResponse.getCode() == 200) {
                        // Stores the lecture phone number and reveals the call text that displays
                        // it.
                        Tel = serviceTelResponse.getData().getLectureTel();
                        call.setText(Tel);
                        call.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
