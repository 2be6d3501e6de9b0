package com.hl.awn.okhttp.response;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the audio recommendations: its kind (0 love, 1 man, 2 girl, 3 history,
 * 4 everyone) and its albums. It travels in an intent, so it is Serializable.
 */
public class AudioAppListBean implements Serializable {

    private int type;
    private List<AudioAppListResponse.DataBeanX.DataBean.LoveListBean> bean;

    public AudioAppListBean(int type, List<AudioAppListResponse.DataBeanX.DataBean.LoveListBean> bean) {
        this.type = type;
        this.bean = bean;
    }

    public int getType() {
        return type;
    }

    public List<AudioAppListResponse.DataBeanX.DataBean.LoveListBean> getBean() {
        return bean;
    }
}
