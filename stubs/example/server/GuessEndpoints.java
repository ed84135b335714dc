package example.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the app's server for the idiom game (guess-idiom-v2/*) and the word game
 * (guess-word/*): login, info (the current puzzle from server-data.json), answer (checked against the puzzle
 * served; each try costs one energy), getReward (the reward of a right answer, once) and receive (energy
 * back to full, within a daily limit and a cool-down).
 */
public class GuessEndpoints {

    public static void register(AppServer server) {
        Game idiom = new Game(server, server.data.getAsJsonArray("idioms"), true);
        Game word = new Game(server, server.data.getAsJsonArray("words"), false);
        for (String prefix : new String[]{"/guess-idiom-v2/", "/guess-word/"}) {
            Game game = prefix.contains("idiom") ? idiom : word;
            server.on(prefix + "login", game::login);
            server.on(prefix + "info", call -> game.info());
            server.on(prefix + "answer", game::answer);
            server.on(prefix + "getReward", game::getReward);
            server.on(prefix + "receive", call -> game.receive());
        }
    }

    static class Game {
        final AppServer server;
        final JsonArray puzzles;
        final boolean idiom;
        final int maxEnergy;
        final int receiveLimit;
        final long cooldownMs;
        final int wrongChances;
        final int reward;

        /**
         * Puzzles served so far; the current one is puzzles[served % size], its id served + 1
         */
        int served;
        int energy;
        int wrongLeft;
        int correctNum;
        int received;
        LocalDate day = LocalDate.now();
        long lastReceive;
        int nextAnswerId = 1;
        /**
         * Right answers whose reward is not claimed yet: answer id -> reward
         */
        final Map<Integer, Integer> rewards = new HashMap<>();

        Game(AppServer server, JsonArray puzzles, boolean idiom) {
            this.server = server;
            this.puzzles = puzzles;
            this.idiom = idiom;
            JsonObject rules = server.data.getAsJsonObject("idiom");
            maxEnergy = rules.get("energy").getAsInt();
            receiveLimit = rules.get("receive_limit").getAsInt();
            cooldownMs = rules.get("receive_cooldown").getAsLong() * 1000;
            wrongChances = rules.get("wrong_chances").getAsInt();
            reward = rules.get("reward").getAsInt();
            energy = maxEnergy;
            wrongLeft = wrongChances;
        }

        Object login(AppServer.Call call) throws AppServer.Fail {
            JsonElement deviceId = call.json().get("device_id");
            List<String> names = new ArrayList<>();
            for (JsonElement name : server.data.getAsJsonArray("names")) {
                names.add(name.getAsString());
            }
            return server.user.login(deviceId == null ? "" : deviceId.getAsString(), names);
        }

        Object info() {
            newDay();
            return AppServer.map("isMaxReceive", received >= receiveLimit, "physicalCountdown", countdown(),
                    "isCorrectNum", correctNum, "topic", topic(), "userStatus", AppServer.map("frequency", energy));
        }

        Object answer(AppServer.Call call) throws AppServer.Fail {
            JsonObject body = call.json();
            if (!body.has("questionId") || body.get("questionId").getAsInt() != served + 1) {
                throw new AppServer.Fail(400, "题目已更新，请刷新");
            }
            if (energy <= 0) {
                throw new AppServer.Fail(403, "体力不足");
            }
            energy--;
            List<String> answer = new ArrayList<>();
            JsonElement given = body.get("answer");
            if (given != null && given.isJsonArray()) {
                for (JsonElement part : given.getAsJsonArray()) {
                    answer.add(part.getAsString());
                }
            } else if (given != null) {
                answer.add(given.getAsString());
            }
            List<String> expected = expected();
            Collections.sort(answer);
            Collections.sort(expected);
            if (answer.equals(expected)) {
                correctNum++;
                int answerId = nextAnswerId++;
                rewards.put(answerId, reward);
                served++;
                wrongLeft = wrongChances;
                return AppServer.map("answerLog", AppServer.map("id", answerId, "reward", reward),
                        "isAnswer", true, "isCorrectNum", correctNum, "isWrongThree", wrongLeft);
            }
            wrongLeft--;
            int left = wrongLeft;
            if (wrongLeft == 0) {
                // chances used up: the app shows the answer after a video, the puzzle stays with new chances
                wrongLeft = wrongChances;
            }
            return AppServer.map("answerLog", AppServer.map("id", 0, "reward", 0),
                    "isAnswer", false, "isCorrectNum", correctNum, "isWrongThree", left);
        }

        Object getReward(AppServer.Call call) throws AppServer.Fail {
            JsonElement answerId = call.json().get("answerId");
            Integer gold = answerId == null ? null : rewards.remove(answerId.getAsInt());
            if (gold == null) {
                throw new AppServer.Fail(400, "奖励已领取或不存在");
            }
            server.user.addScore(gold);
            return AppServer.map("reward", gold);
        }

        Object receive() throws AppServer.Fail {
            newDay();
            if (energy >= maxEnergy) {
                throw new AppServer.Fail(400, "体力已满");
            }
            if (received >= receiveLimit) {
                throw new AppServer.Fail(403, "今日领取次数已用完");
            }
            if (countdown() > 0) {
                throw new AppServer.Fail(429, countdown() / 1000 + "秒之后领取");
            }
            energy = maxEnergy;
            received++;
            lastReceive = System.currentTimeMillis();
            return info();
        }

        private long countdown() {
            return lastReceive == 0 ? 0 : Math.max(0, lastReceive + cooldownMs - System.currentTimeMillis());
        }

        private void newDay() {
            if (!LocalDate.now().equals(day)) {
                day = LocalDate.now();
                received = 0;
                correctNum = 0;
            }
        }

        private JsonObject puzzle() {
            return puzzles.get(served % puzzles.size()).getAsJsonObject();
        }

        private List<String> expected() {
            List<String> expected = new ArrayList<>();
            JsonObject puzzle = puzzle();
            if (idiom) {
                expected.add(answerChar(puzzle));
            } else {
                Collections.addAll(expected, puzzle.get("char_split").getAsString().split(","));
            }
            return expected;
        }

        private static String answerChar(JsonObject puzzle) {
            int num1 = puzzle.get("num1").getAsInt();
            return puzzle.get("idiom1").getAsString().substring(num1 - 1, num1);
        }

        private Map<String, Object> topic() {
            JsonObject puzzle = puzzle();
            if (idiom) {
                return AppServer.map("id", served + 1, "idiom1", puzzle.get("idiom1").getAsString(),
                        "idiom2", puzzle.get("idiom2").getAsString(), "num1", puzzle.get("num1").getAsInt(),
                        "num2", puzzle.get("num2").getAsInt(), "num", answerChar(puzzle),
                        "pianpangwenti", puzzle.get("options").getAsString());
            }
            String chars = puzzle.get("chars").getAsString();
            String[] duyin = puzzle.get("duyin").getAsString().split(",");
            int index = puzzle.get("index").getAsInt();
            List<Map<String, Object>> words = new ArrayList<>();
            for (int i = 0; i < chars.length(); i++) {
                // the character to guess is left blank
                words.add(AppServer.map("duyin", duyin[i], "name", i == index - 1 ? "" : chars.substring(i, i + 1)));
            }
            String charSplit = puzzle.get("char_split").getAsString();
            return AppServer.map("id", served + 1, "index", index, "split_count", charSplit.split(",").length,
                    "name_json", new Gson().toJson(words), "pianpangwenti", puzzle.get("options").getAsString(),
                    "match_char", chars.substring(index - 1, index), "char_split", charSplit);
        }
    }
}
