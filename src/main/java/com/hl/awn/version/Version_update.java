/*
 * Downloads an APK from a URL on a background thread while a popup shows progress, then hands the
 * file to the system installer. download stores the URL and opens the popup; the popup's cancel
 * action sets interceptFlag, which the download loop polls. Dowload streams the data into a
 * timestamped cache file, posts progress, completion or error codes to handler, and on end of
 * stream copies the file to savePath. The handler updates the progress bar, or dismisses the popup
 * and then calls installApk or shows a failure toast.
 */
package com.hl.awn.version;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hl.awn.R;
import com.hl.awn.base.DemoApplication;
import com.hl.awn.utils.EasyPopupUtils;
import com.hl.awn.utils.LocaFileUtils;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class Version_update {

    private String TAG = Version_update.class.getSimpleName();

    /* 下载中 */
    private static final int DOWN_UPDATE = 1;
    /* 下载结束 */
    private static final int DOWN_OVER = 2;
    /* 下载失败 */
    private static final int DOWN_ERROR = 3;
    private Context mcontext;
    private String savePath;
    /**
     * A percentage from 0 to 100, written by the download thread before each DOWN_UPDATE message
     * and read by the handler.
     */
    int progress;
    /**
     * Set by the popup's cancel callback, polled by the download loop after each chunk, and reset
     * once the loop ends.
     */
    private boolean interceptFlag = false;
    private Thread downLoadThread;
    private ProgressBar updateversion_progress;
    private String url;
    private EasyPopup easyPopup;
    private View view;

    public Version_update(Context mcontext, View view) {
        this.mcontext = mcontext;
        this.view = view;
        // A fixed target path, so each finished download overwrites the previous one.
        this.savePath = LocaFileUtils.getCachePath(mcontext) + File.separator + "update.apk";
    }

    /**
     * Call this on the UI thread, because it shows the popup before starting the worker thread.
     */
    public void download(String url) {
        this.url = url;
        showDownloadDialog(view);
    }

    /**
     * Created during construction with no explicit Looper, so it binds to the constructing
     * thread's Looper. Constructing on the main thread is what lets these cases touch views.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWN_UPDATE:
                    updateversion_progress.setProgress(progress);
                    break;
                case DOWN_OVER:
                    easyPopup.dismiss();
                    // The installer is launched only after the popup has been dismissed.
                    installApk();
                    break;
                case DOWN_ERROR:
                    easyPopup.dismiss();
                    ToastUtils.showShort("下载失败");
                    break;
                default:
                    break;
            }
        }

        ;
    };

    /**
     * 安装apk
     */
    public void installApk() {
        if (savePath != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(savePath);
                // From Android 7, file URIs cannot be shared with other apps, so a FileProvider
                // content URI with a read grant is used. The authority must match the manifest's
                // "<package>.fileProvider".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//版本在7.0以上是不能直接通过uri访问的
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(mcontext, mcontext.getPackageName() + ".fileProvider", file);//在AndroidManifest中的android:authorities值
                    intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    //兼容8.0
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From Android 8, if installs may not be requested, it opens the settings
                        // page and returns. The APK stays at savePath, so installApk must be
                        // called again after the user grants permission.
                        boolean hasInstallPermission = mcontext.getPackageManager().canRequestPackageInstalls();
                        if (!hasInstallPermission) {
                            startInstallPermissionSettingActivity();
                            return;
                        }
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The intent is started only when some activity resolves it, which avoids
                // ActivityNotFoundException; any other failure is printed and swallowed below.
                List<ResolveInfo> resInfoList = mcontext.getPackageManager().queryIntentActivities(intent, 0);
                if (resInfoList.size() > 0) {
                    mcontext.startActivity(intent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    //开启设置安装未知来源应用权限界面
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mcontext.startActivity(intent);
    }

    public void clearActivity() {
        try {
            List<Activity> activityList = ((DemoApplication) mcontext.getApplicationContext()).getActivitys();
            if (activityList != null) {
                // Backwards, as each finish removes its activity from this list.
                for (int i = activityList.size() - 1; i >= 0; i--) {
                    Activity activity = activityList.get(i);
                    activity.finish();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showDownloadDialog(View view) {
        // The popup's cancel lambda sets interceptFlag. The progress bar is looked up before the
        // download starts so the handler's first DOWN_UPDATE can find it.
        easyPopup = EasyPopupUtils.getInstance().getVersionUpdatePop(mcontext, () -> interceptFlag = true, view);
        updateversion_progress = easyPopup.findViewById(R.id.updateversion_progress);
        downloadApk();
    }

    private Runnable mdownApkRunnable = () -> {
        Dowload();
    };

    public void downloadApk() {
        // Each call starts a new thread that runs Dowload.
        downLoadThread = new Thread(mdownApkRunnable);
        downLoadThread.start();
    }

    public void Dowload() {
        URL url1 = null;
        try {
            // The url field is read on the worker thread, after download has set it.
            url1 = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
            conn.connect();
            // Returns -1 when the server sends no Content-Length.
            int length = conn.getContentLength();
            InputStream is = conn.getInputStream();

            // Data goes to a unique timestamped name and is copied to savePath only at end of
            // stream, so a cancelled or failed download leaves savePath untouched.
            String apkFile = LocaFileUtils.getCachePath(mcontext) + File.separator + System.currentTimeMillis() + ".H";
            File ApkFile = new File(apkFile);
            FileOutputStream fos = new FileOutputStream(ApkFile);
            int count = 0;
            byte buf[] = new byte[1024];
            do {
                int numread = is.read(buf);
                count += numread;
                // For example, 51200 bytes read of 102400 gives 50.
                progress = (int) (((float) count / length) * 100);
                //更新进度
                handler.sendEmptyMessage(DOWN_UPDATE);
                // read returns -1 at end of stream, which triggers the copy and the DOWN_OVER
                // message.
                if (numread <= 0) {
                    //下载完成通知安装
                    FileUtils.copy(apkFile, savePath);
                    handler.sendEmptyMessage(DOWN_OVER);
                    break;
                }
                fos.write(buf, 0, numread);
            } while (!interceptFlag);//点击取消就停止下载,
            fos.close();
            is.close();
            // Reset so that a later download on this instance is not stopped immediately.
            interceptFlag = false;
        } catch (MalformedURLException e) {
            // A malformed URL and an I/O failure both end with the same DOWN_ERROR message, so the
            // popup is dismissed and a toast is shown.
            handler.sendEmptyMessage(DOWN_ERROR);
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(DOWN_ERROR);
        }
    }
}
