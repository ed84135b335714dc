package me.majiajie.pagerbottomtabstrip.internal;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Stand-in for PagerBottomTabStrip: a tap on an item of the icon-only layout selects it.
 */
public class MaterialItemVerticalClickListener implements View.OnClickListener {
    public final MaterialItemVerticalLayout layout;
    public final BaseTabItem item;

    public MaterialItemVerticalClickListener(MaterialItemVerticalLayout layout, BaseTabItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        layout.setSelect(layout.items.indexOf(item));
    }
}
