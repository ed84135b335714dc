// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.SmartRefreshLayout (2.x).
// The served 2.x AARs are compiled against the pre-AndroidX support library
// (android.support.v4.view.NestedScrollingParent and others) and only run after Gradle's Jetifier
// rewrites them, so they cannot run here. This stand-in does the pull-to-refresh with AndroidX's
// SwipeRefreshLayout (its own spinner is what shows), with the members the app calls.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {

    protected RefreshHeader mRefreshHeader;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        mRefreshHeader = header;
        return this;
    }

    /**
     * The listener runs when the user pulls the content down past the threshold and lets go.
     * (Named in full: SwipeRefreshLayout has an OnRefreshListener of its own.)
     */
    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smart.refresh.layout.listener.OnRefreshListener listener) {
        super.setOnRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
        return this;
    }

    /**
     * Ends the refresh in progress: the spinner goes away.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        setRefreshing(false);
        return this;
    }

    public RefreshHeader getRefreshHeader() {
        return mRefreshHeader;
    }
}
