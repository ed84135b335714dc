/*
 * Gives the free Wi-Fi list page typed references to its title bar and its RecyclerView, both set
 * once by the constructor. No bound variables are declared, so callers fill the list through
 * recycleView directly.
 */
package com.zennora.wfdj.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.obvadex.common.views.BaseTitleBar;

/**
 * Base binding for R.layout.activity_wifi_free_list: one final field per view with an id.
 */
public abstract class ActivityWifiFreeListBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBar btBar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Takes the title bar first and the RecyclerView second, in the order the fields are declared.
   */
  public ActivityWifiFreeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBar btBar,
      RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBar = btBar;
    this.recycleView = recycleView;
  }
}
