package com.obvadex;

/**
 * Color resource IDs. Each value must match its entry in the app's compiled resource table.
 */
public final class R$color {
    public static final int dn_sdk_transparent = 2131099782;
    public static final int mintegral_white = 2131099852;
}
