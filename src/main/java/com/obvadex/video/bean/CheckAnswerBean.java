/*
 * Plain data holder of three integer fields for an answer-check result, with no logic of its own.
 */
package com.obvadex.video.bean;

import com.obvadex.common.contract.BaseCustomViewModel;

public class CheckAnswerBean extends BaseCustomViewModel {

	public int id;

	public int value;

	public int right;
}
