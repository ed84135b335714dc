/*
 * Holds the one fl_content FrameLayout of the video page. The constructor stores the view it is
 * given and leaves the rest to ViewDataBinding.
 */
package com.obvadex.kuaishou.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of R.layout.ks_video_fragment: the container of the Kuaishou content page.
 */
public abstract class KsVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  public KsVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }
}
