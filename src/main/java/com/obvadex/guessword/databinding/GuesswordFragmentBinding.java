/*
 * Declares the guess-word page's views, its bindable GuessWordBean, and static inflate and bind
 * helpers for R.layout.guessword_fragment. A concrete subclass supplies setGuessWord and the
 * binding logic. The constructor only stores the views it is given into final fields. The included
 * energy card is held as a binding of its own and registered as contained, so its rebind requests
 * run through this binding.
 */
package com.obvadex.guessword.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for guessword_fragment.
 */
public abstract class GuesswordFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.obvadex.guessword.widget.AnswerChooseView cusAnswerChoose;
  @NonNull
  public final com.obvadex.guessword.widget.WordView cusWord;
  @NonNull
  public final com.obvadex.guessword.databinding.GuessWordGetPowerItemBinding inGetEnergy;
  @NonNull
  public final android.widget.TextView tvCurrentEnergy;
  @NonNull
  public final android.widget.TextView tvProgressHint;
  /**
   * Holds the bean given to setGuessWord. getGuessWord returns it as stored, which is null before
   * any set.
   */
  @Bindable
  protected com.obvadex.guessword.bean.GuessWordBean mGuessWord;
  /**
   * The subclass looks the views up from the layout and passes them in the order of these
   * parameters.
   */
  protected GuesswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.obvadex.guessword.widget.AnswerChooseView cusAnswerChoose
      , com.obvadex.guessword.widget.WordView cusWord
      , com.obvadex.guessword.databinding.GuessWordGetPowerItemBinding inGetEnergy
      , android.widget.TextView tvCurrentEnergy
      , android.widget.TextView tvProgressHint
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cusAnswerChoose = cusAnswerChoose;
    this.cusWord = cusWord;
    this.inGetEnergy = inGetEnergy;
    // This must follow the assignment above because it reads inGetEnergy. Once registered, a
    // rebind requested by the card is routed to this binding.
    setContainedBinding(this.inGetEnergy);
    this.tvCurrentEnergy = tvCurrentEnergy;
    this.tvProgressHint = tvProgressHint;
  }
  /**
   * Implemented by the subclass, which also forwards the bean to inGetEnergy.
   */
  public abstract void setGuessWord(@Nullable com.obvadex.guessword.bean.GuessWordBean GuessWord);
  @Nullable
  public com.obvadex.guessword.bean.GuessWordBean getGuessWord() {
    return mGuessWord;
  }
  @NonNull
  public static GuesswordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GuesswordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the page is not added to
    // it.
    return (GuesswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.obvadex.guessword.R.layout.guessword_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static GuesswordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static GuesswordFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view gets no parent layout params and stays unattached.
    return (GuesswordFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.obvadex.guessword.R.layout.guessword_fragment, null, false, component);
  }
  public static GuesswordFragmentBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static GuesswordFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view already inflated from guessword_fragment instead of inflating again. The cast
    // relies on the view coming from that layout.
    return (GuesswordFragmentBinding)bind(component, view, com.obvadex.guessword.R.layout.guessword_fragment);
  }
}
