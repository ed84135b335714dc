/*
 * Declares the binding for the idiom-guessing fragment layout: it holds final references to the
 * layout's views and the included energy item binding, plus the bindable mGuessBean, and offers
 * inflate and bind factories. The factories go through ViewDataBinding with the
 * guessidiom_fragment layout id, which the module mapper resolves to GuessidiomFragmentBindingImpl
 * after checking the root view's tag.
 */
package com.obvadex.guessword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because setGuessBean and the binding logic belong to the concrete class the mapper
 * builds.
 */
public abstract class GuessidiomFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.obvadex.guessword.widget.AnswerChooseView cusAnswerChoose;
  @NonNull
  public final com.obvadex.common.views.ProgressScaleView cusAnswerProgress;
  @NonNull
  public final com.obvadex.guessword.widget.IdiomView cusIdiom;
  @NonNull
  public final android.widget.ImageView imgGuessWordTitle;
  /**
   * A nested binding for the energy item layout rather than a plain view.
   */
  @NonNull
  public final com.obvadex.guessword.databinding.GuessIdiomGetPowerItemBinding inGetEnergy;
  @NonNull
  public final android.widget.LinearLayout llGuessWordContainer;
  @NonNull
  public final android.widget.TextView tvAnswer;
  @NonNull
  public final android.widget.TextView tvCurrentEnergy;
  @NonNull
  public final android.widget.TextView tvProgressHint;
  /**
   * Public and non-final; getGuessBean returns it as is, so it is null until a bean is set.
   */
  @Bindable
  public com.obvadex.guessword.bean.GuessIdiomBean mGuessBean;
  public GuessidiomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.obvadex.guessword.widget.AnswerChooseView cusAnswerChoose
      , com.obvadex.common.views.ProgressScaleView cusAnswerProgress
      , com.obvadex.guessword.widget.IdiomView cusIdiom
      , android.widget.ImageView imgGuessWordTitle
      , com.obvadex.guessword.databinding.GuessIdiomGetPowerItemBinding inGetEnergy
      , android.widget.LinearLayout llGuessWordContainer
      , android.widget.TextView tvAnswer
      , android.widget.TextView tvCurrentEnergy
      , android.widget.TextView tvProgressHint
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusAnswerChoose = cusAnswerChoose;
    this.cusAnswerProgress = cusAnswerProgress;
    this.cusIdiom = cusIdiom;
    this.imgGuessWordTitle = imgGuessWordTitle;
    this.inGetEnergy = inGetEnergy;
    // Registers the included binding as a child of this one; it runs after the field assignment
    // because it uses this.inGetEnergy.
    setContainedBinding(this.inGetEnergy);
    this.llGuessWordContainer = llGuessWordContainer;
    this.tvAnswer = tvAnswer;
    this.tvCurrentEnergy = tvCurrentEnergy;
    this.tvProgressHint = tvProgressHint;
  }
  public abstract void setGuessBean(@Nullable com.obvadex.guessword.bean.GuessIdiomBean GuessBean);
  @Nullable
  public com.obvadex.guessword.bean.GuessIdiomBean getGuessBean() {
    return mGuessBean;
  }
  @NonNull
  public static GuessidiomFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GuessidiomFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the mapper returning this type for guessidiom_fragment.
    return (GuessidiomFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.obvadex.guessword.R.layout.guessidiom_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static GuessidiomFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GuessidiomFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree.
    return (GuessidiomFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.obvadex.guessword.R.layout.guessidiom_fragment, null, false, component);
  }
  public static GuessidiomFragmentBinding bind(@NonNull android.view.View view) {
    // Binds a view already inflated from this layout; its root must carry the
    // layout/guessidiom_fragment_0 tag or the mapper throws.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GuessidiomFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Example: a root view whose tag is null fails with "view must have a tag" before any binding
    // is created.
    return (GuessidiomFragmentBinding)bind(component, view, com.obvadex.guessword.R.layout.guessidiom_fragment);
  }
}
