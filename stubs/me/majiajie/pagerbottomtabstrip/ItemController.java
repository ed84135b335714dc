package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Stand-in for PagerBottomTabStrip's item controller: the tab layouts select an item and tell the
 * listeners added here.
 */
public interface ItemController {

    void addTabItemSelectedListener(OnTabItemSelectedListener listener);

    void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener);

    void setSelect(int index);

    int getSelected();
}
