package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Stand-in for PagerBottomTabStrip (not served by any registry): the titled tabs side by side, with
 * the obfuscated field names MainActivity sets: e the items, j the selected index.
 */
public class MaterialItemLayout extends LinearLayout implements i.a.a.b {
    public final List<MaterialItemView> e = new ArrayList<>();
    public int j;
    public final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    public final List<SimpleTabItemSelectedListener> simpleListeners = new ArrayList<>();

    public MaterialItemLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(android.view.View child) {
        super.addView(child, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    @Override
    public void a(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void a(SimpleTabItemSelectedListener listener) {
        simpleListeners.add(listener);
    }

    @Override
    public void setSelect(int index) {
        if (index < 0 || index >= e.size()) {
            return;
        }
        if (index == j) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = j;
        j = index;
        e.get(old).setChecked(false);
        e.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
        for (SimpleTabItemSelectedListener listener : simpleListeners) {
            listener.onSelected(index, old);
        }
    }

    @Override
    public int getSelected() {
        return j;
    }
}
