/*
 * Static helpers for the logged-in session and for navigation. Session values (token, id, phone
 * and a completion flag) are read from SPUtils' default preferences, while the user object, whose
 * presence alone means logged in, comes from Hawk storage. clearData wipes both stores, and
 * goTopActivity logs out by chaining clearData, clearActivity and a fresh MainActivity start. The
 * other methods build Intents that pass ids and names as "first_param"/"second_param" extras to
 * detail, section and search screens; one more formats minutes as a clock string.
 */
package com.hl.awn.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.hl.awn.base.DemoApplication;
import com.hl.awn.hawk.HawkUtils;
import com.hl.awn.okhttp.response.LoginResponse;
import com.hl.awn.ui.activity.copyright.music.MusicActivity;
import com.hl.awn.ui.activity.copyright.music.MusicDetailActivity;
import com.hl.awn.ui.activity.copyright.picture.PictureActivity;
import com.hl.awn.ui.activity.copyright.video.VideoActivity;
import com.hl.awn.ui.activity.copyright.video.VideoDetailActivity;
import com.hl.awn.ui.activity.login.MainActivity;
import com.hl.awn.ui.activity.search.SearchActivity;
import com.socks.library.KLog;

public class Utils {
    public static String getToken(){
        return SPUtils.getInstance().getString("key_token");
    }
    public static String getId(){
        return SPUtils.getInstance().getString("key_id");
    }
    public static String getPhone(){
        return SPUtils.getInstance().getString("key_phone");
    }
    public static boolean isLogin(){
        // Logged-in state depends only on the stored user object, not on the token in preferences.
        return HawkUtils.getIntance().getHawk("hawk_sysuser")!=null;
    }
    public static LoginResponse.DataBean.SysUserBean getSysUser(){
        // Returns null when nothing is stored; if an object of another type was stored under this
        // key, the cast throws ClassCastException.
        return (LoginResponse.DataBean.SysUserBean) HawkUtils.getIntance().getHawk("hawk_sysuser");
    }
    public static boolean getCompleteData(){
        return SPUtils.getInstance().getBoolean("key_complete_data",false);
    }
    public static void clearData(){
        // This clears every key in the default SPUtils file, not just the session keys read above.
        SPUtils.getInstance().clear();
        HawkUtils.getIntance().deleteAllHawk();
    }
    /**
     * 跳转登录页面
     */
    public static void goTopActivity(Context context) {
        // Logs out: it wipes the stored session, finishes every tracked activity, and then opens
        // MainActivity from the given context.
        clearData();
        clearActivity(context);
        context.startActivity(new Intent(context, MainActivity.class));
    }
    //清除全部Activity
    public static void clearActivity(Context context) {
        try {
            // The application context must be DemoApplication; otherwise the ClassCastException is
            // caught here and only logged.
            if (((DemoApplication) context.getApplicationContext()).getActivitys() != null) {
                for (int i = 0; i < ((DemoApplication) context.getApplicationContext()).getActivitys().size(); i++) {
                    ((DemoApplication) context.getApplicationContext()).getActivitys().get(i).finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            KLog.e("清空activity出错了", e);
        }
    }
    /**
     * 执行拨打电话的动作
     *
     * @param phone
     */
    public static void callPhone(Context context, String phone) {
        //意图：想干什么事
        Intent intent = new Intent(Intent.ACTION_DIAL);
        //数据：告诉拨打电话所需要的电话号码
        intent.setData(Uri.parse("tel:" + phone));
        //执行意图
        context.startActivity(intent);
    }

    /**
     * A null or unknown type starts nothing, because equals is called on the literal.
     */
    public static void goDetail(Context context,String type,String id){
        if("video".equals(type)){
            Intent intent = new Intent(context, VideoDetailActivity.class);
            intent.putExtra("first_param",id);
            context.startActivity(intent);
        }else if("audio".equals(type)){
            Intent intent = new Intent(context, MusicDetailActivity.class);
            intent.putExtra("first_param",id);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike goDetail, every type opens a screen: anything other than audio or picture, including
     * null, falls back to VideoActivity. Note the extras order: the name goes in first_param and
     * the id in second_param.
     */
    public static void goPrefecture(Context context,String type,String id,String name){
        Intent intent1 = new Intent();
        intent1.putExtra("first_param",name);
        intent1.putExtra("second_param",id);
        if("audio".equals(type)){
            intent1.setClass(context, MusicActivity.class);
        }else if("video".equals(type)){
            intent1.setClass(context, VideoActivity.class);
        }else if("picture".equals(type)){
            intent1.setClass(context, PictureActivity.class);
        }else{
            intent1.setClass(context, VideoActivity.class);
        }
        context.startActivity(intent1);
    }

    /**
     * Formats minutes as HH:MM. For example, 135 gives hour 2 and remainder 15, so "02:15"; 45
     * gives "00:45"; 6000 gives "100:00", because %02d only pads and never truncates.
     */
    public static String minuteToHour(int minute){
        KLog.d("fffffffffff>"+minute);
        int hour = minute/60;
        if(hour>0){
            return String.format("%02d:%02d",hour,minute%60);
        }else{
            // With hour 0 and non-negative input, minute is below 60, so it already equals minute
            // % 60.
            return String.format("00:%02d",minute);
        }

    }

    public static void getSearch(Context context,String first_param){
        Intent intent1 = new Intent(context,SearchActivity.class);
        intent1.putExtra("first_param",first_param);
        context.startActivity(intent1);
    }
}
