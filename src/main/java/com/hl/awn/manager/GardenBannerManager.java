/*
 * Builds an image banner for GardenBannerResponse items. setBanner inflates one page per item,
 * loads the item's getImgUrl image, and adds a dot for that page to the indicator row. The pages
 * have no click handler. GuidePageAdapter serves the prebuilt page views by index, and
 * GuidePageChangeListener highlights the dot of the selected page. Pages and dots are filled in
 * the same loop, so index i refers to the same item in both. getInstance lazily creates one shared
 * instance.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hl.awn.R;
import com.hl.awn.okhttp.response.GardenBannerResponse;
import com.hl.awn.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner管理类
 */

public class GardenBannerManager {

    public static GardenBannerManager instance;

    public static GardenBannerManager getInstance() {
        if (instance == null) {
            synchronized (GardenBannerManager.class) {
                if (instance == null) {
                    instance = new GardenBannerManager();
                }
            }
        }
        return instance;
    }

    /**
     * mList must not be null. With an empty list the pager gets zero pages and mPoint gets no
     * dots. Each call adds dots to mPoint and another page listener, and it does not clear those
     * from earlier calls.
     */
    public void setBanner(Activity mActivity, List<GardenBannerResponse.DataBean> mList, ViewPager mViewPager, LinearLayout mPoint) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        // 界面集合
        ArrayList<View> views = new ArrayList<View>();
        // 点图片
        ImageView[] pointViews = new ImageView[mList.size()];
        for (int i = 0; i < mList.size(); i++) {
            // 获得每一个界面
            View view = inflater.inflate(R.layout.viewpager_page, null);
            // 初始化组件
            AppCompatImageView img = view.findViewById(R.id.img);

            // 展示img
            GlideUtils.getInstance().picShow(mActivity,mList.get(i).getImgUrl(), R.mipmap.img_jy_pic_no,  R.mipmap.img_jy_pic_no , img);

            views.add(view);
            // init point
            ImageView point = new ImageView(mActivity);
            // These 10x10 px params are overwritten a few lines below by wrap-content params with
            // weight 1, so they have no lasting effect.
            point.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            LinearLayout.LayoutParams pointL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1F);
            // Leaves 10 px on each side of a dot, so two neighbours end up 20 px apart.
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
     * isViewFromObject can match by identity because instantiateItem returns the same view it
     * adds. mList and mContext are kept but never read.
     */
    class GuidePageAdapter extends PagerAdapter {

        ArrayList<View> pageViews;
        List<GardenBannerResponse.DataBean> mList;
        Context mContext;

        public GuidePageAdapter(Context mContext, ArrayList<View> pageViews, List<GardenBannerResponse.DataBean> mList) {
            this.mContext = mContext;
            this.pageViews = pageViews;
            this.mList = mList;
        }

        /**
         * Detaches the page view but keeps it in pageViews, so instantiateItem can attach the same
         * instance again later.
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
         * Returns null and restoreState does nothing, so the pager keeps no adapter state across
         * recreation.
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
     * Uses the same ImageView array as setBanner, so positions map directly onto dots.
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
         * Selects the dot at position and resets the rest.
         */
        @Override
        public void onPageSelected(int position) {
            // Worked example with 4 dots and position 1: dots 0, 2 and 3 get icon_dot, and dot 1
            // is set to icon_dot_s on every pass. The dot container is made visible on each pass.
            // A position outside 0..length-1 throws ArrayIndexOutOfBoundsException, and an empty
            // array skips the loop.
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
