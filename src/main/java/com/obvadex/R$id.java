package com.obvadex;

/**
 * View IDs for the SDK layouts, looked up with findViewById. Each one is a static final int
 * compile-time constant, so Java copies the value into every class that uses it. If a value
 * changes here, callers compiled earlier keep the old number until they are rebuilt. Values must
 * match the packaged resource table.
 */
public final class R$id {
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
