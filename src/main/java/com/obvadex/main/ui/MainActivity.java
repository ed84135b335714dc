/*
 * Hosts the main screen: a ViewPager of five routed fragments driven by a bottom tab bar that is
 * assembled by hand from a PageNavigationView.MaterialBuilder. onCreate scales density, builds the
 * fragments and adapter, then calls initView, which builds the tab views, links the controller to
 * the pager and selects the start page; the adapter must exist before initView hands it to the
 * pager. onCreate also requests a popup config and, for users not yet invited, reports an invite
 * code read from the installed package, then preloads ads and binds to ARouteHelper so the
 * annotated methods can switch pages from other modules. A tab change recolors the status bar, and
 * two back presses within two seconds finish every stacked activity.
 */
package com.obvadex.main.ui;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.annotation.DNMethodRoute;
import com.dn.sdk.AdLoadManager;
import com.dn.sdk.bean.RequestInfo;
import com.gyf.immersionbar.ImmersionBar;
import com.obvadex.base.activity.MvvmBaseActivity;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.common.updatedialog.UpdateManager;
import com.obvadex.main.R;
import com.obvadex.main.adapter.MainPageAdapter;
import com.obvadex.main.databinding.MainActivityMainBinding;
import com.obvadex.network.cache.model.CacheMode;
import com.meituan.android.walle.ChannelReader;
import com.umeng.analytics.MobclickAgent;

import app.display.ScreenAdapter;
import app.manager.ActivityStack;
import app.manager.AppStateManager;
import app.storage.KvStore;
import app.mvp.MvpView;
import app.config.InvitedSubscriber;
import app.config.PublicConfigSubscriber;
import com.obvadex.base.utils.AppUtils;
import app.common.network.request.GetRequest;
import app.common.network.request.PostRequest;
import app.util.EventTracker;
import support.network.params.common.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.majiajie.pagerbottomtabstrip.ItemController;
import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.internal.MaterialItemClickListener;
import me.majiajie.pagerbottomtabstrip.internal.MaterialItemLayout;
import me.majiajie.pagerbottomtabstrip.internal.MaterialItemVerticalClickListener;
import me.majiajie.pagerbottomtabstrip.internal.MaterialItemVerticalLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.MaterialItemAnimationListener;
import me.majiajie.pagerbottomtabstrip.item.MaterialItemView;
import me.majiajie.pagerbottomtabstrip.item.OnlyIconMaterialItemView;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;
import me.majiajie.pagerbottomtabstrip.utils.Utils;

import org.json.JSONObject;

/**
 * Registered under an ARouter path so other modules can open it; it uses no view model and reads
 * its views only through viewDataBinding.
 */
@Route(path = "/main/Main")
public class MainActivity extends MvvmBaseActivity<MainActivityMainBinding, MvpView> {


    /**
     * List order is page order: 0 home, 1 video answer, 2 ks video, 3 idiom, 4 user; the
     * page-switching route methods below depend on these indices.
     */
    public List<Fragment> fragments;
    public MainPageAdapter adapter;

    public NavigationController mNavigationController;
    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and shows the
     * toast instead of exiting.
     */
    public long lastBackPressTime = 0;

