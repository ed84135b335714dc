// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.listener.OnRefreshListener (2.x).
// See SmartRefreshLayout for why.
package com.scwang.smart.refresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
