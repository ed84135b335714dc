package com.obvadex.video.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

/**
 * 获得金币的通知：答对后金币已加到账户，页面据此刷新金币
 */
public class GetGoldBean extends BaseCustomViewModel {
}
