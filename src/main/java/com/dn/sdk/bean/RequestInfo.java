/*
 * Plain mutable holder for one ad request; the shorter constructors leave width and height at 0
 * and container null, and every field can be changed after construction.
 */
package com.dn.sdk.bean;

import android.view.ViewGroup;

/**
 * 一次广告请求：广告位 id，宽高（dp），以及模板/Banner 广告放入的容器。
 */
public class RequestInfo {
    public String id;
    public float width;
    public float height;
    public ViewGroup container;

    public RequestInfo(String id) {
        this.id = id;
    }

    public RequestInfo(String id, float width, float height) {
        this.id = id;
        this.width = width;
        this.height = height;
    }

    public RequestInfo(String id, float width, float height, ViewGroup container) {
        this(id, width, height);
        this.container = container;
    }
}
