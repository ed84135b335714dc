/*
 * Adds nothing to RecyclerView.ViewHolder beyond passing the row view to super.
 */
package com.obvadex.video.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表视频行的基类
 */
public class RecyclerItemBaseHolder extends RecyclerView.ViewHolder {

	public RecyclerItemBaseHolder(View itemView) {
		super(itemView);
	}
}
