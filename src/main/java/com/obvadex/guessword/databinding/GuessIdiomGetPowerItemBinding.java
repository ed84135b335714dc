/*
 * Declares the four views and the bindable GuessIdiomBean of the idiom energy card, plus static
 * ways to get a binding for it. Each overload without a component passes DataBindingUtil's default
 * component to its sibling. That sibling inflates or binds R.layout.guess_idiom_get_power_item and
 * casts the result. A concrete subclass supplies setGuessBean and the actual binding work. The
 * idiom fragment binding passes its own bean to this card through setGuessBean on each rebind that
 * finds flags set.
 */
package com.obvadex.guessword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for guess_idiom_get_power_item: the energy card with its icon, hint and countdown.
 */
public abstract class GuessIdiomGetPowerItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cltGetPower;
  @NonNull
  public final android.widget.ImageView imgPower;
  @NonNull
  public final android.widget.TextView tvGetPower;
  @NonNull
  public final android.widget.TextView tvGetPowerTime;
  /**
   * Protected so the implementing subclass can store the value passed to setGuessBean.
   * getGuessBean returns it as stored, which is null until something is stored.
   */
  @Bindable
  protected com.obvadex.guessword.bean.GuessIdiomBean mGuessBean;
  /**
   * The views are stored in final fields, so a binding keeps the same four views for its whole
   * life.
   */
  protected GuessIdiomGetPowerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout cltGetPower
      , android.widget.ImageView imgPower
      , android.widget.TextView tvGetPower
      , android.widget.TextView tvGetPowerTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cltGetPower = cltGetPower;
    this.imgPower = imgPower;
    this.tvGetPower = tvGetPower;
    this.tvGetPowerTime = tvGetPowerTime;
  }
  public abstract void setGuessBean(@Nullable com.obvadex.guessword.bean.GuessIdiomBean GuessBean);
  @Nullable
  public com.obvadex.guessword.bean.GuessIdiomBean getGuessBean() {
    return mGuessBean;
  }
  @NonNull
  public static GuessIdiomGetPowerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GuessIdiomGetPowerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated card is added to root. Otherwise root only supplies
    // layout params.
    return (GuessIdiomGetPowerItemBinding) ViewDataBinding.inflateInternal(inflater, com.obvadex.guessword.R.layout.guess_idiom_get_power_item, root, attachToRoot, component);
  }
  @NonNull
  public static GuessIdiomGetPowerItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GuessIdiomGetPowerItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a root view with no layout params from a parent, left
    // unattached for the caller to add.
    return (GuessIdiomGetPowerItemBinding) ViewDataBinding.inflateInternal(inflater, com.obvadex.guessword.R.layout.guess_idiom_get_power_item, null, false, component);
  }
  public static GuessIdiomGetPowerItemBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GuessIdiomGetPowerItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view already inflated from guess_idiom_get_power_item instead of inflating again.
    // The cast relies on the view coming from that layout.
    return (GuessIdiomGetPowerItemBinding)bind(component, view, com.obvadex.guessword.R.layout.guess_idiom_get_power_item);
  }
}
