/*
 * Abstract binding for the new-user reward page. It holds the page's views as final fields, plus
 * two bindable variables, the reward data and the view model, which are set through the abstract
 * setters. ReceiveAwardsViewModel passes in its BonusBean through setBonusBean, and it swaps
 * rlNewUserGlod for rlNewUserOpen once the reward is claimed.
 */
package com.obvadex.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvadex.main.bean.BonusBean;
import com.obvadex.main.viewmodel.ReceiveAwardsViewModel;

public abstract class MainActivityReceiveAwardsBinding extends ViewDataBinding {
  public final FrameLayout frameUser;
  public final FrameLayout frameUserOpen;
  public final TextView goldLeftText;
  public final TextView goldRightText;
  public final ImageView ivNewUserGlodOpen;
  public final TextView newsGoldText;
  public final TextView openFinishView;
  public final LinearLayout receiverAwardsBack;
  /**
   * Shown until the reward is claimed; a successful claim hides it.
   */
  public final RelativeLayout rlNewUserGlod;
  /**
   * A successful claim makes this visible in place of rlNewUserGlod.
   */
  public final RelativeLayout rlNewUserOpen;
  public final ImageView shutDownFinishView;
  public final TextView tvNewUserGlodText;
  public final TextView tvNewUserGlodTextDesc;

  /**
   * The mapper's name table lists these two variables as "bonusBean" and "viewModel".
   */
  @Bindable
  protected BonusBean mBonusBean;

  @Bindable
  protected ReceiveAwardsViewModel mViewModel;

  /**
   * The views arrive in the alphabetical order of their field names, the same order as the fields
   * above, and a subclass must pass them in exactly this order.
   */
  protected MainActivityReceiveAwardsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameUser, FrameLayout frameUserOpen, TextView goldLeftText,
      TextView goldRightText, ImageView ivNewUserGlodOpen, TextView newsGoldText,
      TextView openFinishView, LinearLayout receiverAwardsBack, RelativeLayout rlNewUserGlod,
      RelativeLayout rlNewUserOpen, ImageView shutDownFinishView, TextView tvNewUserGlodText,
      TextView tvNewUserGlodTextDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameUser = frameUser;
    this.frameUserOpen = frameUserOpen;
    this.goldLeftText = goldLeftText;
    this.goldRightText = goldRightText;
    this.ivNewUserGlodOpen = ivNewUserGlodOpen;
    this.newsGoldText = newsGoldText;
    this.openFinishView = openFinishView;
    this.receiverAwardsBack = receiverAwardsBack;
    this.rlNewUserGlod = rlNewUserGlod;
    this.rlNewUserOpen = rlNewUserOpen;
    this.shutDownFinishView = shutDownFinishView;
    this.tvNewUserGlodText = tvNewUserGlodText;
    this.tvNewUserGlodTextDesc = tvNewUserGlodTextDesc;
  }

  /**
   * ReceiveAwardsViewModel.setDataBinding calls this with its own BonusBean.
   */
  public abstract void setBonusBean(@Nullable BonusBean bonusBean);

  public abstract void setViewModel(@Nullable ReceiveAwardsViewModel viewModel);
}
