package example.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the app's server for the video Q&A tab: video/v1/list gives the next page of
 * question videos (each with its question, three answers, the right one and its coins, which are kept here
 * by id) with the timing and ad config; video/v1/answer checks an answer against the question served and
 * adds a right answer's coins to the user's score, once per question. The questions cycle through QUESTIONS;
 * each one served gets a new id.
 */
public class VideoEndpoints {

    public static final int PAGE_SIZE = 5;

    /**
     * question, answer 1-3, the right answer (1-3), its coins
     */
    static final String[][] QUESTIONS = {
            {"视频里的动物是哪一种？", "大熊猫", "小熊猫", "浣熊", "1", "120"},
            {"视频中的建筑位于哪座城市？", "上海", "北京", "西安", "2", "150"},
            {"视频里做的是哪道菜？", "宫保鸡丁", "鱼香肉丝", "麻婆豆腐", "3", "100"},
            {"视频中演奏的乐器是什么？", "二胡", "琵琶", "古筝", "3", "180"},
            {"视频里的运动员在进行哪项运动？", "跳水", "游泳", "体操", "1", "130"},
            {"视频中出现的节日是哪一个？", "中秋节", "春节", "端午节", "2", "160"},
            {"视频里的植物开的是什么花？", "荷花", "梅花", "牡丹", "1", "110"},
    };

    static class Question {
        int right;
        int gold;
        boolean rewarded;
    }

    final Map<String, Question> served = new HashMap<>();
    int next = 0;

    public static void register(AppServer server) {
        VideoEndpoints videos = new VideoEndpoints();
        server.on("/video/v1/list", videos::list);
        server.on("/video/v1/answer", videos::answer);
    }

    Object list(AppServer.Call call) {
        List<Map<String, Object>> quesList = new ArrayList<>();
        for (int i = 0; i < PAGE_SIZE; i++, next++) {
            String[] data = QUESTIONS[next % QUESTIONS.length];
            Question question = new Question();
            question.right = Integer.parseInt(data[4]);
            question.gold = Integer.parseInt(data[5]);
            String id = String.valueOf(1001 + next);
            served.put(id, question);
            quesList.add(AppServer.map("id", id, "ques", data[0], "answer1", data[1], "answer2", data[2],
                    "answer3", data[3], "right", question.right,
                    "url", "https://video-cdn.example/video/" + (next % QUESTIONS.length + 1) + ".mp4"));
        }
        // entrance hint at 5 s, question at 10 s, custom-render feed ads in the dialogs
        return AppServer.map("skipTime", 0, "display", true, "type", 2,
                "video_appear_question_entry_time", 5, "video_appear_question_time", 10, "quesList", quesList);
    }

    Object answer(AppServer.Call call) throws AppServer.Fail {
        JsonObject body = call.json();
        if (!body.has("id") || !body.has("answer")) {
            throw new AppServer.Fail(400, "缺少题目或答案");
        }
        String id = body.get("id").getAsString();
        Question question = served.get(id);
        if (question == null) {
            throw new AppServer.Fail(404, "题目不存在");
        }
        if (question.rewarded) {
            throw new AppServer.Fail(409, "本题已答对");
        }
        int answer = body.get("answer").getAsInt();
        if (answer == question.right) {
            question.rewarded = true;
            call.server.user.addScore(question.gold);
        }
        // value: the coins got, or on a wrong answer the coins missed
        return AppServer.map("id", Integer.parseInt(id), "value", question.gold, "right", question.right);
    }
}
