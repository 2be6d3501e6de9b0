/*
 * Shows the episode list of an audio item along with a picker that splits it into pages of 20. The
 * item's data comes in through the constructor or setData, and showView then fills both lists from
 * it. The top list plays an episode when tapped. Tapping a page in the picker loads that slice
 * into the top list and hides the picker overlay. The sort control reverses whatever the top list
 * currently shows.
 */
package com.hl.awn.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.adapter.DialogPlayListAdapter;
import com.hl.awn.adapter.ProgramAdapter;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.manager.RecyclerViewManager;
import com.hl.awn.okhttp.response.AudioDetailsResponse;
import com.hl.awn.ui.activity.copyright.music.MusicPlayActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicProgramFragment extends BaseMultiStateFragment {

    @BindView(R.id.tvTotal)
    AppCompatTextView tvTotal;
    @BindView(R.id.lltSort)
    LinearLayout lltSort;
    @BindView(R.id.lltAnthology)
    LinearLayout lltAnthology;
    @BindView(R.id.rlvMusic)
    RecyclerView rlvMusic;
    @BindView(R.id.rlvAnthology)
    RecyclerView rlvAnthology;
    @BindView(R.id.imgSort)
    AppCompatImageView imgSort;
    @BindView(R.id.flAnthology)
    FrameLayout flAnthology;

    //适配器
    private DialogPlayListAdapter adapterPlayList;
    private ProgramAdapter adapterProgram;//选集
    //本地保存集合
    private List<AudioDetailsResponse.DataBean.AudioSeriesListBean> mListAll = new ArrayList<>();
    private List<AudioDetailsResponse.DataBean.AudioSeriesListBean> mList = new ArrayList<>();
    private List<List<AudioDetailsResponse.DataBean.AudioSeriesListBean>> mListProgram = new ArrayList<>();

    /**
     * True while the list is in its original order; the flag only tracks which sort icon to show
     * next, since sorting is a plain reversal.
     */
    private boolean ascendingSort = true;
    private AudioDetailsResponse.DataBean bean;

    /**
     * The bean is only stored here; the views are not filled until initView calls showView.
     */
    public MusicProgramFragment(AudioDetailsResponse.DataBean bean) {
        this.bean = bean;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        setArguments(args);
    }

    public MusicProgramFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates gets its bean back from the arguments.
        if (bean == null && getArguments() != null) bean = (AudioDetailsResponse.DataBean) getArguments().getSerializable("bean");
        setContentView(R.layout.fragment_music_program);
    }

    @Override
    protected void initView() {
        super.initView();
        adapterPlayList = new DialogPlayListAdapter(mContext, mList, R.layout.item_dialog_play_list);
        // The player indexes the whole series, so the shown row (in a page or reversed) is sent as
        // its index there.
        adapterPlayList.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, MusicPlayActivity.class);
            intent.putExtra("first_param", bean);
            intent.putExtra("second_param", mListAll.indexOf(mList.get(position)));
            startActivity(intent);
        });
        RecyclerViewManager.getInstance().initNormalRecyclerView(mContext, rlvMusic, adapterPlayList);

        adapterProgram = new ProgramAdapter(mContext, mListProgram, R.layout.item_program);
        // Choosing a page replaces mList in place with that slice's items, so the playback
        // adapter, which holds mList, only needs a notify to redraw.
        adapterProgram.setOnItemClickListener((adapter, view, position) -> {
            mList.clear();
            mList.addAll(mListProgram.get(position));
            adapterPlayList.notifyDataSetChanged();
            flAnthology.setVisibility(View.GONE);
        });
        RecyclerViewManager.getInstance().initProgramRecyclerView(mContext, rlvAnthology, adapterProgram, 4);
        showView();
    }

    @OnClick({R.id.lltSort, R.id.lltAnthology, R.id.flAnthology})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lltSort:
                // Flip the icon and the flag together so the next tap shows the other arrow.
                if (ascendingSort) {
                    imgSort.setBackgroundResource(R.mipmap.icon_mango_s);
                    ascendingSort = false;
                } else {
                    imgSort.setBackgroundResource(R.mipmap.icon_mango_big);
                    ascendingSort = true;
                }
                // Reversing in place applies to whatever mList holds at that moment, whether the
                // full list or a single page slice.
                Collections.reverse(mList);
                adapterPlayList.notifyDataSetChanged();
                break;
            case R.id.lltAnthology:
                // Tapping the control again while the overlay is open closes it.
                flAnthology.setVisibility(flAnthology.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                break;
            case R.id.flAnthology:
                flAnthology.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the bean and runs showView again, which refills the same lists.
     */
    public void setData(AudioDetailsResponse.DataBean bean) {
        this.bean = bean;
        showView();
    }

    private void showView() {
        if (bean != null) {
            tvTotal.setText("(共" + bean.getTotal() + "个声音)");

            // The lists and pages of an earlier bean are dropped before the new items go in.
            mListAll.clear();
            mList.clear();
            mListProgram.clear();
            mListAll.addAll(bean.getAudioSeriesList());
            mList.addAll(bean.getAudioSeriesList());
            adapterPlayList.notifyDataSetChanged();

            // With 45 items, the loop adds slices [0,20), [20,40) and then [40,45), where the last
            // end is cut down to the list size because 60 exceeds 45; fromIndex then becomes 60
            // and the loop stops.
            int fromIndex = 0;
            while (fromIndex < mListAll.size()) {
                int toIndex = fromIndex + 20; //新的结束位置
                int endIndex = toIndex;
                //判断新的结束位置是否大于集合的长度
                if (toIndex > mListAll.size()) {
                    endIndex = mListAll.size(); //如果新的结束位置大于集合的长度，使集合的长度为结束位置
                }
                // subList returns a view backed by mListAll, not a copy, so each page shares its
                // elements with that list.
                mListProgram.add(mListAll.subList(fromIndex, endIndex));
                fromIndex = toIndex; //下一次开始的位置为本次开始位置加20
            }
            adapterProgram.notifyDataSetChanged();
        }
    }
}
