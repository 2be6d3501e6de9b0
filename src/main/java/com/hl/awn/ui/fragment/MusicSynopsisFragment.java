/*
 * Shows the HTML description of an audio item in a text view, filled in once the layout is set and
 * again whenever setData supplies a new bean; the "more" control opens a QR code popup anchored to
 * it.
 */
package com.hl.awn.ui.fragment;

import android.os.Bundle;
import android.text.Html;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hl.awn.R;
import com.hl.awn.base.BaseMultiStateFragment;
import com.hl.awn.okhttp.response.AudioDetailsResponse;
import com.hl.awn.utils.EasyPopupUtils;

public class MusicSynopsisFragment extends BaseMultiStateFragment {

    @BindView(R.id.tv)
    AppCompatTextView tv;
    @BindView(R.id.tvMore)
    AppCompatTextView tvMore;

    private AudioDetailsResponse.DataBean bean;

    public MusicSynopsisFragment(AudioDetailsResponse.DataBean bean) {
        this.bean = bean;
        Bundle args = new Bundle();
        args.putSerializable("bean", bean);
        setArguments(args);
    }

    public MusicSynopsisFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment the system recreates gets its bean back from the arguments.
        if (bean == null && getArguments() != null) bean = (AudioDetailsResponse.DataBean) getArguments().getSerializable("bean");
        setContentView(R.layout.fragment_music_synopsis);
        // This runs right after the layout is set, so tv must already be bound; a null bean leaves
        // the text empty.
        showView();
    }

    private void showView() {
        if (bean != null) {
            // Html.fromHtml turns the content markup into styled text for the view.
            tv.setText(Html.fromHtml(bean.getContent()));
        }
    }

    @OnClick(R.id.tvMore)
    public void onViewClicked() {
        EasyPopupUtils.getInstance().QRCodePop(mContext, tvMore);
    }

    public void setData(AudioDetailsResponse.DataBean bean) {
        this.bean = bean;
        showView();
    }
}
