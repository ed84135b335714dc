// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.header.ClassicsHeader (2.x), the
// classic text header. See SmartRefreshLayout for why; the stand-in layout shows its own spinner,
// so this header is only held by it.
package com.scwang.smart.refresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public class ClassicsHeader extends TextView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("下拉可以刷新");
    }
}
