package me.majiajie.pagerbottomtabstrip;

/**
 * Stand-in for PagerBottomTabStrip's navigation controller: the bottom layout controller and the
 * item controller of one bar.
 */
public class NavigationController {
    public final BottomLayoutController bottomLayoutController;
    public final ItemController itemController;

    public NavigationController(BottomLayoutController bottomLayoutController, ItemController itemController) {
        this.bottomLayoutController = bottomLayoutController;
        this.itemController = itemController;
    }
}
