/*
 * Shows a vertical pager of question videos that play one at a time and stop for a quiz. Loaded
 * questions go into a list shared with the adapter; page changes and the end of each video route
 * playback through playVideo, which attaches playListener to the page's player. That listener
 * pauses at a configured second and opens the one shared AnswerDialog, whose answer goes to
 * checkAnswer for a reward or an error dialog. The answering and dismissed flags stop the dialog
 * from reopening and keep onResume from restarting playback while a dialog is up.
 */
package com.obvadex.video;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dn.drouter.ARouteHelper;
import com.obvadex.base.fragment.MvvmLazyLiveDataFragment;
import com.obvadex.video.adapter.VideoAdapter;
import com.obvadex.video.adapter.holder.RecyclerItemNormalHolder;
import com.obvadex.video.bean.CheckAnswerBean;
import com.obvadex.video.bean.GetGoldBean;
import com.obvadex.video.bean.QueryBean;
import com.obvadex.video.bean.VideoBean;
import com.obvadex.video.databinding.SpdtVideoFragmentBinding;
import com.obvadex.video.player.SampleCoverVideo;
import com.obvadex.video.viewmodel.VideoViewModel;
import com.obvadex.video.widgets.AnswerDialog;
import com.obvadex.video.widgets.AnswerErrorDialog;
import com.obvadex.video.widgets.DayTaskDialog;

import lib.base.mvvm.binding.DataBindingVars;
import app.core.video.AnswerErrorListener;
import app.core.video.ads.AdsConfig;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/video/VideoAnswerQuestion")
public class VideoFragment extends MvvmLazyLiveDataFragment<SpdtVideoFragmentBinding, VideoViewModel> {
    /**
     * Points at the same questions list object, so pager indices and list indices match.
     */
    public VideoAdapter adapter;
    public List<VideoBean.QuestionBean> questions= new ArrayList<>();
    /**
     * Index last passed to playVideo, set even when that page had no holder yet, so onResume can
     * retry it.
     */
    public int position;
    /**
     * True from the opening of an answer dialog until a holder starts playing or 1500 ms after the
     * dialog closes; while true no second dialog opens and onResume does not resume playback.
     */
    public boolean answering = false;
    /**
     * Created on first use and reused, with its question replaced before each showing.
     */
    public AnswerDialog answerDialog;
    public DayTaskDialog dayTaskDialog;

