package com.obvadex;

/**
 * String resource IDs, resolved through the app's resources. Values must match the packaged table,
 * and callers hold copies of these numbers until recompiled.
 */
public final class R$string {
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
