/*
 * Web chrome client that gives video elements the app's placeholder image as their default poster,
 * falling back to the platform default.
 */
package com.hl.awn.view.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.WebChromeClient;

import com.hl.awn.R;

public class MyWebChromClient extends WebChromeClient {
    private Context mContext;

    public MyWebChromClient(Context context) {
        this.mContext = context;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // With a null context or an exception while decoding, the superclass poster is used;
        // decodeResource can also return null without throwing, and that null is returned as is.
        try {
            if (mContext != null) {
                return BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.img_jy_pic_no);
            }
        } catch (Exception e) {
            return super.getDefaultVideoPoster();
        }
        return super.getDefaultVideoPoster();
    }
}
