package com.obvadex;

/**
 * Style and theme resource IDs, applied to SDK activities and dialogs. Values must match the
 * packaged table.
 */
public final class R$style {
    public static final int ObvaDexFullscreenStyle = 2131820785;
    public static final int ObvaDexNOAnimationStyle = 2131820786;
    public static final int ObvaDexNoTitleStyle = 2131820787;
    public static final int dnAdRewardAnimDialogStyle = 2131821267;
    public static final int dnInterstitalDialog = 2131821268;
    public static final int dnRewardVideoNoAnimation = 2131821269;
    public static final int dnRewardVideoTheme = 2131821270;
    public static final int obvadex_ad_dialog = 2131821271;
}
