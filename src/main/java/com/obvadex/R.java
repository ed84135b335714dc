package com.obvadex;

/**
 * Resource IDs of the ad SDK's resources, one nested class per resource type.
 */
public final class R {
    /**
     * Color resource IDs. Each value must match its entry in the app's compiled resource table.
     */
    public static final class color {
        public static final int dn_sdk_transparent = 2131099782;
        public static final int mintegral_white = 2131099852;
    }

    /**
     * Drawable resource IDs. The resource build assigns these values, and they must match the packaged
     * resource table. A hand-edited value makes a lookup return another drawable or none.
     */
    public static final class drawable {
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

    /**
     * View IDs for the SDK layouts, looked up with findViewById. Each one is a static final int
     * compile-time constant, so Java copies the value into every class that uses it. If a value
     * changes here, callers compiled earlier keep the old number until they are rebuilt. Values must
     * match the packaged resource table.
     */
    public static final class id {
        /**
         * These first entries skip numbers between them. Don't assume IDs are contiguous when adding
         * or reordering entries.
         */
        public static final int ad_arrow_imgview = 2131296336;
        public static final int ad_desc_tv = 2131296338;
        public static final int ad_item_btn = 2131296340;
        public static final int ad_splash_skipbar = 2131296344;
        public static final int ad_splash_viewgroup = 2131296345;
        /**
         * From here, IDs go up by one per entry through obvadex_ad_root_layout (2131296486 to
         * 2131296526, 41 entries). Then download_file_ll jumps to 2131296529.
         */
        public static final int dnCloseLogIv = 2131296486;
        public static final int dnLogTv = 2131296487;
        public static final int dn_dialog_iv = 2131296488;
        public static final int dn_download_cancel_btn = 2131296489;
        public static final int dn_download_pause_btn = 2131296490;
        public static final int dn_download_pause_ll = 2131296491;
        public static final int dn_feed_play_control = 2131296492;
        public static final int dn_feed_play_seekBar = 2131296493;
        public static final int dn_feed_textureview = 2131296494;
        public static final int dn_feed_video_controller = 2131296495;
        public static final int dn_feed_video_loading = 2131296496;
        public static final int dn_feed_video_play_iv = 2131296497;
        public static final int dn_loading_fl = 2131296498;
        public static final int dn_loading_iv = 2131296499;
        public static final int dn_notification_progress = 2131296500;
        public static final int dn_temp_adlogo_iv = 2131296501;
        public static final int dn_temp_big_adlogo_iv = 2131296502;
        public static final int dn_temp_big_close_iv = 2131296503;
        public static final int dn_temp_big_fl = 2131296504;
        public static final int dn_temp_big_iv = 2131296505;
        public static final int dn_temp_big_rl = 2131296506;
        public static final int dn_temp_big_rltv = 2131296507;
        public static final int dn_temp_big_tv = 2131296508;
        public static final int dn_temp_group_adlogo_iv = 2131296509;
        public static final int dn_temp_group_centeriv = 2131296510;
        public static final int dn_temp_group_close_iv = 2131296511;
        public static final int dn_temp_group_firstiv = 2131296512;
        public static final int dn_temp_group_lastiv = 2131296513;
        public static final int dn_temp_group_ll = 2131296514;
        public static final int dn_temp_group_tv = 2131296515;
        public static final int dn_temp_smal_close_iv = 2131296516;
        public static final int dn_temp_small_des_tv = 2131296517;
        public static final int dn_temp_small_fl = 2131296518;
        public static final int dn_temp_small_iv = 2131296519;
        public static final int dn_temp_small_ll = 2131296520;
        public static final int dn_temp_small_rl = 2131296521;
        public static final int dn_tv_file_name = 2131296522;
        public static final int dn_tv_percentage = 2131296523;
        public static final int dn_tv_title = 2131296524;
        public static final int obvadex_ad_dialog_rl = 2131296525;
        public static final int obvadex_ad_root_layout = 2131296526;
        public static final int download_file_ll = 2131296529;
        /**
         * The IDs jump again here. Order in this file follows the names, not the numbers.
         */
        public static final int rl_ad_title = 2131297266;
        public static final int scrollview = 2131297335;
        public static final int tv_ad_no = 2131297667;
        public static final int tv_ad_sure = 2131297668;
        public static final int tv_ad_title = 2131297669;
        /**
         * This block is consecutive. zk_ad_banner_bg_iv is 2131297828, and adding 18 gives 2131297846
         * for zz_myself_polllevel_ll.
         */
        public static final int zk_ad_banner_bg_iv = 2131297828;
        public static final int zk_ad_banner_close_iv = 2131297829;
        public static final int zk_ad_banner_logo_iv = 2131297830;
        public static final int zk_interstitial_adbg_iv = 2131297831;
        public static final int zk_interstitial_close_iv = 2131297832;
        public static final int zk_interstitial_logo_iv = 2131297833;
        public static final int zk_rewardvide_openvoice_iv = 2131297834;
        public static final int zk_rewardvide_openvoice_ll = 2131297835;
        public static final int zk_rewardvideo_banner_destv = 2131297836;
        public static final int zk_rewardvideo_banner_rl = 2131297837;
        public static final int zk_rewardvideo_bannerdes_tv = 2131297838;
        public static final int zk_rewardvideo_bannericon_iv = 2131297839;
        public static final int zk_rewardvideo_bannertitle_tv = 2131297840;
        public static final int zk_rewardvideo_bg_iv = 2131297841;
        public static final int zk_rewardvideo_close_ll = 2131297842;
        public static final int zk_rewardvideo_countdown_tv = 2131297843;
        public static final int zk_rewardvideo_textureview = 2131297844;
        public static final int zk_zk_ad_logo_iv = 2131297845;
        public static final int zz_myself_polllevel_ll = 2131297846;
    }

