package com.chad.library.adapter.base.module;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for the state of BaseRecyclerViewAdapterHelper's load-more module that
 * EndReachedChecker reads. The served BaseLoadMoreModule keeps these fields private, so this holds
 * only the two it reads: nextLoadEnable, the flag set when a page does not fill the list, and
 * adapter.
 */
public class LoadMoreState {
    public boolean nextLoadEnable;
    public BaseQuickAdapter<?, ?> adapter;
}
