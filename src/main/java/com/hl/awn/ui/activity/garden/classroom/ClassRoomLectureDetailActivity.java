/*
 * Shows one lecture's details, fetched for the id passed in the "first_param" extra. The user can
 * call a fixed number or sign up. initView reads the id and builds the lecturer adapter on mList.
 * initData creates mHandler before sending the request, because ClientInterManager replies through
 * that handler: what 0 for the details, what 2 for sign-up. The handler fills the header views and
 * appends the lecturers. Tapping a lecturer opens SpeechContentActivity with the academy and
 * expert ids.
 */
package com.hl.awn.ui.activity.garden.classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.adapter.ClassRoomLectureDetailAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.DetailInfoRequest;
import com.hl.awn.okhttp.request.SignUpRequest;
import com.hl.awn.okhttp.response.CommonResponse;
import com.hl.awn.okhttp.response.DetailInfoResponse;
import com.hl.awn.utils.DialogUtils;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;
import com.hl.awn.view.recycler.MyRecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 讲堂详情
 */
public class ClassRoomLectureDetailActivity extends TitleBarActivity {

    @BindView(R.id.tvName)
    AppCompatTextView tvName;
    @BindView(R.id.img)
    AppCompatImageView img;
    @BindView(R.id.tvContent)
    AppCompatTextView tvContent;
    @BindView(R.id.rlv)
    MyRecyclerView rlv;
    @BindView(R.id.lltPhone)
    LinearLayout lltPhone;
    @BindView(R.id.lltApply)
    LinearLayout lltApply;
    @BindView(R.id.lltBottom)
    LinearLayout lltBottom;

    /**
     * 数据
     */
    private String id;
    private ClassRoomLectureDetailAdapter adapterClassRoomLectureDetail;
    /**
     * The adapter holds this same list, so the handler appends to it and calls
     * notifyDataSetChanged instead of replacing it.
     */
    private List<DetailInfoResponse.DataBean.ListLecturerResponseBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_room_lecture_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        // Null if the caller sent no extra; only the apply button checks for that.
        id = getIntent().getStringExtra("first_param");

        adapterClassRoomLectureDetail = new ClassRoomLectureDetailAdapter(mContext, mList, R.layout.item_class_room_lecture_detail);
        adapterClassRoomLectureDetail.setOnItemClickListener(new OnItemClickLis());
        RecyclerViewManager.getInstance().initSearchRecyclerView(mContext, rlv, adapterClassRoomLectureDetail);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must exist before getDetailInfo, since the request is handed mHandler to reply to.
        mHandler = new MyHandler(this);
        getDetailInfo();

    }

    private void getDetailInfo() {
        // 0 is the what code the handler's details branch matches.
        ClientInterManager.getInstance().upload(mContext, new DetailInfoRequest(id), new DetailInfoResponse(), 0, false, "讲堂详情", mHandler);
    }

    @OnClick({R.id.lltPhone, R.id.lltApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lltPhone:
                Utils.callPhone(mContext, "13800000000");
                break;

            case R.id.lltApply:
                // Stops the sign-up dialog from opening when no lecture id arrived.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showShort("数据获取错误");
                    return;
                }
                // The dialog's callback supplies the form fields, and the reply comes back with
                // what 2.
                DialogUtils.applyDialog(mContext, (name, phone, email, companyName) -> ClientInterManager.getInstance().upload(mContext, new SignUpRequest(id, name, phone, email, companyName), new CommonResponse(), 2, "讲堂报名", mHandler));
                break;
        }
    }


    private class OnItemClickLis implements BaseRecyclerViewAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
            Intent intent = new Intent(mContext, SpeechContentActivity.class);
            // position indexes mList directly, which matches the rows because the adapter shares
            // this list.
            intent.putExtra("first_param", mList.get(position).getAcademyId());
            // The expert id is turned into a String by appending it to "", because
            // SpeechContentActivity reads both extras with getStringExtra.
            intent.putExtra("second_param", mList.get(position).getExpertsId() + "");
            startActivity(intent);
        }
    }

    private class MyHandler extends Handler {

        /**
         * Used here only as the context for Glide image loading.
         */
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    DetailInfoResponse response = (DetailInfoResponse) msg.obj;
                    // Replies with any code other than 200 are ignored with no message.
                    if (response.getCode() == 200) {
                        tvName.setText(response.getData().getForecastTitle());
                        GlideUtils.getInstance().picShow(mWeakReference.get(), response.getData().getParticularsUrl(), R.mipmap.img_jy_pic_no, R.mipmap.img_jy_pic_no, img);
                        img.setVisibility(View.VISIBLE);
                        // The content arrives as HTML and is shown as styled text.
                        tvContent.setText(Html.fromHtml(response.getData().getContent()));
                        // Appends to whatever mList already holds; the detail request is sent only
                        // once, from initData.
                        mList.addAll(response.getData().getListLecturerResponse());
                        adapterClassRoomLectureDetail.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    CommonResponse response1 = (CommonResponse) msg.obj;
                    if (response1.getCode() == 200) {
                        // A failed sign-up shows nothing.
                        ToastUtils.showShort("恭喜您，报名成功！");
                    }
                    break;
            }
        }
    }
}