    /**
     * Layout resource IDs for inflating SDK screens and dialogs. They run 2131492949 to 2131492963,
     * one per entry, 15 layouts. Like the other constants, they are inlined into callers at compile
     * time.
     */
    public static final class layout {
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

    /**
     * String resource IDs, resolved through the app's resources. Values must match the packaged table,
     * and callers hold copies of these numbers until recompiled.
     */
    public static final class string {
        public static final int appname2 = 2131755043;
        /**
         * The names are kept exactly as they appear in the resource files. Renaming one here alone
         * breaks the link to its resource.
         */
        public static final int dn_donwload_dialog_cancel = 2131755094;
        public static final int dn_donwload_dialog_sure = 2131755095;
        public static final int dn_donwload_dialog_title = 2131755096;
        public static final int dn_notification_cancel = 2131755097;
        public static final int dn_notification_content = 2131755098;
        public static final int dn_notification_pause = 2131755099;
        public static final int dn_notification_title = 2131755100;
        public static final int dn_rewardvideo_banner_btn = 2131755101;
        public static final int dn_rewardvideo_banner_des = 2131755102;
        public static final int dn_rewardvideo_banner_title = 2131755103;
        public static final int dn_tempplate_des = 2131755104;
        /**
         * The sig_ strings form a separate consecutive block, 2131755309 to 2131755319.
         */
        public static final int sig_ad = 2131755309;
        public static final int sig_back = 2131755310;
        public static final int sig_close = 2131755311;
        public static final int sig_close_ad_cancel = 2131755312;
        public static final int sig_close_ad_message = 2131755313;
        public static final int sig_close_ad_ok = 2131755314;
        public static final int sig_close_ad_title = 2131755315;
        public static final int sig_close_args = 2131755316;
        public static final int sig_skip_ad_args = 2131755317;
        public static final int sig_skip_args_1 = 2131755318;
        public static final int sig_skip_args_2 = 2131755319;
    }

    /**
     * Style and theme resource IDs, applied to SDK activities and dialogs. Values must match the
     * packaged table.
     */
    public static final class style {
        public static final int ObvaDexFullscreenStyle = 2131820785;
        public static final int ObvaDexNOAnimationStyle = 2131820786;
        public static final int ObvaDexNoTitleStyle = 2131820787;
        public static final int dnAdRewardAnimDialogStyle = 2131821267;
        public static final int dnInterstitalDialog = 2131821268;
        public static final int dnRewardVideoNoAnimation = 2131821269;
        public static final int dnRewardVideoTheme = 2131821270;
        public static final int obvadex_ad_dialog = 2131821271;
    }
}
