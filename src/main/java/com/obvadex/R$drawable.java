package com.obvadex;

/**
 * Drawable resource IDs. The resource build assigns these values, and they must match the packaged
 * resource table. A hand-edited value makes a lookup return another drawable or none.
 */
public final class R$drawable {
    public static final int dn_ad_close_iv = 2131230869;
    public static final int dn_ad_confirm_bg = 2131230870;
    public static final int dn_ad_infotemp_tv_bg = 2131230871;
    public static final int dn_ad_notaication_button_bg = 2131230872;
    public static final int dn_ad_notification_btn_bg = 2131230873;
    public static final int dn_ad_progress_bg = 2131230874;
    public static final int dn_ad_progressbar = 2131230875;
    public static final int dn_ad_splash_skip_bg = 2131230876;
    public static final int dn_banner_close = 2131230877;
    public static final int dn_default_bg = 2131230878;
    public static final int dn_default_icon = 2131230879;
    public static final int dn_feed_video_play = 2131230880;
    public static final int dn_ka_ad_logo = 2131230881;
    public static final int dn_new_play_video = 2131230882;
    public static final int dn_normalscreen_loading = 2131230883;
    public static final int dn_rewardvideo_banner_bg = 2131230884;
    public static final int dn_rewardvideo_banner_download_bg = 2131230885;
    public static final int dn_rewardvideo_close_bg = 2131230886;
    public static final int dn_rewardvideo_countdown_bg = 2131230887;
    public static final int dn_rewardvideo_novoice_iv = 2131230888;
    public static final int dn_rewardvideo_voice_bg = 2131230889;
    public static final int dn_rewardvideo_voice_iv = 2131230890;
    public static final int dn_seekbar_bg = 2131230891;
    public static final int dn_seekbar_progress = 2131230892;
    public static final int dn_seekbar_progress_drawable = 2131230893;
    public static final int dn_seekbar_second = 2131230894;
    public static final int dn_video_default_bg = 2131230895;
    public static final int dn_video_progress_thumb = 2131230896;
    public static final int dn_webview_back_iv = 2131230897;
    public static final int dn_zk_ad_logo = 2131230898;
    public static final int obvadex_sdk_arrow = 2131230899;
    /**
     * This ID is far from the consecutive run above, so never work out a drawable ID from its
     * neighbour.
     */
    public static final int mintegral_logo_green = 2131231235;
}
