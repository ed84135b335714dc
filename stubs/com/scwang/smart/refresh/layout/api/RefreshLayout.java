// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.api.RefreshLayout (2.x):
// the members the app calls. See SmartRefreshLayout for why.
package com.scwang.smart.refresh.layout.api;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    RefreshLayout setRefreshHeader(RefreshHeader header);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout finishRefresh(boolean success);
}
