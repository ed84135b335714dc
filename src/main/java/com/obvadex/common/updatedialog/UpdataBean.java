/*
 * Serializable, so UpdateManager's rule can be passed to UpdateActivityDialog as an Intent extra.
 */
package com.obvadex.common.updatedialog;

import java.io.Serializable;

/**
 * 升级规则
 */
public class UpdataBean implements Serializable {
    public int version_code;
    public String apk_url;
    public String upgrade_info;
    public boolean force_upgrade;
}
