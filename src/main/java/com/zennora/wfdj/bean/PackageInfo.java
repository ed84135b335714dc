package com.zennora.wfdj.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app with today's foreground time, as listed on the home page.
 */
public class PackageInfo {
    public String packageName;
    public String label;
    public Drawable icon;
    /**
     * Foreground time today, in ms.
     */
    public long mUsedTime;
    /**
     * Minutes of today's use already exchanged for coins.
     */
    public int alreadyExchangeMinutes;
    /**
     * Coins shown for an app without usage time.
     */
    public long award;
    /**
     * Whether usage access was granted when the entry was read.
     */
    public boolean grant;

    public String getPackageName() {
        return packageName;
    }

    public String getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public long getmUsedTime() {
        return mUsedTime;
    }

    public long getAward() {
        return award;
    }

    public boolean isGrant() {
        return grant;
    }

    public void setAlreadyExchangeMinutes(int alreadyExchangeMinutes) {
        this.alreadyExchangeMinutes = alreadyExchangeMinutes;
    }

    /**
     * Whole minutes used today that are not exchanged yet.
     */
    public long getEffectiveMinutes() {
        return Math.max(0, mUsedTime / 60000 - alreadyExchangeMinutes);
    }
}
