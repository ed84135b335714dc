/*
 * Parameters for one request. Width and height in dp only feed template loads; adCount feeds both
 * template and native loads and defaults to 1.
 */
package com.obvadex.b.main.info;

/**
 * 一次广告请求的广告位，以及模板广告的宽高（dp）和自渲染广告的条数。
 */
public class ObvaDexAD {
    public String positionid;
    public float width;
    public float height;
    public int adCount = 1;

    public ObvaDexAD(String positionid) {
        this.positionid = positionid;
    }

    public String getPositionid() {
        return positionid;
    }
}
