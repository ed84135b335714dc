/*
 * Plain data classes for ad configuration. A DataBean pairs an app position id with a channel name
 * and that channel's own ids, which are held in UnionInfo.
 */
package com.obvadex.admediation.bean;

/**
 * 广告配置（服务端 ad/v1/config 返回 DataBean 的列表）。
 */
public class NewAdInfo {

    /**
     * 一个广告位由哪个渠道、用哪个渠道的 appId/广告位 id 来填充。
     */
    public static class DataBean {
        /** App 内的广告位 id，如 "47529" */
        public String position_id;
        /** 渠道：GDT、KS、SigMob、CSJ、ZK */
        public String channel;
        /**
         * May be null. getUnionInfo returns it unchanged, and KsRewardVideoCache.preLoad
         * dereferences it directly.
         */
        public UnionInfo union_info;
        public String extra_info;

        public UnionInfo getUnionInfo() {
            return union_info;
        }

        public String getExtra_info() {
            return extra_info;
        }

        public static class UnionInfo {
            public String app_id;
            public String app_key;
            /**
             * The channel-side slot id, separate from DataBean.position_id. KsRewardVideoCache
             * parses it as a long.
             */
            public String position_id;

            public String getAppId() {
                return app_id;
            }

            public String getAppKey() {
                return app_key;
            }

            public String getPositionId() {
                return position_id;
            }
        }
    }
}
