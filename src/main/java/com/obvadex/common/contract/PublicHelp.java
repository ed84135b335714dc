/*
 * Keeps one process-wide PublicConfigBean behind a static instance. The setter accepts null, and
 * getPublicConfigBean returns null until a config is stored.
 */
package com.obvadex.common.contract;

/**
 * 保存启动时取到的公共配置
 */
public class PublicHelp {

    private static final PublicHelp instance = new PublicHelp();

    private PublicConfigBean publicConfigBean;

    public static PublicHelp getInstance() {
        return instance;
    }

    public PublicConfigBean getPublicConfigBean() {
        return publicConfigBean;
    }

    public void setPublicConfigBean(PublicConfigBean publicConfigBean) {
        this.publicConfigBean = publicConfigBean;
    }
}
