/*
 * Shows a content page from KsAdSDK inside this fragment, reached through the ARouter path
 * /ks/ksVideo. MvvmLazyFragment drives the lifecycle, while this class supplies the layout, no
 * binding variable and no view model. initView loads the page and places its fragment into
 * fl_content.
 */
package com.obvadex.kuaishou;

import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.obvadex.base.fragment.MvvmLazyFragment;
import com.obvadex.kuaishou.databinding.KsVideoFragmentBinding;

/**
 * 看视频: the Kuaishou SDK's short-video content page.
 */
@Route(path = "/ks/ksVideo")
public class KsVideoFragment extends MvvmLazyFragment<KsVideoFragmentBinding, ViewModel> {

    /**
     * Content page position id; a placeholder, like the Kuaishou app id in MyApplication.
     */
    public static final long KS_CONTENT_POSITION_ID = 90009001L;

    @Override
    public int getLayoutId() {
        return R.layout.ks_video_fragment;
    }

    @Override
    public int getBindingVariable() {
        // 0 is the "_all" id in this module's BR lookup. The binding refuses every variable
        // anyway.
        return 0;
    }

    @Override
    public ViewModel createViewModel() {
        return null;
    }

    @Override
    public void initView() {
        KsScene scene = new KsScene.Builder(KS_CONTENT_POSITION_ID).build();
        KsContentPage contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        // Uses the child manager so the page's fragment lives inside this one.
        // commitAllowingStateLoss still commits after state is saved, but that change may be lost
        // on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content, contentPage.getFragment())
                .commitAllowingStateLoss();
    }
}
