/*
 * Builds an image banner on a ViewPager. setBanner inflates one page for each list item, loads the
 * item's logo into it, makes the page open the item's detail when tapped, and adds a matching dot
 * to the indicator row. GuidePageAdapter serves the prebuilt pages by index, and
 * GuidePageChangeListener moves the highlight to the dot of the selected page. Page i and dot i
 * are created in the same loop pass, so their indexes always match. getInstance lazily creates one
 * shared instance, which keeps no state between calls.
 */
package com.hl.awn.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.BannerResponse;
import com.hl.awn.utils.GlideUtils;
import com.hl.awn.utils.Utils;
import com.hl.awn.view.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner管理类
 */

public class BannerManager {

    public static BannerManager instance;

    public static BannerManager getInstance() {
        if (instance == null) {
            synchronized (BannerManager.class) {
                if (instance == null) {
                    instance = new BannerManager();
                }
            }
        }
        return instance;
    }

    /**
     * mList must be non-null. An empty list gives no pages, no dots and an adapter count of 0.
     * Dots are appended to mPoint and the listener is added rather than replaced, so the results
     * of any earlier call stay in place.
     */
    public void setBanner(Activity mActivity, List<BannerResponse.DataBean> mList, ViewPager mViewPager, LinearLayout mPoint) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        // 界面集合
        ArrayList<View> views = new ArrayList<View>();
        // 点图片
        ImageView[] pointViews = new ImageView[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            // 获得每一个界面
            View view = inflater.inflate(R.layout.viewpager_page, null);
            // 初始化组件
            RadiusImageView img = view.findViewById(R.id.img);

            // 展示img
            GlideUtils.getInstance().picShow(mActivity,mList.get(i).getLogo(), R.mipmap.img_jy_pic_no,  R.mipmap.img_jy_pic_no , img);
            // The loop index is copied into a local because the lambda can only capture
            // effectively final variables. The click reads item finalI from mList at the moment of
            // the tap.
            int finalI = i;
            img.setOnClickListener(v -> {
                BannerResponse.DataBean dataBean=mList.get(finalI);
                // Appending "" turns newsId into a String before it is passed on.
                Utils.goDetail(mActivity,dataBean.getLabelTitle(),dataBean.getNewsId()+"");
            });
            views.add(view);
            // init point
            ImageView point = new ImageView(mActivity);
            // The LinearLayout params set two lines below replace these 10x10 pixel params. The
            // dot's size therefore comes from wrap-content and its background.
            point.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            LinearLayout.LayoutParams pointL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1F);
            // Each dot gets 10 px margins on the left and right. The weight of 1 shares any spare
            // width in mPoint equally among the dots.
            pointL.setMargins(10, 0, 10, 0);
            point.setLayoutParams(pointL);
            pointViews[i] = point;

            // 设置显示的图片
            if (i == 0) {
                pointViews[i].setBackgroundResource(R.mipmap.icon_dot_s);
            } else {
                pointViews[i].setBackgroundResource(R.mipmap.icon_dot);
            }
            // 设置点图片
            mPoint.addView(pointViews[i]);
        }
        // 设置适配器
        mViewPager.setAdapter(new GuidePageAdapter(mActivity, views, mList));
        // 设置监听
        mViewPager.addOnPageChangeListener(new GuidePageChangeListener(pointViews, mPoint));
    }

    /**
     * instantiateItem attaches pageViews[position] to the pager and returns that same view as the
     * page key. That is why isViewFromObject can compare by identity. mList and mContext are only
     * stored.
     */
    class GuidePageAdapter extends PagerAdapter {

        ArrayList<View> pageViews;
        List<BannerResponse.DataBean> mList;
        Context mContext;

        public GuidePageAdapter(Context mContext, ArrayList<View> pageViews, List<BannerResponse.DataBean> mList) {
            this.mContext = mContext;
            this.pageViews = pageViews;
            this.mList = mList;
        }

        /**
         * The view is removed from the pager but kept in pageViews, so the same instance is added
         * again when the page comes back into range.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        /**
         * Returning null means the adapter saves no state, and restoreState ignores whatever it is
         * given.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View container) {

        }

        @Override
        public void finishUpdate(View container) {

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Only onPageSelected does anything. The two scroll callbacks are left empty.
     */
    class GuidePageChangeListener implements ViewPager.OnPageChangeListener {

        ImageView[] imageViews;
        ViewGroup viewPoints;

        public GuidePageChangeListener(ImageView[] imageViews, ViewGroup viewPoints) {
            this.imageViews = imageViews;
            this.viewPoints = viewPoints;
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        /**
         * Marks the dot for page position as selected and resets every other dot. An index outside
         * the dot array throws.
         */
        @Override
        public void onPageSelected(int position) {
            // Worked example with 3 dots and position 2: passes 0 and 1 reset their dots to
            // icon_dot, and every pass sets dot 2 to icon_dot_s. The dot row is made visible on
            // each pass, so with an empty array it is never touched.
            for (int i = 0; i < imageViews.length; i++) {
                viewPoints.setVisibility(View.VISIBLE);
                imageViews[position].setBackgroundResource(R.mipmap.icon_dot_s);
                if (position != i) {
                    imageViews[i].setBackgroundResource(R.mipmap.icon_dot);
                }
            }

        }
    }
}