    public static void start(Context context) {
        // Sets the "first" flag to false in KvStore before launching this screen.
        KvStore.Holder.instance.kv.encode("first", false);
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.main_activity_main;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public MvpView getViewModel() {
        return null;
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        // Each fragment is created through its ARouter path, and the cast assumes navigation()
        // returns a Fragment; the order of the add calls sets the page indices.
        fragments = new ArrayList<>();
        Fragment home = (Fragment) ARouter.getInstance().build("/home/wfdj").navigation();
        Fragment video = (Fragment) ARouter.getInstance().build("/video/VideoAnswerQuestion").navigation();
        Fragment ks = (Fragment) ARouter.getInstance().build("/ks/ksVideo").navigation();
        Fragment guess = (Fragment) ARouter.getInstance().build("/guess/GuessIdiom").navigation();
        Fragment user = (Fragment) ARouter.getInstance().build("/user/User").navigation();
        fragments.add(home);
        fragments.add(video);
        fragments.add(ks);
        fragments.add(guess);
        fragments.add(user);
        // With this behavior only the visible page is resumed, and off-screen pages stay capped at
        // STARTED.
        adapter = new MainPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // A new adapter may not have its list yet, so one is created before the fragments are
        // appended.
        if (adapter.fragmentList == null) {
            adapter.fragmentList = new ArrayList<>();
        }
        adapter.fragmentList.addAll(fragments);
        // Notifies the adapter so the pager sees all five pages once it is attached in initView.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Density is adapted to a 375-unit design width before super.onCreate and initView build
        // views, and is restored at restoreAppDensity right after initView.
        ScreenAdapter.adapt(this, 375.0F);
        super.onCreate(savedInstanceState);

        //默认底部tab0的页面颜色
        ImmersionBar bar = ImmersionBar.with(this);
        // Same bar settings as toggleStatusBar case 0, matching the first tab, which is checked by
        // default.
        bar.statusBarColor(R.color.main_color_bar);
        bar.navigationBarColor(R.color.white);
        bar.fitsSystemWindows(true);
        bar.statusBarDarkFont(true);
        bar.init();


        initFragment();
        initView(0);
        ScreenAdapter.restoreAppDensity();
        // The built query parameters are appended to the config URL, and NO_CACHE makes the
        // request always go to the network; PublicConfigSubscriber handles the reply.
        String param = RequestParams.build(false);
        String url = "https://api.example/rule/v1/calculate/wfdj-adPopupConfig-prod" + param;
        GetRequest request = new GetRequest(url);

        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new PublicConfigSubscriber());

        //未被邀请时，读取安装包中的邀请码并上报
        UserInfoBean info = LoginHelp.getInstance().getUserInfoBean();
        // A missing user record counts as not invited, so the invite lookup also runs before any
        // login.
        if (info == null || !info.isInvited()) {
            Context context = AppUtils.getAppContext();
            String path;
            // Any failure while reading the application info leaves path null, and the package
            // lookup below is then skipped.
            try {
                ApplicationInfo appInfo = context.getApplicationInfo();
                path = (appInfo != null) ? appInfo.sourceDir : null;
            } catch (Throwable e) {
                path = null;
            }

            // The map comes from ChannelReader.getMap over the installed package file. A null path, a null map or
            // a missing "invite_code" key all end with an empty code.
            Map<String, String> extras = TextUtils.isEmpty(path) ? null : ChannelReader.getMap(new File(path));
            String code = extras == null ? null : extras.get("invite_code");
            // A missing code is normalized to an empty string, so the report is sent only when the
            // package carried a non-empty value.
            if (TextUtils.isEmpty(code)) {
                code = "";
            }
            if (!TextUtils.isEmpty(code)) {
                // If building the JSON throws, json stays empty and the request is still sent with
                // an empty body.
                String json = "";
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("invite_code", code);
                    json = jsonObject.toString();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                PostRequest inviteRequest = new PostRequest("https://api.example/share/v1/code");
                inviteRequest.jsonBody = json;
                inviteRequest.cacheMode = CacheMode.NO_CACHE;
                // InvitedSubscriber receives the same info object, which can be null at this
                // point.
                inviteRequest.execute(new InvitedSubscriber(info));
            }
        }
        // Asks the dialog page service to run its "redPacket" entry with this activity as the
        // caller.
        ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "redPacket", this);
        AdLoadManager.getInstance().cacheRewardVideo(this, new RequestInfo("REWARD_VIDEO_POSITION_ID"), null);
        //Feed流模板广告
        float screenWidth = AppUtils.getScreenWidth(this);
        // Converts the screen width from pixels to dp for the feed ad request, e.g. 1080 px at
        // density 3.0 gives 360; the height is passed as 0.
        float realWidth = (screenWidth / getResources().getDisplayMetrics().density);
        AdLoadManager.getInstance().cacheFeedTempLate(this, new RequestInfo("FEED_POSITION_ID", realWidth, 0, null));
        // Binding registers this instance so the DNMethodRoute methods can be invoked by route;
        // onDestroy undoes it.
        ARouteHelper.bind(this);
        UpdateManager.getInstance().checkUpdate(this, false, null);

    }


    /**
     * The tab layouts always start with item 0 checked; position only picks the pager page once
     * the pager is linked to the tab bar.
     */
    private void initView(int position) {
        int defaultColor = getResources().getColor(R.color.main_bottom_default_color);
        int mainColor = getResources().getColor(R.color.main_color_bar);
        PageNavigationView bottomView = viewDataBinding.bottomView;
        PageNavigationView.MaterialBuilder builder = bottomView.new MaterialBuilder();
        // Five items in the same order as the fragments, each using mainColor as its checked
        // color.
        builder.addItem(R.drawable.main_home, "首页", mainColor);
        builder.addItem(R.drawable.main_spdt_image, "视频答题", mainColor);
        builder.addItem(R.drawable.main_ks_image, "看视频", mainColor);
        builder.addItem(R.drawable.main_guess_word, "成语", mainColor);

        builder.addItem(R.drawable.main_user, "我的", mainColor);
        builder.defaultColor = defaultColor;
        // Gives whichever tab layout is built a LayoutTransition so adding the items is animated.
        builder.animateLayoutChanges = true;

        //构建底部导航栏
        bottomView.enableVerticalLayout = builder.enableVerticalLayout;
        // Cannot trip with the five items added above, but it guards the index-0 access further
        // down.
        if (builder.itemDatas.isEmpty()) {
            throw new RuntimeException("must add a navigation item");
        }
        // Falls back to a translucent black only when the default color resolved to 0.
        if (builder.defaultColor == 0) {
            builder.defaultColor = 0x56000000;
        }
        ItemController tabLayout;
        // builder.enableVerticalLayout true builds the icon-only vertical layout; otherwise the titled horizontal
        // layout is built.
        if (builder.enableVerticalLayout) {
            //仅图标的竖直布局
            ArrayList<BaseTabItem> items = new ArrayList<>();
            for (PageNavigationView.MaterialItemData itemData : builder.itemDatas) {
                OnlyIconMaterialItemView itemView = new OnlyIconMaterialItemView(bottomView.getContext());
                String title = itemData.title;
                Drawable drawable = itemData.drawable;
                Drawable checkedDrawable = itemData.checkedDrawable;
                boolean tintIcon = builder.tintIcon;
                int itemDefaultColor = builder.defaultColor;
                int checkedColor = itemData.checkedColor;
                itemView.title = title;
                itemView.defaultColor = itemDefaultColor;
                itemView.checkedColor = checkedColor;
                itemView.tintIcon = tintIcon;
                // With tintIcon, both drawables are recolored to the default and checked colors;
                // otherwise they are used as supplied.
                if (tintIcon) {
                    itemView.defaultDrawable = Utils.tinting(drawable, itemDefaultColor);
                    itemView.checkedDrawable = Utils.tinting(checkedDrawable, itemView.checkedColor);
                } else {
                    itemView.defaultDrawable = drawable;
                    itemView.checkedDrawable = checkedDrawable;
                }
                itemView.icon.setImageDrawable(itemView.defaultDrawable);
                // The ripple keeps the RGB of the checked color and forces alpha to 0x56, e.g.
                // 0xFFE53935 becomes 0x56E53935; the single empty state set matches every view
                // state.
                itemView.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[0]},
                        new int[]{checkedColor & 0xffffff | 0x56000000}), null, null));
                items.add(itemView);
            }
            MaterialItemVerticalLayout verticalLayout = new MaterialItemVerticalLayout(bottomView.getContext());
            tabLayout = verticalLayout;
            boolean animateLayoutChanges = builder.animateLayoutChanges;
            // The list is cleared first so it holds exactly these items and nothing left over.
            verticalLayout.items.clear();
            verticalLayout.items.addAll(items);
            if (animateLayoutChanges) {
                verticalLayout.setLayoutTransition(new LayoutTransition());
            }
            int size = verticalLayout.items.size();
            for (int index = 0; index < size; index++) {
                BaseTabItem item = verticalLayout.items.get(index);
                // Every item is unchecked as it is added, then item 0 and selected are set
                // together so the views and the selection index agree.
                item.setChecked(false);
                verticalLayout.addView(item);
                item.setOnClickListener(new MaterialItemVerticalClickListener(verticalLayout, item));
            }
            verticalLayout.selected = 0;
            verticalLayout.items.get(0).setChecked(true);
            verticalLayout.setPadding(0, bottomView.tabPaddingTop, 0, bottomView.tabPaddingBottom);
            // Replaces any layout already inside the navigation view with the new one.
            bottomView.removeAllViews();
            bottomView.addView(verticalLayout);
        } else {
            //带文字的水平布局
            ArrayList<MaterialItemView> items = new ArrayList<>();
            // Kept in step with items, index for index, so the ripple loop below can look up each
            // item's checked color.
            ArrayList<Integer> checkedColors = new ArrayList<>();
            for (PageNavigationView.MaterialItemData itemData : builder.itemDatas) {
                checkedColors.add(itemData.checkedColor);
                MaterialItemView itemView = new MaterialItemView(bottomView.getContext());
                String title = itemData.title;
                Drawable drawable = itemData.drawable;
                Drawable checkedDrawable = itemData.checkedDrawable;
                boolean tintIcon = builder.tintIcon;
                int itemDefaultColor = builder.defaultColor;
                int checkedColor = itemData.checkedColor;
                itemView.tintIcon = tintIcon;
                itemView.defaultColor = itemDefaultColor;
                itemView.checkedColor = checkedColor;
                if (tintIcon) {
                    itemView.defaultDrawable = Utils.tinting(drawable, itemDefaultColor);
                    itemView.checkedDrawable = Utils.tinting(checkedDrawable, itemView.checkedColor);
                } else {
                    itemView.defaultDrawable = drawable;
                    itemView.checkedDrawable = checkedDrawable;
                }
                itemView.label.setText(title);
                itemView.label.setTextColor(itemDefaultColor);
                itemView.icon.setImageDrawable(itemView.defaultDrawable);
                // Single-value animator that runs to 1.0 over 115 ms with ease-in-out; its
                // listener drives the item's check animation.
                itemView.animator = ValueAnimator.ofFloat(1.0F);
                itemView.animator.setDuration(115L);
                itemView.animator.setInterpolator(new AccelerateDecelerateInterpolator());
                itemView.animator.addUpdateListener(new MaterialItemAnimationListener(itemView));
                items.add(itemView);
            }
            MaterialItemLayout horizontalLayout = new MaterialItemLayout(bottomView.getContext());
            if (builder.animateLayoutChanges) {
                horizontalLayout.setLayoutTransition(new LayoutTransition());
            }
            horizontalLayout.items.clear();
            horizontalLayout.items.addAll(items);
            // Ripples are set only after the items list is filled, using checkedColors at the same
            // index, with the same alpha rule as the vertical branch.
            for (int index = 0; index < horizontalLayout.items.size(); index++) {
                horizontalLayout.items.get(index)
                        .setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[0]},
                        new int[]{checkedColors.get(index) & 0xffffff | 0x56000000}), null, null));
            }
            int size = horizontalLayout.items.size();
            for (int index = 0; index < size; index++) {
                MaterialItemView item = horizontalLayout.items.get(index);
                item.setChecked(false);
                horizontalLayout.addView(item);
                item.setOnClickListener(new MaterialItemClickListener(horizontalLayout, item));
            }
            horizontalLayout.selected = 0;
            horizontalLayout.items.get(0).setChecked(true);
            horizontalLayout.setPadding(0, bottomView.tabPaddingTop, 0, bottomView.tabPaddingBottom);
            bottomView.removeAllViews();
            bottomView.addView(horizontalLayout);
            tabLayout = horizontalLayout;
        }
        // Wraps the new tab layout in a controller, registers bottomView.tabItemListener as its
        // selection listener and keeps it as mNavigationController.
        bottomView.navigationController = new NavigationController(bottomView.new BottomLayoutControllerImpl(), tabLayout);
        bottomView.navigationController.itemController.addTabItemSelectedListener(bottomView.tabItemListener);
        mNavigationController = bottomView.navigationController;
        // Makes sure the bottom bar is shown after it has been rebuilt.
        mNavigationController.bottomLayoutController.showBottomLayout();

        // Keeps one page on each side of the current one alive in the pager.
        viewDataBinding.cvContentView.setOffscreenPageLimit(1);
        viewDataBinding.cvContentView.setAdapter(adapter);
        // Links the tab bar to the pager before the page is set, so the pager's page change
        // reaches the tabs.
        mNavigationController.bottomLayoutController.setupWithViewPager(viewDataBinding.cvContentView);
        viewDataBinding.cvContentView.setCurrentItem(position);
        // Each tab selection recolors the status bar for the new index; old is ignored.
        mNavigationController.itemController.addSimpleTabItemSelectedListener(new SimpleTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                toggleStatusBar(index);
            }
        });
        // Marks the app state as 2; onDestroy and the exiting back press reset it to -1.
        AppStateManager.getInstance().status = 2;
    }

    /**
     * Every case sets a white navigation bar, dark status font and fitsSystemWindows; only the
     * status color differs: pages 0 and 4 use main_color_bar, 1 uses the fuli color and also
     * tracks an event, 2 and 3 use main_blue_57. Other positions change nothing.
     */
    @DNMethodRoute("com.toggleStatusBar")
    private void toggleStatusBar(int position) {

        switch (position) {
            case 0: {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.statusBarColor(R.color.main_color_bar);
                bar.navigationBarColor(R.color.white);
                bar.fitsSystemWindows(true);
                bar.statusBarDarkFont(true);
                bar.init();
                break;
            }
            case 1: {
                EventTracker.track(this, "to_benefit_bottom_nav");
                ImmersionBar bar = ImmersionBar.with(this);
                bar.statusBarColor(R.color.main_fuli_color_bar);
                bar.navigationBarColor(R.color.white);
                bar.fitsSystemWindows(true);
                bar.statusBarDarkFont(true);
                bar.init();
                break;
            }
            case 2: {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.statusBarColor(R.color.main_blue_57);
                bar.navigationBarColor(R.color.white);
                bar.fitsSystemWindows(true);
                bar.statusBarDarkFont(true);
                bar.init();
                break;
            }
            case 3: {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.statusBarColor(R.color.main_blue_57);
                bar.navigationBarColor(R.color.white);
                bar.fitsSystemWindows(true);
                bar.statusBarDarkFont(true);
                bar.init();
                break;
            }
            case 4: {
                ImmersionBar bar = ImmersionBar.with(this);
                bar.statusBarColor(R.color.main_color_bar);
                bar.navigationBarColor(R.color.white);
                bar.fitsSystemWindows(true);
                bar.statusBarDarkFont(true);
                bar.init();
                break;
            }
            default:
                break;

        }
    }

    /**
     * Switches to page 3, the idiom fragment, and quietly does nothing while the binding or pager
     * is missing; the route methods below follow the same guard.
     */
    @DNMethodRoute("/guess/startGuessIdiom")
    public void onGuessItemView() {
        if (viewDataBinding == null || viewDataBinding.cvContentView == null) {
            return;
        }
        viewDataBinding.cvContentView.setCurrentItem(3);
    }

    @DNMethodRoute("/home/startHome")
    public void onHomeItemView() {
        if (viewDataBinding == null || viewDataBinding.cvContentView == null) {
            return;
        }
        viewDataBinding.cvContentView.setCurrentItem(0);
    }

    @DNMethodRoute("/video/videoHome")
    public void onVideoItemView() {
        if (viewDataBinding == null || viewDataBinding.cvContentView == null) {
            return;
        }
        viewDataBinding.cvContentView.setCurrentItem(1);
    }

    /**
     * Selects page 1, the same page as onVideoItemView.
     */
    @DNMethodRoute("/community/startCommunity")
    public void onWelfareItemView() {
        if (viewDataBinding == null || viewDataBinding.cvContentView == null) {
            return;
        }
        viewDataBinding.cvContentView.setCurrentItem(1);
    }

    /**
     * Jumps to page 4, the user fragment, without the scroll animation.
     */
    @DNMethodRoute("com.domews.main.ui.MainActivity.onMyView")
    public void onMyView() {
        if (viewDataBinding == null || viewDataBinding.cvContentView == null) {
            return;
        }
        viewDataBinding.cvContentView.setCurrentItem(4, false);
    }

    /**
     * 获取当前页面的位置
     */
    @DNMethodRoute("com.domews.main.ui.MainActivity.getCurrentFragmentPosition")
    public int getCurrentFragmentPosition() {
        // Returns 0 when the pager is missing, the same value as the first page, so a caller
        // cannot tell the two apart.
        if (viewDataBinding == null || viewDataBinding.cvContentView == null) {
            return 0;
        }
        return viewDataBinding.cvContentView.getCurrentItem();
    }

    /**
     * 设置当前页面的位置
     */
    @DNMethodRoute("com.domews.main.ui.MainActivity.setCurrentItemPosition")
    public void setCurrentItemPosition(int position) {
        if (viewDataBinding == null || viewDataBinding.cvContentView == null) {
            return;
        }
        // Jumps without animation; position is not range-checked here.
        viewDataBinding.cvContentView.setCurrentItem(position, false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only onNewIntent runs this check, so an extra on the intent that first created the
        // activity is not examined.
        notificationSkip(intent);
    }


    private void notificationSkip(Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing extra reads as 0; only the exact value compared below invokes the home view
        // model route.
        int intentInfo = intent.getIntExtra("intent_notify", 0);
        if (intentInfo == 39321) {
            ARouteHelper.build("com.obvadex.home.viewModel.HomeViewModel.notifyClickGetAward").invoke();
        }
    }

    @Override
    public void onDestroy() {
        // Unbinds before super.onDestroy so routed calls no longer reach this instance.
        ARouteHelper.unBind(this);
        AppStateManager.getInstance().status = -1;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit: a second press 1500 ms after the first closes
        // everything, while one 2500 ms later shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime < 2000) {
            AppStateManager.getInstance().status = -1;
            String event = "";
            if (!TextUtils.isEmpty(event)) {
                //友盟统计
                MobclickAgent.onEvent(this, event);
            }
            event = "shutdown";
            if (!TextUtils.isEmpty(event)) {
                EventTracker.track(this, event);
            }
            //关闭所有页面
            // Finishes every stacked activity not already finishing, then empties the stack. The
            // list is cleared even if the loop throws.
            try {
                int size = ActivityStack.activities.size();
                for (int i = 0; i < size; i++) {
                    if (ActivityStack.activities.get(i) != null) {
                        Activity activity = ActivityStack.activities.get(i);
                        if (activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                    }
                }
                ActivityStack.activities.clear();
            } catch (Exception e) {
                ActivityStack.activities.clear();
                e.printStackTrace();
            }
            // Finishes this activity as well, whether or not it was in the stack.
            finish();
        } else {
            Toast.makeText(getApplicationContext(), "再按一次退出！", Toast.LENGTH_SHORT).show();
            // Records this press as the start of a new two-second window.
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    public void newcomerWelfare() {
        // Opens ReceiveAwardsActivity only when no user is logged in and the stored user info
        // marks the user as new; it assumes getUserInfoBean is non-null in that case.
        if (!LoginHelp.getInstance().isLogin() && LoginHelp.getInstance().getUserInfoBean().isIsNew()) {
            Intent intent = new Intent(MainActivity.this, ReceiveAwardsActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause are forwarded to the dialog page service; newcomerWelfare runs on every
        // resume, so the award screen opens again each time while its conditions hold.
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketResume");
        newcomerWelfare();
    }

    @Override
    public void onPause() {
        super.onPause();
        ARouteHelper.routeAccessService("/dialog/dialogPage", "onRedPacketPause");
    }
}
