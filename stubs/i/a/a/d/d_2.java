package i.a.a.d;

import android.view.View;

import me.majiajie.pagerbottomtabstrip.internal.MaterialItemVerticalLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * Stand-in for PagerBottomTabStrip: a tap on an item of the icon-only layout selects it.
 */
public class d_2 implements View.OnClickListener {
    public final MaterialItemVerticalLayout layout;
    public final BaseTabItem item;

    public d_2(MaterialItemVerticalLayout layout, BaseTabItem item) {
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        layout.setSelect(layout.b.indexOf(item));
    }
}
