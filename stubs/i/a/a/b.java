package i.a.a;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * Stand-in for PagerBottomTabStrip's item controller, under the obfuscated name MainActivity uses:
 * the tab layouts select an item and tell the listeners added here.
 */
public interface b {

    void a(OnTabItemSelectedListener listener);

    void a(SimpleTabItemSelectedListener listener);

    void setSelect(int index);

    int getSelected();
}
