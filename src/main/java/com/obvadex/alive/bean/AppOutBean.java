package com.obvadex.alive.bean;

/**
 * 应用外弹窗的配置
 */
public class AppOutBean {
}
