/*
 * Abstract base for the day pop-up's binding: it keeps the close image, the content container and
 * the frame layout as final fields, each set once by the constructor from views the subclass has
 * already cast.
 */
package com.zennora.wfdj.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Base binding for R.layout.wfdj_day_popupwindow: one final field per view with an id.
 */
public abstract class WfdjDayPopupwindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Parameters are in field-name order, not layout order, and the subclass passes matching casts.
   */
  public WfdjDayPopupwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView,
      RelativeLayout content,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.content = content;
    this.frameLayout = frameLayout;
  }
}
