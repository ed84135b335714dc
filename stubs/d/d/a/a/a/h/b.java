package d.d.a.a.a.h;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Stand-in for BaseRecyclerViewAdapterHelper's load-more module under the obfuscated name that
 * unnamed.EndReachedChecker reads. The served class keeps these fields private, so this holds only
 * the two it reads: b, the flag set when a page does not fill the list, and f, the adapter.
 */
public class b {
    public boolean b;
    public BaseQuickAdapter<?, ?> f;
}
