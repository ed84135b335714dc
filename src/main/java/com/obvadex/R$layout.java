package com.obvadex;

/**
 * Layout resource IDs for inflating SDK screens and dialogs. They run 2131492949 to 2131492963,
 * one per entry, 15 layouts. Like the other constants, they are inlined into callers at compile
 * time.
 */
public final class R$layout {
    public static final int dn_ad_banner = 2131492949;
    public static final int dn_ad_big_infotemplate = 2131492950;
    public static final int dn_ad_group_infotemplate = 2131492951;
    public static final int dn_ad_reward_video = 2131492952;
    public static final int dn_ad_rewardvideo_loading_dialog = 2131492953;
    public static final int dn_ad_small_infotemplate = 2131492954;
    public static final int dn_confirm_dialog = 2131492955;
    public static final int dn_feed_video = 2131492956;
    public static final int dn_feed_video_controller = 2131492957;
    public static final int dn_float_menu = 2131492958;
    public static final int dn_interstital_ad_dg = 2131492959;
    public static final int dn_layout_remoteviews_download = 2131492960;
    public static final int obvadex_ad_dialog = 2131492961;
    public static final int obvadex_sdk_opt_container = 2131492962;
    public static final int obvadex_sdk_opt_splash = 2131492963;
}
