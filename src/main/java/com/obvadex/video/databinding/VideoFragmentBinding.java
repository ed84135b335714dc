/*
 * Abstract binding for the video_fragment layout, which has no tracked views or variables, so it
 * holds nothing beyond the base class. Its static bind and inflate overloads supply the default
 * component when none is given. They forward to the deprecated overloads, which pass
 * R.layout.video_fragment to the library and cast the result to this type.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.video.R;

public abstract class VideoFragmentBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because the layout exposes no views for subclasses to pass in.
   */
  public VideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  public static VideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for the video_fragment layout.
    return (VideoFragmentBinding)bind(component, view, R.layout.video_fragment);
  }


  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoFragmentBinding)inflateInternal(inflater, R.layout.video_fragment, root, attachToRoot, component);
  }


  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root unattached for the caller to
    // place.
    return (VideoFragmentBinding)inflateInternal(inflater, R.layout.video_fragment, null, false, component);
  }
}
