package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "FlashCard" - card groups and cards, the cards a
 * student owns, draw pools with their daily free draws and rising gold prices, and drawing.
 */
final class FlashCardHandler extends Area {
    private static final String[] PRICES = {"cardrule_pergold", "cardrule_secondgold", "cardrule_thirdgold",
            "cardrule_fourthgold", "cardrule_fifthhgold"};

    @Override
    String name() {
        return "FlashCard";
    }

    FlashCardHandler() {
        on("getFlashCardGroup", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : r.st.all("card_groups")) {
                if (r.has("type") && !J.strs(J.arr(g, "types")).contains(r.p("type"))) continue;
                out.add(J.pick(g, "flashcardgroup_id", "flashcardgroup_cnname", "flashcardgroup_img", "flashcardgroup_audio"));
            }
            return list(out);
        });
        on("getFlashCard", r -> {
            String group = r.need("flashcardgroup_id");
            if (r.st.find("card_groups", "flashcardgroup_id", group) == null) throw ApiError.fail("卡組不存在");
            List<JsonObject> out = new ArrayList<>();
            int have = 0;
            for (JsonObject c : cards(r.st, group)) {
                JsonObject own = owned(r.st, r.sid(), J.s(c, "flashcard_id"));
                if (own != null) have++;
                out.add(cardRow(c, own));
            }
            return J.o("allnum", out.size(), "havenum", have, "list", out);
        });
        on("getFlashCardDetail", r -> {
            JsonObject c = card(r.st, r.need("flashcard_id"));
            JsonObject own = owned(r.st, r.sid(), J.s(c, "flashcard_id"));
            if (own != null) own.addProperty("isnew", "0");
            return J.o("card", cardRow(c, own), "num", own == null ? "0" : J.s(own, "num"));
        });
        on("getFlashPublicizeAudio", r -> J.s(r.st.conf("flashcard_conf"), "publicize_video"));
        on("flashRule", r -> J.o("content", J.s(r.st.conf("flashcard_conf"), "rule")));
        on("getExtractpool", r -> {
            String group = r.need("flashcardgroup_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : r.st.where("card_pools", "flashcardgroup_id", group)) {
                if (active(r.st, p)) out.add(poolRow(r, p));
            }
            out.sort(Comparator.comparingInt(p -> J.i(p, "extractpool_sort")));
            return J.o("list", out, "coin", Integer.toString(J.i(r.student(), "coin")));
        });
        on("drawInfo", r -> {
            JsonObject p = pool(r);
            JsonObject row = poolRow(r, p);
            return J.pick(row, "date", "cardrule_issupporttask", "cardrule_pergold", "freenum");
        });
        on("drawCard", r -> {
            JsonObject p = pool(r);
            if (!active(r.st, p)) throw ApiError.fail("卡池不在開放時間");
            boolean free = "2".equals(r.need("type"));
            String today = r.st.today();
            JsonObject student = r.student();
            if (free) {
                if (freeLeft(r, p) < 1) throw ApiError.fail("今日免費次數已用完");
            } else {
                int used = draws(r, p, today, "1");
                int limit = J.i(p, "cardrule_limit");
                if (limit > 0 && used >= limit) throw ApiError.fail("今日抽卡次數已用完");
                int price = J.i(p, PRICES[Math.min(used, PRICES.length - 1)]);
                if (J.i(student, "coin") < price) throw ApiError.fail("金幣不足");
                r.st.addCoin(student, -price);
            }
            List<String> ids = J.strs(J.arr(p, "cards"));
            if (ids.isEmpty()) throw ApiError.fail("卡池沒有卡片");
            String drawn = ids.get(r.st.randomInt(ids.size()));
            r.st.insert("card_draws", null, J.o("student_id", r.sid(), "extractpool_id", J.s(p, "extractpool_id"),
                    "date", today, "type", free ? "2" : "1", "flashcard_id", drawn));
            JsonObject own = owned(r.st, r.sid(), drawn);
            boolean had = own != null;
            if (own == null) {
                own = r.st.insert("card_owned", null, J.o("student_id", r.sid(), "flashcard_id", drawn, "num", "0"));
            }
            own.addProperty("num", Integer.toString(J.i(own, "num") + 1));
            own.addProperty("isnew", had ? J.s(own, "isnew") : "1");
            // Three cards face down: the drawn one (status "1") and two others of the pool.
            List<JsonObject> shown = new ArrayList<>();
            shown.add(drawRow(r.st, r.sid(), card(r.st, drawn), "1"));
            for (String id : ids) {
                if (shown.size() >= 3) break;
                if (!id.equals(drawn)) shown.add(drawRow(r.st, r.sid(), card(r.st, id), "0"));
            }
            while (shown.size() < 3) shown.add(drawRow(r.st, r.sid(), card(r.st, drawn), "0"));
            return J.o("list", shown, "info", poolRow(r, p));
        });
    }

    private static List<JsonObject> cards(State st, String group) {
        List<JsonObject> out = st.where("flashcards", "flashcardgroup_id", group);
        out.sort(Comparator.comparing(c -> J.s(c, "flashcard_sort")));
        return out;
    }

    static JsonObject card(State st, String id) {
        JsonObject c = st.find("flashcards", "flashcard_id", id);
        if (c == null) throw ApiError.fail("卡片不存在");
        return c;
    }

    static JsonObject owned(State st, String sid, String cardId) {
        for (JsonObject o : st.where("card_owned", "student_id", sid)) {
            if (J.s(o, "flashcard_id").equals(cardId)) return o;
        }
        return null;
    }

    private static JsonObject cardRow(JsonObject c, JsonObject own) {
        JsonObject row = c.deepCopy();
        row.addProperty("ishave", own == null ? "0" : "1");
        row.addProperty("isnew", own == null ? "0" : J.s(own, "isnew"));
        return row;
    }

    private static JsonObject drawRow(State st, String sid, JsonObject c, String status) {
        JsonObject row = J.pick(c, "flashcard_id", "flashcard_cnname", "flashcard_type", "flashcard_frontimg",
                "flashcard_backimg", "flashcard_cnnameaudio", "flashcard_specialname", "flashcard_specialaudio");
        row.addProperty("status", status);
        row.addProperty("ishave", owned(st, sid, J.s(c, "flashcard_id")) == null ? "0" : "1");
        return row;
    }

    private JsonObject pool(Req r) {
        JsonObject p = r.st.find("card_pools", "extractpool_id", r.need("extractpool_id"));
        if (p == null || (r.has("flashcardgroup_id") && !J.s(p, "flashcardgroup_id").equals(r.p("flashcardgroup_id")))) {
            throw ApiError.fail("卡池不存在");
        }
        return p;
    }

    private static boolean active(State st, JsonObject p) {
        long today = TaskStuHandler.dayStart(st.now());
        return today >= startOf(st, p) && today <= endOf(st, p);
    }

    private static long startOf(State st, JsonObject p) {
        return TaskStuHandler.dayStart(st.started) + J.i(p, "start_offset") * TaskStuHandler.DAY;
    }

    private static long endOf(State st, JsonObject p) {
        return TaskStuHandler.dayStart(st.started) + J.i(p, "end_offset") * TaskStuHandler.DAY;
    }

    private static int draws(Req r, JsonObject p, String day, String type) {
        int n = 0;
        for (JsonObject d : r.st.where("card_draws", "student_id", r.sid())) {
            if (J.s(d, "extractpool_id").equals(J.s(p, "extractpool_id")) && J.s(d, "date").equals(day)
                    && J.s(d, "type").equals(type)) n++;
        }
        return n;
    }

    /**
     * Free draws left today: the pool's daily free draws, plus (where the pool supports it) one
     * for each class task finished today, less the free draws already used.
     */
    private static int freeLeft(Req r, JsonObject p) {
        String today = r.st.today();
        int free = J.i(p, "freenum");
        if ("1".equals(J.s(p, "cardrule_issupporttask"))) {
            for (JsonObject l : r.st.where("task_logs", "student_id", r.sid())) {
                if (r.st.date(J.toInt(J.s(l, "createtime"), 0)).equals(today)) free++;
            }
        }
        return Math.max(0, free - draws(r, p, today, "2"));
    }

    private static JsonObject poolRow(Req r, JsonObject p) {
        JsonObject row = J.pick(p, "cardrule_id", "extractpool_id", "cardrule_limit", "extractpool_cnname",
                "extractpool_sort", "cardrule_issupporttask", "cardrule_pergold", "cardrule_secondgold",
                "cardrule_thirdgold", "cardrule_fourthgold", "cardrule_fifthhgold");
        String start = r.st.date(startOf(r.st, p));
        String end = r.st.date(endOf(r.st, p));
        row.addProperty("extractpool_startdate", start);
        row.addProperty("extractpool_enddate", end);
        row.addProperty("date", start + "~" + end);
        row.addProperty("freenum", Integer.toString(freeLeft(r, p)));
        row.addProperty("num", Integer.toString(draws(r, p, r.st.today(), "1")));
        row.addProperty("coin", Integer.toString(J.i(r.student(), "coin")));
        return row;
    }
}
