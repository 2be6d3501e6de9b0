/*
 * Collects string keys and int event codes in one class so that every caller uses the same values.
 */
package com.hl.awn.constant;

public class ConstantOther {
    // hawk
    public static final String HAWK_SYSUSER="hawk_sysuser";
    /**
     * Every key string is different, so the values stored or passed under these names cannot
     * overwrite one another.
     */
    public static final String HAWK_SEARCH_DATA="hawk_search_data";
    public static final String KEY_COMPLETE_DATA="key_complete_data";
    public static final String KEY_NOTIFICATION="key_notification";
    public static final String FIRST_PARAM="first_param";
    public static final String SECOND_PARAM="second_param";
    public static final String FOUR_PARAM="four_param";
    public static final String THIRD_PARAM="third_param";
    public static final String KEY_TOKEN="key_token";
    public static final String KEY_ID="key_id";
    public static final String KEY_PHONE="key_phone";

    // 事件
    public static final int EVENT_COPYRIGHT_REGISTER = 0x01;
    public static final int EVENT_COPYRIGHT_DEAL = 0x02;
    public static final int EVENT_GARDEN = 0x03;
    public static final int EVENT_CHANGE_DATA = 0x04;
    public static final int EVENT_CHANGE_VIDEO_PLAY = 0x05;
    public static final int EVENT_PROTECTION = 0x06;

}
