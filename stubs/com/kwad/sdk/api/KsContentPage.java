// Stand-in for Kuaishou ad SDK's KsContentPage (com.kwad.sdk.api), shipped only as a vendor AAR: the SDK's
// short-video feed is a renderer of its own, so this page only shows which content position it stands for.
package com.kwad.sdk.api;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class KsContentPage {
    private final long posId;

    KsContentPage(long posId) {
        this.posId = posId;
    }

    public Fragment getFragment() {
        return ContentFragment.newInstance(posId);
    }

    public static class ContentFragment extends Fragment {

        static ContentFragment newInstance(long posId) {
            ContentFragment fragment = new ContentFragment();
            Bundle args = new Bundle();
            args.putLong("posId", posId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setText("快手短视频 " + requireArguments().getLong("posId"));
            return view;
        }
    }
}
