/*
 * Glide request listener that keeps a loaded GIF repeating by giving it a very large loop count.
 * Other resource types and failed loads pass through unchanged.
 */
package app.ui.loading;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvadex.common.views.LoadingView;

/**
 * 加载完成后让GIF循环播放
 */
public class GifLoadListener implements RequestListener {

    public final LoadingView loadingView;

    public GifLoadListener(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide go on with its normal failure handling, such as showing an
        // error drawable.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        if (resource instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) resource;
            // Integer.MAX_VALUE loops make playback last, in practice, without end.
            gifDrawable.setLoopCount(Integer.MAX_VALUE);
        }

        // Returning false still lets Glide put the resource on the target; this listener only
        // adjusts the drawable before that happens.
        return false;
    }
}
