package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Stand-in for PagerBottomTabStrip (not served by any registry): told of every selection.
 */
public interface SimpleTabItemSelectedListener {

    void onSelected(int index, int old);
}
