/*
 * Opens the Phoenix media picker, previewer and camera from an Activity through a lazily created
 * shared instance. Each method chains options on Phoenix.with() and ends with start(activity,
 * mode, requestCode): the picker uses mode 1, PhoenixTakePicture mode 2 and the previews mode 3,
 * and results come back to the activity under PHOENIX_CALL or PHOENIX_TAKE_PICTURE.
 */
package com.hl.awn.utils;

import android.app.Activity;

import com.guoxiaoxing.phoenix.core.PhoenixOption;
import com.guoxiaoxing.phoenix.core.model.MediaEntity;
import com.guoxiaoxing.phoenix.core.model.MimeType;
import com.guoxiaoxing.phoenix.picker.Phoenix;

import java.util.List;

public class PhoenixUtils {
    public static PhoenixUtils instance;

    public static PhoenixUtils getInstance() {
        if (instance == null) {
            synchronized (PhoenixUtils.class) {
                if (instance == null) {
                    instance = new PhoenixUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Request codes that come back to onActivityResult: 22 for picking, 23 for taking a picture.
     */
    public static int PHOENIX_CALL = 22;
    public static int PHOENIX_TAKE_PICTURE = 23;

    /**
     * picCount caps the selection, type chooses which media are listed, and selectMediaList is
     * shown as already selected.
     */
    public void PhoenixConfiguration(Activity context, List<MediaEntity> selectMediaList, int picCount, int type) {
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT)// 主题
                .fileType(type)//显示的文件类型图片、视频、图片和视频
                .maxPickNumber(picCount)// 最大选择数量
                .minPickNumber(0)// 最小选择数量
                .spanCount(4)// 每行显示个数
                .enablePreview(true)// 是否开启预览
                .enableCamera(false)// 是否开启拍照
                .enableAnimation(true)// 选择界面图片点击效果
                .enableCompress(true)// 是否开启压缩
                .enableGif(true)// 是否开启Gif
                .compressPictureFilterSize(1024)// 多少kb以下的图片不压缩
                .compressVideoFilterSize(2048)// 多少kb以下的视频不压缩
                .thumbnailHeight(160)// 选择界面图片高度
                .thumbnailWidth(160)// 选择界面图片宽度
                .enableClickSound(false)// 是否开启点击声音
                .pickedMediaList(selectMediaList) // 已选框
                .videoFilterTime(60)//显示多少秒以内的视频
                .mediaFilterSize(102400)//显示多少kb以内的图片或视频
                .start(context, 1,PHOENIX_CALL);//启动选择器,第二个参数为选取模式（拍摄和选取）,PHOENIX_CALL是返回码，会在onActivityResult收到
    }

    /**
     * Previews use mode 3 with request code 0; the second overload opens at currentIndex.
     */
    public void PhoenixPreview(Activity context, List<MediaEntity> selectMediaList) {
        Phoenix.with()
                .pickedMediaList(selectMediaList) // 已选框
                .start(context, 3,0);
    }

    public void PhoenixPreview(Activity context, List<MediaEntity> selectMediaList, int currentIndex) {
        Phoenix.with()
                .pickedMediaList(selectMediaList) // 已选框
                .start(context, 3,0,currentIndex);
    }

    /**
     * type 0 captures an image; any other value captures a video.
     */
    public void PhoenixTakePicture(Activity context,int type) {
        Phoenix.with()
                .fileType(type == 0 ? MimeType.ofImage() : MimeType.ofVideo())
                .start(context, 2,PHOENIX_TAKE_PICTURE);//type是类型(拍摄)
    }
}
