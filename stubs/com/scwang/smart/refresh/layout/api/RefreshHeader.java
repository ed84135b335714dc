// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.api.RefreshHeader (2.x): the
// type of a pull-to-refresh header. See SmartRefreshLayout for why.
package com.scwang.smart.refresh.layout.api;

public interface RefreshHeader {
}
