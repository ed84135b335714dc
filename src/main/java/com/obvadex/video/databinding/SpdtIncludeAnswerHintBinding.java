/*
 * Abstract binding for the answer-hint layout. It exposes four views as final fields and offers
 * static entry points that either inflate the layout or bind a view that is already inflated. Each
 * overload without a component argument fills in the default binding component from
 * DataBindingUtil and forwards to its deprecated counterpart. That counterpart calls the library
 * and casts the result to this type. A concrete subclass supplies the view lookup.
 */
package com.obvadex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvadex.video.R;

public abstract class SpdtIncludeAnswerHintBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAnswerQuestion;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAnswerHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the subclass. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  public SpdtIncludeAnswerHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAnswerQuestion, ImageView ivClose, RelativeLayout rlAnswerHint,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAnswerQuestion = flAnswerQuestion;
    this.ivClose = ivClose;
    this.rlAnswerHint = rlAnswerHint;
    this.tvTitle = tvTitle;
  }

  public static SpdtIncludeAnswerHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SpdtIncludeAnswerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpdtIncludeAnswerHintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind checks the view against the spdt_include_answer_hint layout id. The cast relies on the
    // library returning a binding for that layout.
    return (SpdtIncludeAnswerHintBinding)bind(component, view, R.layout.spdt_include_answer_hint);
  }

  @Deprecated
  @NonNull
  public static SpdtIncludeAnswerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SpdtIncludeAnswerHintBinding)inflateInternal(inflater, R.layout.spdt_include_answer_hint, root, attachToRoot, component);
  }

  @NonNull
  public static SpdtIncludeAnswerHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpdtIncludeAnswerHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root, which the caller must add to a
    // view hierarchy.
    return (SpdtIncludeAnswerHintBinding)inflateInternal(inflater, R.layout.spdt_include_answer_hint, null, false, component);
  }
}
