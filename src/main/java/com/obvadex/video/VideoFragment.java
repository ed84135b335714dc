package com.obvadex.video;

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

import app.core.base.binding.DataBindingVars;
import app.core.video.AnswerErrorListener;
import app.core.video.ads.AdsConfig;
import d.p.a.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical pager of question videos. Partway through playback it shows an answer dialog for the
 * current question.
 */
@Route(path = "/video/VideoAnswerQuestion")
public class VideoFragment extends MvvmLazyLiveDataFragment<SpdtVideoFragmentBinding, VideoViewModel> {
    public VideoAdapter adapter;
    public List<VideoBean.QuestionBean> questions= new ArrayList<>();
    public int position;
    public boolean answering = false;
    public AnswerDialog answerDialog;
    public DayTaskDialog dayTaskDialog;

    @Override
    public void initView() {
        // The adapter shares this same list instance, so loadVideoList mutates it in place and
        // then notifies.
        adapter = new VideoAdapter(getContext(),questions);
        ARouteHelper.bind(viewModel);
        observeQueryBean();
        viewModel.getGold.observe(this, new Observer<GetGoldBean>() {
            @Override
            public void onChanged(GetGoldBean getGoldBean) {
                // Each gold update registers the query observer again, so the binding's query bean
                // is refreshed.
                observeQueryBean();
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideoList(true,0);
            }
        });
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Changing page closes any open answer dialog before the new page is handled.
                if(answerDialog != null) {
                    answerDialog.disMissDialog();
                }
                super.onPageSelected(position);
                int emptyPosition = c_2.b().l;
                if (emptyPosition >= 0 && c_2.b().f.equals("RecyclerView2List") && position != emptyPosition) {
                    playVideo(position);
                }
                // Fetches more items when two or fewer remain. For example, with 10 questions,
                // selecting position 8 gives 10 - 8 = 2, so more are loaded and appended.
                if(questions.size()-position <= 2){
                    loadVideoList(false,position);
                }
            }
        });
        // Posting waits for layout. Before that the holder lookup returns null and playVideo does
        // nothing.
        binding.viewPager2.post(() -> playVideo(0));
        loadVideoList(true,0);
        adapter.answerListener = () -> showAnswerDialog();
    }

    public final void observeQueryBean(){
        viewModel.getQuery().observe(VideoFragment.this, new Observer<QueryBean>() {
            @Override
            public void onChanged(QueryBean queryBean) {
                binding.setQueryBean(queryBean);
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
        c_2.d();
        ARouteHelper.unBind(viewModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        c_2.c();

        int currentPosition = (Integer)ARouteHelper.build("com.domews.main.ui.MainActivity.getCurrentFragmentPosition")
                .invoke();
        // The dialog is closed only when the main screen's current position is not 1.
        if(currentPosition != 1){
            if(answerDialog != null) {
                answerDialog.disMissDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback resumes only when no question is open and dismissed is false.
        if(!answering && !dismissed) {
            if (c_2.b().listener() != null) {
                c_2.b(false);
            } else {
                playVideo(position);
            }
        }
        observeQueryBean();
    }

    @Override
    public DataBindingVars getDataBindingConfig() {
        DataBindingVars dataBindingVars = new DataBindingVars();
        dataBindingVars.add(34, new DismissHandler());
        dataBindingVars.add(36, new QueryBean());
        return dataBindingVars;
    }

    /**
     * Every call adds another observer on getVideoList(). With isInit set, the list is cleared
     * before appending. The refresh spinner stops even when the data is null.
     */
    public final synchronized void loadVideoList(boolean isInit,int playPosition) {
        viewModel.getVideoList().observe(this, new Observer<VideoBean>() {
            @Override
            public void onChanged(VideoBean videoBean) {
                if (videoBean != null && videoBean.quesList != null) {
                    if(isInit){
                        questions.clear();
                    }
                    questions.addAll(videoBean.quesList);
                    adapter.questions = questions;
                    adapter.notifyDataSetChanged();

                    // Plays the position captured when the load was requested, not the current
                    // page.
                    binding.viewPager2.post(() -> playVideo(playPosition));
                }
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    public final void playVideo(int position){
        this.position = position;
        // ViewPager2's first child is its internal RecyclerView. The holder is null for an unbound
        // page, and then nothing plays and answering keeps its value.
        RecyclerView recyclerView = (RecyclerView) binding.viewPager2.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder != null) {
            answering = false;
            RecyclerItemNormalHolder videoHolder = (RecyclerItemNormalHolder) viewHolder;
            if(c_2.b().listener() == null) {
                videoHolder.videoPlayer.getGSYVideoManager().setListener(videoHolder.videoPlayer);
            }
            videoHolder.videoPlayer.registerVideoPlayListener(playListener);
            videoHolder.videoPlayer.startPlayLogic();
        }
    }

    /**
     * current and total are in milliseconds. The question fires on an exact second match. With
     * showAdsNum 10, that is any callback from 10000 to 10999 ms, and answering blocks repeats
     * within that second. A value of 0 falls back to 10.
     */
    public SampleCoverVideo.VideoPlayListener playListener = (progress, secProgress, current, total, changed) -> {
        int showAdsNum = AdsConfig.get().showAdsNum;
        if(showAdsNum == 0){
            showAdsNum = 10;
        }
        int currentPlayTime = current/1000;
        if(currentPlayTime == showAdsNum && !answering){
            // Captured so the dialog shows the question that was playing at the trigger.
            int playPosition = position;
            answering = true;
            if (answerDialog == null) {
                answerDialog = new AnswerDialog();
                answerDialog.question = questions.get(playPosition);
                answerDialog.closeListener = () -> {
                    c_2.b(false);
                    // Keeps answering true for 1.5 s after closing, so callbacks still inside the
                    // trigger second cannot reopen the dialog.
                    binding.viewPager2.postDelayed(() -> answering = false, 1500);
                };
                answerDialog.resultListener = this::checkAnswer2;
            }
            FragmentActivity activity = getActivity();
            // The single dialog instance is reused. It is added only when not already showing,
            // with its question refreshed each time.
            if (!answerDialog.isVisible() && activity != null) {
                answerDialog.question = questions.get(playPosition);
                activity.getSupportFragmentManager().beginTransaction()
                        .add(answerDialog, "answerQuestion")
                        .commitAllowingStateLoss();
            }
            c_2.c();
        }
        // Advances within the last second. For example, total 30500 gives 30 - 1 = 29, so any
        // current of 29000 or more moves on, but never past the final item.
        if(currentPlayTime >= total/1000 - 1){
            int position = binding.viewPager2.getCurrentItem();
            if(position < questions.size()-1){
                binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1, true);
                playVideo(binding.viewPager2.getCurrentItem());
            }
        }
    };

    public final void showAnswerDialog(){
        // Same flow as the playback trigger, but started by the adapter.
        if(!answering) {
            int playPosition = position;
            answering = true;
            if (answerDialog == null) {
                answerDialog = new AnswerDialog();
                answerDialog.question = questions.get(playPosition);
                answerDialog.closeListener = () -> {
                    c_2.b(false);
                    binding.viewPager2.postDelayed(() -> answering = false, 1500);
                };
                answerDialog.resultListener = this::checkAnswer2;
            }
            FragmentActivity activity = getActivity();
            if (!answerDialog.isVisible() && activity != null) {
                answerDialog.question = questions.get(playPosition);
                activity.getSupportFragmentManager().beginTransaction()
                        .add(answerDialog, "answerQuestion")
                        .commitAllowingStateLoss();
            }
            c_2.c();
        }
    }

    public boolean dismissed = false;
    public class DismissHandler{
        public void onDialogDismiss(){
            dismissed = false;
            c_2.b(false);
        }
    }

    public void checkAnswer2(VideoBean.QuestionBean question) {
        viewModel.checkAnswer(question.id, question.already).observe(this, new Observer<CheckAnswerBean>() {
            @Override
            public void onChanged(CheckAnswerBean goldInfo) {
                // With no result, the dialog closes and answering unlocks after 1.5 s.
                if (goldInfo == null) {
                    if(answerDialog != null) {
                        binding.viewPager2.postDelayed(() -> answering = false, 1500);
                        answerDialog.disMissDialog();
                    }
                } else if (question.already == question.right) {
                    viewModel.showGoldRewardDialog(getActivity(),goldInfo);
                } else {
                    if(question.isFirstAnswer) {
                        question.isFirstAnswer = false;
                        AnswerErrorDialog errorDialog = new AnswerErrorDialog();
                        errorDialog.amount = goldInfo.value + "";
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
