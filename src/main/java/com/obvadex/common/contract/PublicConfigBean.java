package com.obvadex.common.contract;

/**
 * 公共配置（弹窗广告配置），服务端 rule/v1/calculate/wfdj-adPopupConfig-prod 返回
 */
public class PublicConfigBean {
}
