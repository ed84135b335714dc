package com.obvadex.common.contract;

/**
 * 只取 data 字段的返回（如用户标签）
 */
public class DataBean {

    public Object data;
}
