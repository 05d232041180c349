package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * 图片加载器
 */
public class ImageLoaderFactory {

    public static RequestManager get(Context context) {
        return Glide.with(context);
    }
}
