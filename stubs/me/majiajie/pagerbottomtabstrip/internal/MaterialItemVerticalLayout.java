package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Stand-in for PagerBottomTabStrip (not served by any registry): icon-only tabs one under another,
 * with the obfuscated field names MainActivity sets: b the items, e the selected index.
 */
public class MaterialItemVerticalLayout extends LinearLayout implements i.a.a.b {
    public final List<BaseTabItem> b = new ArrayList<>();
    public int e;
    public final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    public final List<SimpleTabItemSelectedListener> simpleListeners = new ArrayList<>();

    public MaterialItemVerticalLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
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
        if (index < 0 || index >= b.size()) {
            return;
        }
        if (index == e) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = e;
        e = index;
        b.get(old).setChecked(false);
        b.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
        for (SimpleTabItemSelectedListener listener : simpleListeners) {
            listener.onSelected(index, old);
        }
    }

    @Override
    public int getSelected() {
        return e;
    }
}