    @Override
    public void onFragmentFirstVisible() {
        adapter = new VideoAdapter(getContext(),questions);
        ARouteHelper.bind(viewModel);
        observeQueryBean();
        // Each gold result calls observeQueryBean again, attaching one more observer that writes
        // the query data into the binding.
        viewModel.getGold.observe(this, new Observer<GetGoldBean>() {
            @Override
            public void onChanged(GetGoldBean getGoldBean) {
                observeQueryBean();
            }
        });
        mDataBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh reloads from scratch and, through loadVideoList, restarts
                // playback at page 0.
                loadVideoList(true,0);
            }
        });
        mDataBinding.viewPager2.setAdapter(adapter);
        mDataBinding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        // Keeps the next page laid out, so a page selected by the auto-advance has its holder at
        // once and playVideo finds it.
        mDataBinding.viewPager2.setOffscreenPageLimit(1);
        mDataBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Any page change closes an open answer dialog, whose question was taken from the
                // page being left.
                if(answerDialog != null) {
                    answerDialog.disMissDialog();
                }
                super.onPageSelected(position);
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                // Switches playback only when a video is already playing under the
                // "RecyclerView2List" tag and the selected page is not the one playing, so
                // re-selecting the current page does not restart it.
                if (playPosition >= 0 && GSYVideoManager.instance().getPlayTag().equals("RecyclerView2List") && position != playPosition) {
                    playVideo(position);
                }
                // Fetches more when two or fewer pages remain; with 10 questions, selecting page 8
                // gives 10 - 8 = 2 and appends the next batch.
                if(questions.size()-position <= 2){
                    loadVideoList(false,position);
                }
            }
        });
        // Posting waits until the pager has laid out its pages, because playVideo finds no holder
        // for page 0 before then.
        mDataBinding.viewPager2.post(() -> playVideo(0));
        loadVideoList(true,0);
        adapter.answerListener = () -> showAnswerDialog();
    }

    public final void observeQueryBean(){
        viewModel.getQuery().observe(VideoFragment.this, new Observer<QueryBean>() {
            @Override
            public void onChanged(QueryBean queryBean) {
                mDataBinding.setQueryBean(queryBean);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.spdt_video_fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        ARouteHelper.unBind(viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();

        // The main activity is asked through the router for its current tab; the answer dialog is
        // closed only when that index is not 1.
        int currentPosition = (Integer)ARouteHelper.build("com.domews.main.ui.MainActivity.getCurrentFragmentPosition")
                .invoke();
        if(currentPosition != 1){
            if(answerDialog != null) {
                answerDialog.disMissDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback stays paused while a quiz or the daily task dialog is up; otherwise an existing
        // player listener is resumed, and with none the page at position is started afresh.
        if(!answering && !dismissed) {
            if (GSYVideoManager.instance().listener() != null) {
                GSYVideoManager.onResume(false);
            } else {
                playVideo(position);
            }
        }
        observeQueryBean();
    }

    @Override
    public DataBindingVars getStateLayout() {
        DataBindingVars dataBindingVars = new DataBindingVars();
        // Supplies the DismissHandler, whose showTaskDialog takes a View, and an empty QueryBean
        // that observeQueryBean later replaces.
        dataBindingVars.add(34, new DismissHandler());
        dataBindingVars.add(36, new QueryBean());
        return dataBindingVars;
    }

    public final synchronized void loadVideoList(boolean isInit,int playPosition) {
        viewModel.getVideoList().observe(this, new Observer<VideoBean>() {
            @Override
            public void onChanged(VideoBean videoBean) {
                if (videoBean != null && videoBean.quesList != null) {
                    if(isInit){
                        questions.clear();
                    }
                    // Taken before addAll so the insert notice names only the new rows: with 8
                    // questions and 5 arriving, rows 8 to 12 are reported.
                    int start = questions.size();
                    questions.addAll(videoBean.quesList);
                    adapter.questions = questions;
                    // A first page redraws every row and starts playing at playPosition. A page
                    // loaded for more only adds rows after the others, so the video playing now
                    // goes on.
                    if (isInit) {
                        adapter.notifyDataSetChanged();
                        mDataBinding.viewPager2.post(() -> playVideo(playPosition));
                    } else {
                        adapter.notifyItemRangeInserted(start, videoBean.quesList.size());
                    }
                }
                // Runs even when the result or its list is null, so a failed load also stops the
                // refresh spinner.
                mDataBinding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public final void playVideo(int position){
        this.position = position;
        // ViewPager2 shows its pages through an inner RecyclerView, its first child, whose holder
        // for the page carries the player.
        RecyclerView recyclerView = (RecyclerView) mDataBinding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        // A page not yet laid out has no holder; then nothing plays and answering keeps its value.
        if (viewHolder != null) {
            answering = false;
            RecyclerItemNormalHolder videoHolder = (RecyclerItemNormalHolder) viewHolder;
            // The manager's listener is set only when it has none, so a player already holding it
            // keeps it.
            if(GSYVideoManager.instance().listener() == null) {
                videoHolder.videoPlayer.getGSYVideoManager().setListener(videoHolder.videoPlayer);
            }
            // This registration is what drives the timed quiz and the move to the next page.
            videoHolder.videoPlayer.registerVideoPlayListener(playListener);
            videoHolder.videoPlayer.startPlayLogic();
        }
    }

    public SampleCoverVideo.VideoPlayListener playListener = (progress, secProgress, current, total, changed) -> {
        int showAdsNum = AdsConfig.get().showAdsNum;
        // Zero from the ads config falls back to 10 seconds.
        if(showAdsNum == 0){
            showAdsNum = 10;
        }
        // Whole seconds of the position in milliseconds, so 10999 gives 10; the answering check
        // keeps further reports within that same second from opening the dialog again.
        int currentPlayTime = current/1000;
        if(currentPlayTime == showAdsNum && !answering){
            int playPosition = position;
            answering = true;
            if (answerDialog == null) {
                answerDialog = new AnswerDialog();
                answerDialog.question = questions.get(playPosition);
                answerDialog.closeListener = () -> {
                    GSYVideoManager.onResume(false);
                    // Clearing answering 1500 ms later keeps it set past the rest of the quiz
                    // second, which would otherwise match showAdsNum again and reopen the dialog.
                    mDataBinding.viewPager2.postDelayed(() -> answering = false, 1500);
                };
                answerDialog.resultListener = this::checkAnswer;
            }
            FragmentActivity activity = getActivity();
            // Skips adding a dialog that is already showing or when the fragment has no activity;
            // commitAllowingStateLoss lets the add go through even after the activity has saved
            // its state.
            if (!answerDialog.isVisible() && activity != null) {
                answerDialog.question = questions.get(playPosition);
                activity.getSupportFragmentManager().beginTransaction()
                        .add(answerDialog, "answerQuestion")
                        .commitAllowingStateLoss();
            }
            GSYVideoManager.onPause();
        }
        // Near the end of the video, for example total 30500 ms gives 30 - 1 = 29, so from the
        // 29th second the pager advances one page and plays it, unless the current page is the
        // last loaded question.
        if(currentPlayTime >= total/1000 - 1){
            int position = mDataBinding.viewPager2.getCurrentItem();
            if(position < questions.size()-1){
                mDataBinding.viewPager2.setCurrentItem(mDataBinding.viewPager2.getCurrentItem() + 1, true);
                playVideo(mDataBinding.viewPager2.getCurrentItem());
            }
        }
    };

    public final void showAnswerDialog(){
        // The same opening steps as the timed pause in playListener, started from the adapter
        // instead of a playback second.
        if(!answering) {
            int playPosition = position;
            answering = true;
            if (answerDialog == null) {
                answerDialog = new AnswerDialog();
                answerDialog.question = questions.get(playPosition);
                answerDialog.closeListener = () -> {
                    GSYVideoManager.onResume(false);
                    mDataBinding.viewPager2.postDelayed(() -> answering = false, 1500);
                };
                answerDialog.resultListener = this::checkAnswer;
            }
            FragmentActivity activity = getActivity();
            if (!answerDialog.isVisible() && activity != null) {
                answerDialog.question = questions.get(playPosition);
                activity.getSupportFragmentManager().beginTransaction()
                        .add(answerDialog, "answerQuestion")
                        .commitAllowingStateLoss();
            }
            GSYVideoManager.onPause();
        }
    }

    public boolean dismissed = false;
    /**
     * Setting dismissed makes onResume leave playback paused until the task dialog reports its
     * dismissal.
     */
    public class DismissHandler{
        public void onDialogDismiss(){
            dismissed = false;
            GSYVideoManager.onResume(false);
        }

        /**
         * 每日任务：暂停视频，弹出任务弹框，弹框关闭时恢复播放
         */
        public void showTaskDialog(View view){
            dismissed = true;
            GSYVideoManager.onPause();
            dayTaskDialog = new DayTaskDialog(R.style.spdt_BaseDialogOutInAnim);
            dayTaskDialog.cancelListener = this::onDialogDismiss;
            dayTaskDialog.show(getChildFragmentManager(), "dayTask");
        }
    }

    public void checkAnswer(VideoBean.QuestionBean question) {
        // Sends the question's id and chosen answer; the result decides between closing the quiz,
        // a gold reward or an error dialog.
        viewModel.checkAnswer(question.id, question.already).observe(this, new Observer<CheckAnswerBean>() {
            @Override
            public void onChanged(CheckAnswerBean goldInfo) {
                // A null result closes the quiz and frees answering after the same 1500 ms delay
                // as a normal close.
                if (goldInfo == null) {
                    if(answerDialog != null) {
                        mDataBinding.viewPager2.postDelayed(() -> answering = false, 1500);
                        answerDialog.disMissDialog();
                    }
                } else if (question.already == question.right) {
                    viewModel.showGoldRewardDialog(getActivity(),goldInfo);
                } else {
                    if(question.isFirstAnswer) {
                        // Cleared before showing, so a question answered wrongly again gets no
                        // second error dialog.
                        question.isFirstAnswer = false;
                        AnswerErrorDialog errorDialog = new AnswerErrorDialog();
                        errorDialog.coins = goldInfo.value + "";
                        errorDialog.videoListener = new AnswerErrorListener(VideoFragment.this,errorDialog);
                        FragmentActivity activity = getActivity();
                        if(activity != null){
                            activity.getSupportFragmentManager().beginTransaction()
                                    .add(errorDialog, "answerQuestion")
                                    .commitAllowingStateLoss();
                        }
                    }
                }
            }
        });
    }
}
