package app.binding.adapter.view.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

/**
 * Binding adapters for clicks and images.
 */
public class ViewAdapter {

    @BindingAdapter("onClick")
    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * image is a Drawable or an address (or resource id) Glide can load.
     */
    @BindingAdapter("image")
    public static void setImage(ImageView view, Object image) {
        if (image instanceof Drawable) {
            view.setImageDrawable((Drawable) image);
        } else if (image != null) {
            Glide.with(view).load(image).into(view);
        }
    }
}
