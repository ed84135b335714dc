package com.zennora.wfdj.bean;

/**
 * One row of the free Wi-Fi list.
 */
public class FreeWifiBean {
    public String wifiName;

    public FreeWifiBean(String wifiName) {
        this.wifiName = wifiName;
    }
}
