package me.majiajie.pagerbottomtabstrip.internal;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;

/**
 * Stand-in for PagerBottomTabStrip: a tap on an item of the titled layout selects it.
 */
public class MaterialItemClickListener implements View.OnClickListener {
    public final MaterialItemLayout layout;
    public final MaterialItemView item;

    public MaterialItemClickListener(MaterialItemLayout layout, MaterialItemView item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        layout.setSelect(layout.items.indexOf(item));
    }
}
