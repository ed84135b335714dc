/*
 * Abstract binding for the news feed layout that only exposes its RecyclerView, handed in once by
 * the generated subclass's constructor.
 */
package com.dn.sdk.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewsFeedBinding extends ViewDataBinding {
  public final RecyclerView recycleView;

  protected ActivityNewsFeedBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }
}
