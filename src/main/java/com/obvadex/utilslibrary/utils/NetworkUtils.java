/*
 * Holds just the NetworkType enum, with seven states: Wi-Fi, 5G through 2G, unknown and none.
 */
package com.obvadex.utilslibrary.utils;

/**
 * 网络工具
 */
public class NetworkUtils {

    /**
     * 网络类型
     */
    public enum NetworkType {
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }
}
