/*
 * Loads the list of past lectures once and opens ClassRoomLectureDetailActivity for the tapped
 * item. mHandler is created in initView, before initData sends the request with what 1. The
 * handler appends the reply data to mList, which the adapter was built on, and refreshes the rows.
 * The tapped row's id goes as a String in "first_param", the extra the detail screen reads.
 */
package com.hl.awn.ui.activity.garden.classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.huangl.myokhttp.BaseRequest;
import com.hl.awn.R;
import com.hl.awn.adapter.ClassRoomLectureReviewAdapter;
import com.hl.awn.base.TitleBarActivity;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.ClientInterManager;
import com.hl.awn.okhttp.request.UrlRequest;
import com.hl.awn.okhttp.response.ListReviewResponse;
import com.hl.awn.view.recycler.BaseRecyclerViewAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 往期回顾
 */
public class ReviewActivity extends TitleBarActivity {

    @BindView(R.id.rlv)
    RecyclerView rlv;

    /**
     * 数据
     */
    private ClassRoomLectureReviewAdapter adapter;
    /**
     * The adapter shares this list, so appending and then calling notifyDataSetChanged updates the
     * rows.
     */
    private List<ListReviewResponse.DataBean> mList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
    }

    @Override
    protected void initView() {
        super.initView();
        // Created in initView, still ahead of getListReview, which needs it.
        mHandler = new MyHandler(this);
        adapter = new ClassRoomLectureReviewAdapter(mContext, mList, R.layout.item_class_room_lecture_reviewe);
        adapter.setOnItemClickListener(new OnClickItemLis());
        RecyclerViewManager.getInstance().initProgramRecyclerView(mContext, rlv, adapter, 2);
    }

    @Override
    protected void initData() {
        super.initData();
        getListReview();
    }

    private void getListReview() {
        // The list call needs no parameters, so a BaseRequest built from the URL alone is enough;
        // 1 is the what code the handler checks.
        ClientInterManager.getInstance().upload(mContext, new BaseRequest(UrlRequest.url_listReview), new ListReviewResponse(), 1, false, "往期回顾", mHandler);
    }

    private class OnClickItemLis implements BaseRecyclerViewAdapter.OnItemClickListener {
        @Override
        public void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position) {
            Intent intent = new Intent(mContext, ClassRoomLectureDetailActivity.class);
            // The id is turned into a String because the detail screen reads "first_param" with
            // getStringExtra.
            intent.putExtra("first_param", mList.get(position).getId() + "");
            startActivity(intent);
        }
    }

    private class MyHandler extends Handler {
        WeakReference<Activity> mWeakReference;

        public MyHandler(Activity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Other what values are ignored, and a code other than 200 leaves the list empty.
            if (msg.what == 1) {
                ListReviewResponse response = (ListReviewResponse) msg.obj;
                if (response.getCode() == 200) {
                    mList.addAll(response.getData());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
