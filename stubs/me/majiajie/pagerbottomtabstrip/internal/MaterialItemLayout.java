/*
 * An out-of-range index is ignored. The current index calls only onRepeat on the non-simple
 * listeners. Any other index unchecks the old item, checks the new one and tells both listener
 * lists. addView gives every tab an equal width.
 */
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.ItemController;
import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Stand-in for PagerBottomTabStrip (not served by any registry): the titled tabs side by side, with
 * the fields MainActivity sets: the items and the selected index.
 */
public class MaterialItemLayout extends LinearLayout implements ItemController {
    public final List<MaterialItemView> items = new ArrayList<>();
    public int selected;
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
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        simpleListeners.add(listener);
    }

    @Override
    public void setSelect(int index) {
        if (index < 0 || index >= items.size()) {
            return;
        }
        if (index == selected) {
            for (OnTabItemSelectedListener listener : listeners) {
                listener.onRepeat(index);
            }
            return;
        }
        int old = selected;
        selected = index;
        items.get(old).setChecked(false);
        items.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : listeners) {
            listener.onSelected(index, old);
        }
        for (SimpleTabItemSelectedListener listener : simpleListeners) {
            listener.onSelected(index, old);
        }
    }

    @Override
    public int getSelected() {
        return selected;
    }
}
