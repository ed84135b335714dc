/*
 * Loads a batch of self-rendered news-feed ads and shows them in a vertical RecyclerView. The
 * newsList field is handed to NewsFeedAdapter by reference, so the load callback refills that same
 * list and notifies the adapter instead of building a new one.
 */
package com.dn.sdk.test;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dn.sdk.AdLoadManager;
import com.dn.sdk.R;
import com.dn.sdk.databinding.ActivityNewsFeedBinding;
import com.dn.sdk.listener.IAdNewsFeedListener;

import lib.sdk.ad.feed.NewsFeedAd;

import java.util.ArrayList;
import java.util.List;

public class NewsFeedCustomerRenderActivity extends AppCompatActivity {
    public List<NewsFeedAd> newsList = new ArrayList<>();
    public NewsFeedAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNewsFeedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_news_feed);

        AdLoadManager.getInstance().loadNewsFeedCustomerRender(this, "47509", 5, new IAdNewsFeedListener() {
            @Override
            public void success(List<NewsFeedAd> newsFeedAds) {
                // Clearing before adding replaces any earlier batch rather than appending to it,
                // since the adapter reads this same list.
                newsList.clear();
                newsList.addAll(newsFeedAds);
                // The adapter is created only after the load call below, so a success call that
                // arrives first just fills the list, and setAdapter later shows it.
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String msg) {

            }
        });

        adapter = new NewsFeedAdapter(newsList);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleView.setAdapter(adapter);
    }
}
