/*
 * Base binding for the spdt_day_popupwindow layout, holding its four views with ids. Each static
 * factory ends in ViewDataBinding.bind or inflateInternal with this layout id and casts the
 * result. The overloads without a component argument fill in DataBindingUtil.getDefaultComponent.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.video.R;

public abstract class SpdtDayPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * The views arrive in the order bg, closeImageView, content, frameLayout.
   */
  public SpdtDayPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bg, ImageView closeImageView, LinearLayout content, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.closeImageView = closeImageView;
    this.content = content;
    this.frameLayout = frameLayout;
  }

  public static SpdtDayPopupwindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpdtDayPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpdtDayPopupwindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (SpdtDayPopupwindowBinding)bind(component, view, R.layout.spdt_day_popupwindow);
  }

  @Deprecated
  @NonNull
  public static SpdtDayPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null, as LayoutInflater requires.
    return (SpdtDayPopupwindowBinding)inflateInternal(inflater, R.layout.spdt_day_popupwindow, root, attachToRoot, component);
  }

  @NonNull
  public static SpdtDayPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpdtDayPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any container.
    return (SpdtDayPopupwindowBinding)inflateInternal(inflater, R.layout.spdt_day_popupwindow, null, false, component);
  }
}
