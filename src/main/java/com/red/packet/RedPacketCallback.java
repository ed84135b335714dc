/*
 * Relays one request's outcome to the red-packet activity. A non-null bean goes to setRedPacket
 * with the open flag fixed at construction, and an error's message goes to onRedPacketError. A
 * null success result is dropped, and nothing on the page changes.
 */
package com.red.packet;

import com.obvadex.network.exception.ApiException;
import com.red.packet.bean.RedPacketBean;

import network.callback.RequestCallback;

/**
 * 红包查询和拆红包的回调，结果交给红包页面
 */
public class RedPacketCallback extends RequestCallback<RedPacketBean> {

    public final RedPacketActivity activity;
    /**
     * true 为拆红包的结果
     */
    public final boolean open;

    public RedPacketCallback(RedPacketActivity activity, boolean open) {
        this.activity = activity;
        this.open = open;
    }

    @Override
    public void onSuccess(RedPacketBean bean) {
        if (bean != null) {
            activity.setRedPacket(bean, open);
        }
    }

    @Override
    public void onError(ApiException e) {
        activity.onRedPacketError(e.getMessage());
    }
}
