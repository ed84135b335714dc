package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Stand-in for PagerBottomTabStrip (not served by any registry): told of every selection and of a
 * tap on the tab already selected.
 */
public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
