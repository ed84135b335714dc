package i.a.a;

/**
 * Stand-in for PagerBottomTabStrip's navigation controller, under the obfuscated name MainActivity
 * uses: a is the bottom layout controller, b the item controller.
 */
public class c_2 {
    public final a a;
    public final b b;

    public c_2(a bottomLayoutController, b itemController) {
        this.a = bottomLayoutController;
        this.b = itemController;
    }
}
