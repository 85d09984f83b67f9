/*
 * Serves the dubbing actions registered in the constructor, each reading the shared State tables
 * for dubs, their lines (resources), weeks, courses and the student's works. The list actions show
 * the class course's dubs ordered by week sort. A dub counts as done once the student has any work
 * on it, and its shown score is their best work score. SubmitAudio parses the audio JSON array and
 * averages the page scores with rounding, so 80 and 65 give 72.5, stored as 73. It checks whether
 * this is the student's first work on the dub before inserting the new one. With a learnitems_id
 * the payout comes from Tasks.complete; otherwise gold is paid only on a first work scoring at
 * least 70. MyWorks lists works newest first, split into today and before. A work's rank is one
 * plus the number of works on the same dub with a strictly higher score, so equal scores share a
 * rank.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "PkcDubshow" - dubbing: the course's video and
 * picture dubs with their lines, submitting a dub (stored as a work with its pages and score,
 * paid once in gold from a score of 70, as the settlement shows it, or as the task's diamonds) and
 * the student's works.
 */
final class PkcDubshowHandler extends Area {
    @Override
    String name() {
        return "PkcDubshow";
    }

    PkcDubshowHandler() {
        on("textbookCate", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.st.all("dub_classes")) out.add(J.pick(c, "audiorecords_class", "imgUrlCn", "imgUrlTw"));
            return list(out);
        });
        on("getShowHome", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : records(r)) {
                JsonObject row = recordRow(r, d);
                row.addProperty("status", hasWork(r.st, r.sid(), J.s(d, "audiorecords_id")) ? "1" : "0");
                out.add(row);
            }
            return home(r, out);
        });
        on("getErShowHome", r -> {
            String cls = r.need("audiorecords_class");
            if (r.st.find("dub_classes", "audiorecords_class", cls) == null) throw ApiError.fail("分類不存在");
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject d : records(r)) {
                if (!J.s(d, "audiorecords_class").equals(cls)) continue;
                JsonObject w = r.st.find("weeks", "times_id", J.s(d, "times_id"));
                JsonObject g = null;
                for (JsonObject x : groups) if (J.s(x, "times_sort").equals(J.s(w, "times_sort"))) g = x;
                if (g == null) {
                    g = J.o("times_name", J.s(w, "times_name"), "times_sort", J.s(w, "times_sort"), "resourse", J.a());
                    groups.add(g);
                }
                JsonObject row = recordRow(r, d);
                boolean done = hasWork(r.st, r.sid(), J.s(d, "audiorecords_id"));
                row.addProperty("audiorecords_class", cls);
                row.addProperty("isComplete", done ? "1" : "0");
                row.addProperty("status", done ? 1 : 0);
                J.arr(g, "resourse").add(row);
            }
            groups.sort(Comparator.comparingInt(g -> J.i(g, "times_sort")));
            return home(r, groups);
        });
        on("getAudioOne", r -> {
            JsonObject d = record(r.st, r.need("audiorecords_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject res : resources(r.st, J.s(d, "audiorecords_id"))) {
                JsonObject row = J.pick(res, "resource_audiourl", "resource_imgurl", "resource_id", "resource_content",
                        "resource_sort", "resource_qpyaudio");
                row.addProperty("audiorecords_id", J.s(d, "audiorecords_id"));
                row.addProperty("audiorecords_scoretype", J.s(d, "audiorecords_scoretype"));
                out.add(row);
            }
            return list(out);
        });
        on("getVideoOne", r -> {
            JsonObject d = record(r.st, r.need("audiorecords_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject res : resources(r.st, J.s(d, "audiorecords_id"))) {
                JsonObject row = J.pick(res, "resource_audiourl", "resource_content", "resource_id", "resource_sort",
                        "resource_starttime");
                row.addProperty("audiorecords_scoretype", J.s(d, "audiorecords_scoretype"));
                out.add(row);
            }
            return J.o("videoOne", J.pick(d, "audiorecords_url", "audiorecords_silenturl", "audiorecords_id"), "list", out);
        });
        on("SubmitAudio", r -> {
            JsonObject d = record(r.st, r.need("audiorecords_id"));
            JsonArray voices;
            try {
                JsonElement e = JsonParser.parseString(r.need("audio"));
                voices = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            } catch (RuntimeException e) {
                throw ApiError.fail("參數格式錯誤：audio");
            }
            if (voices.size() == 0) throw ApiError.fail("請先完成配音");
            JsonArray pages = new JsonArray();
            double sum = 0;
            for (JsonObject v : J.objs(voices)) {
                pages.add(J.o("resource_id", J.s(v, "resource_id"), "workpages_audio", J.s(v, "workpages_audio"),
                        "workpages_score", J.s(v, "workpages_score")));
                sum += J.d(v, "workpages_score");
            }
            int score = (int) Math.round(sum / voices.size());
            boolean first = !hasWork(r.st, r.sid(), J.s(d, "audiorecords_id"));
            r.st.insert("dub_works", "work_id", J.o("student_id", r.sid(), "audiorecords_id", J.s(d, "audiorecords_id"),
                    "work_type", r.has("work_type") ? r.p("work_type") : J.s(d, "audiorecords_type"),
                    "work_score", Integer.toString(score), "pages", pages));
            Tasks.mark(r.st, r.sid(), "dub", J.s(d, "audiorecords_id"));
            if (r.has("learnitems_id")) {
                JsonObject paid = Tasks.complete(r.st, r.student(), r.p("learnitems_id"), "0", Integer.toString(score));
                return list(J.o("playprice", J.s(paid, "playprice"), "playclass", 1, "totalPrice", J.s(paid, "totalPrice"),
                        "score", Integer.toString(score)));
            }
            int gold = first && score >= 70 ? J.i(d, "gold") : 0;
            r.st.addCoin(r.student(), gold);
            return list(J.o("playprice", Integer.toString(gold), "playclass", 0,
                    "totalPrice", Integer.toString(J.i(r.student(), "coin")), "score", Integer.toString(score)));
        });
        on("MyWorks", r -> {
            List<JsonObject> today = new ArrayList<>();
            List<JsonObject> before = new ArrayList<>();
            List<JsonObject> works = r.st.where("dub_works", "student_id", r.sid());
            String day = r.st.today();
            for (int i = works.size() - 1; i >= 0; i--) {
                JsonObject w = works.get(i);
                long t = J.toInt(J.s(w, "createtime"), 0);
                (r.st.date(t).equals(day) ? today : before).add(workRow(r, w));
            }
            // An empty section is left out: the works screen hides a missing one and shows its
            // "no works" view when both are missing.
            JsonObject out = new JsonObject();
            if (!today.isEmpty()) out.add("today", J.el(today));
            if (!before.isEmpty()) out.add("before", J.el(before));
            return list(out);
        });
        on("MyWorksOneInfo", r -> {
            JsonObject w = r.st.find("dub_works", "work_id", r.need("work_id"));
            if (w == null || !J.s(w, "student_id").equals(r.sid())) throw ApiError.fail("作品不存在");
            JsonObject d = record(r.st, J.s(w, "audiorecords_id"));
            List<JsonObject> pages = new ArrayList<>();
            for (JsonObject p : J.objs(J.arr(w, "pages"))) {
                JsonObject res = r.st.find("dub_resources", "resource_id", J.s(p, "resource_id"));
                pages.add(J.o("workpages_audio", J.s(p, "workpages_audio"), "workpages_score", J.s(p, "workpages_score"),
                        "resource_audiourl", J.s(res, "resource_audiourl"), "resource_imgurl", J.s(res, "resource_imgurl"),
                        "resource_sort", J.s(res, "resource_sort"), "resource_starttime", J.s(res, "resource_starttime"),
                        "resource_content", J.s(res, "resource_content")));
            }
            return list(J.o("work_id", J.s(w, "work_id"), "audiorecords_id", J.s(d, "audiorecords_id"),
                    "work_type", J.s(w, "work_type"), "audiorecords_url", J.s(d, "audiorecords_url"),
                    "audiorecords_silenturl", J.s(d, "audiorecords_silenturl"), "pageList", pages));
        });
    }

    /** The dubs of the class's course. */
    private static List<JsonObject> records(Req r) {
        List<JsonObject> out = r.st.where("dub_records", "course_branch", J.s(r.klass(), "course_branch"));
        out.sort(Comparator.comparingInt(d -> J.i(r.st.find("weeks", "times_id", J.s(d, "times_id")), "times_sort")));
        return out;
    }

    static JsonObject record(State st, String id) {
        JsonObject d = st.find("dub_records", "audiorecords_id", id);
        if (d == null) throw ApiError.fail("配音不存在");
        return d;
    }

    private static List<JsonObject> resources(State st, String recordId) {
        List<JsonObject> out = st.where("dub_resources", "audiorecords_id", recordId);
        out.sort(Comparator.comparingInt(x -> J.i(x, "resource_sort")));
        return out;
    }

    private static JsonObject home(Req r, List<JsonObject> list) {
        return J.o("list", list, "worknum", Integer.toString(r.st.where("dub_works", "student_id", r.sid()).size()),
                "thumbs", "0");
    }

    private static JsonObject recordRow(Req r, JsonObject d) {
        JsonObject w = r.st.find("weeks", "times_id", J.s(d, "times_id"));
        return J.o("audiorecords_cnoren", J.s(d, "audiorecords_cnoren"), "score", Integer.toString(best(r.st, r.sid(), d)),
                "times_name", J.s(w, "times_name"), "covering_url", J.s(d, "covering_url"),
                "times_sort", J.s(w, "times_sort"), "audiorecords_id", J.s(d, "audiorecords_id"),
                "textbookcate_id", J.s(d, "textbookcate_id"), "textbookcate_name", J.s(d, "textbookcate_name"),
                "audiorecords_name", J.s(d, "audiorecords_name"), "audiorecords_type", J.s(d, "audiorecords_type"));
    }

    private static int best(State st, String sid, JsonObject d) {
        int best = 0;
        for (JsonObject w : st.where("dub_works", "student_id", sid)) {
            if (J.s(w, "audiorecords_id").equals(J.s(d, "audiorecords_id"))) best = Math.max(best, J.i(w, "work_score"));
        }
        return best;
    }

    static boolean hasWork(State st, String sid, String recordId) {
        for (JsonObject w : st.where("dub_works", "student_id", sid)) {
            if (J.s(w, "audiorecords_id").equals(recordId)) return true;
        }
        return false;
    }

    private static JsonObject workRow(Req r, JsonObject w) {
        JsonObject d = r.st.find("dub_records", "audiorecords_id", J.s(w, "audiorecords_id"));
        JsonObject wk = r.st.find("weeks", "times_id", J.s(d, "times_id"));
        List<JsonObject> res = resources(r.st, J.s(d, "audiorecords_id"));
        JsonObject first = res.isEmpty() ? null : res.get(0);
        JsonObject course = r.st.find("courses", "course_branch", J.s(d, "course_branch"));
        return J.o("work_id", J.s(w, "work_id"), "times_name", J.s(wk, "times_name"), "work_type", J.s(w, "work_type"),
                "work_score", J.s(w, "work_score"), "textbookcate_name", J.s(d, "textbookcate_name"),
                "work_createtime", r.st.dateTime(J.toInt(J.s(w, "createtime"), 0)), "covering_url", J.s(d, "covering_url"),
                "rank1", rank(r.st, w), "resource_imgurl", J.s(first, "resource_imgurl"),
                "resource_audiourl", J.s(first, "resource_audiourl"), "resource_starttime", J.s(first, "resource_starttime"),
                "audiorecords_id", J.s(d, "audiorecords_id"), "textbook_cnname", J.s(course, "course_cnname"),
                "audiorecords_name", J.s(d, "audiorecords_name"));
    }

    /** The work's place among all works on the same dub, best score first. */
    private static String rank(State st, JsonObject work) {
        int better = 0;
        for (JsonObject w : st.where("dub_works", "audiorecords_id", J.s(work, "audiorecords_id"))) {
            if (J.i(w, "work_score") > J.i(work, "work_score")) better++;
        }
        return Integer.toString(better + 1);
    }
}
