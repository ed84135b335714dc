/*
 * A single shared holder for the time at which the question entrance appears, filled from the
 * video list.
 */
package app.video.module.config;

/**
 * 答题入口出现时间配置，取自视频列表（VideoBean.videoAppearQuestionEntranceTime）
 */
public class QuestionConfig {

    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    private static final QuestionConfig INSTANCE = new QuestionConfig();

    /**
     * 视频播放到第几秒显示答题入口
     */
    public int questionEntranceTime;

    public static QuestionConfig getInstance() {
        return INSTANCE;
    }
}
