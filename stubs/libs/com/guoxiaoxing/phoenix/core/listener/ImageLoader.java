// Stand-in replacement for the Phoenix picker library's image loader callback (com.guoxiaoxing.phoenix).
package com.guoxiaoxing.phoenix.core.listener;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadImage(Context context, ImageView imageView, String path, int type);
}
