package com.dn.sdk.test;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dn.sdk.R;

import lib.sdk.ad.feed.NewsFeedAd;

import java.util.List;

public class NewsFeedAdapter extends RecyclerView.Adapter {

    /**
     * The adapter keeps the caller's list itself, not a copy, so the owner must call a notify
     * method after changing it.
     */
    public List<NewsFeedAd> items;

    public NewsFeedAdapter(List<NewsFeedAd> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // With no parent given, the root element's layout_ attributes in item_cus_render are
        // ignored.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cus_render,
                null, false);
        NewsFeedHolder holder = new NewsFeedHolder(itemView);
        return holder;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsFeedHolder newsFeedHolder = (NewsFeedHolder) holder;
        // A recycled holder still holds the ad view of its previous position, and a view can have
        // only one parent, so the old one is removed first. This position's ad view may still sit in
        // a pooled holder's container, so it leaves that parent too.
        newsFeedHolder.container.removeAllViews();
        View adView = items.get(position).adView;
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        newsFeedHolder.container.addView(adView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class NewsFeedHolder extends RecyclerView.ViewHolder {
        public FrameLayout container;

        public NewsFeedHolder(@NonNull View itemView) {
            super(itemView);
            container = (FrameLayout) itemView.findViewById(R.id.container);
        }
    }


}
