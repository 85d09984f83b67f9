package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "PkcEbookkid" - e-books: a week's themes
 * (textbook categories), their books, each book's functions (games and read-aloud steps) and the
 * step media; finished steps are logged, read-aloud recordings become works with a score.
 */
final class PkcEbookkidHandler extends Area {
    /** Functions whose steps are recorded read-aloud (the rest are games). */
    static final List<String> VOICE_FUNCTIONS = List.of("10", "11", "12", "13");

    @Override
    String name() {
        return "PkcEbookkid";
    }

    PkcEbookkidHandler() {
        on("getStuTextbookcate", r -> {
            String times = r.need("times_id");
            Tasks.week(r.st, r.klass(), times);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.st.where("ebook_cates", "times_id", times)) {
                List<JsonObject> books = books(r.st, J.s(c, "textbookcate_id"));
                String status = "1".equals(J.s(c, "local")) ? "2" : cateDone(r.st, r.sid(), c) ? "1" : "0";
                out.add(J.o("textbookcate_id", J.s(c, "textbookcate_id"), "textbookcate_name", J.s(c, "textbookcate_name"),
                        "textbookcate_coverimg", J.s(c, "textbookcate_coverimg"), "status", status,
                        "num", Integer.toString(books.size())));
            }
            return list(out);
        });
        on("getTextbookList", r -> {
            JsonObject c = cate(r.st, r.need("textbookcate_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : books(r.st, J.s(c, "textbookcate_id"))) {
                JsonObject row = J.pick(b, "textbook_id", "textbook_name", "textbook_sort", "textbookcate_id", "textbook_img");
                row.addProperty("issucceed", bookDone(r.st, r.sid(), b) ? 1 : 0);
                out.add(row);
            }
            return list(out);
        });
        on("getFunctionList", r -> {
            JsonObject b = r.st.find("ebook_books", "textbook_id", r.need("textbook_id"));
            if (b == null) throw ApiError.fail("課本不存在");
            JsonObject c = r.st.find("ebook_cates", "textbookcate_id", J.s(b, "textbookcate_id"));
            List<JsonObject> fns = new ArrayList<>();
            for (JsonObject f : functions(r.st, J.s(b, "textbook_id"))) {
                boolean done = stepDone(r.st, r.sid(), J.s(f, "steps_id"));
                JsonObject row = J.pick(f, "steps_id", "function_id", "category_id", "category_name", "category_img",
                        "category_sort");
                row.addProperty("status", "1".equals(J.s(f, "local")) || "1".equals(J.s(c, "local")) ? "1" : done ? "2" : "0");
                row.addProperty("issucceed", done ? 1 : 0);
                fns.add(row);
            }
            return J.o("function", fns, "textbook", J.o("textbook_id", J.s(b, "textbook_id"),
                    "textbook_name", J.s(b, "textbook_name"), "textbook_img", J.s(b, "textbook_img"),
                    "textbookcate_id", J.s(b, "textbookcate_id")));
        });
        on("getStepsMediasInfo", r -> {
            JsonObject f = function(r.st, r.need("steps_id"));
            List<JsonObject> media = media(r.st, J.s(f, "steps_id"));
            JsonObject best = bestWork(r.st, r.sid(), J.s(f, "steps_id"));
            return J.o("maxnum", media.size(), "work_score", best == null ? 0 : J.i(best, "work_score"), "list", media);
        });
        on("submitStepsAction", r -> {
            JsonObject f = function(r.st, r.need("steps_id"));
            logStep(r, f);
            return null;
        });
        on("submitQpyAction", r -> {
            JsonObject f = function(r.st, r.need("steps_id"));
            JsonArray pages = new JsonArray();
            if (r.has("audio")) {
                try {
                    JsonElement e = JsonParser.parseString(r.p("audio"));
                    if (e.isJsonArray()) {
                        for (JsonObject v : J.objs(e.getAsJsonArray())) {
                            pages.add(J.o("medias_id", J.s(v, "medias_id"), "workpages_audio", J.s(v, "workpages_audio"),
                                    "workpages_score", J.s(v, "workpages_score")));
                        }
                    }
                } catch (RuntimeException ex) {
                    throw ApiError.fail("參數格式錯誤：audio");
                }
            }
            if (pages.size() == 0 && r.has("workpages_audio")) {
                List<JsonObject> media = media(r.st, J.s(f, "steps_id"));
                pages.add(J.o("medias_id", media.isEmpty() ? "" : J.s(media.get(0), "medias_id"),
                        "workpages_audio", r.p("workpages_audio"), "workpages_score", r.has("workpages_score") ? r.p("workpages_score") : "100"));
            }
            if (pages.size() == 0) throw ApiError.fail("請先完成錄音");
            double sum = 0;
            for (JsonObject p : J.objs(pages)) sum += J.d(p, "workpages_score");
            int score = (int) Math.round(sum / pages.size());
            JsonObject b = r.st.find("ebook_books", "textbook_id", J.s(f, "textbook_id"));
            JsonObject c = r.st.find("ebook_cates", "textbookcate_id", J.s(b, "textbookcate_id"));
            JsonObject work = r.st.insert("ebook_works", "work_id", J.o("student_id", r.sid(),
                    "steps_id", J.s(f, "steps_id"), "function_id", J.s(f, "function_id"),
                    "textbook_id", J.s(b, "textbook_id"), "textbookcate_id", J.s(c, "textbookcate_id"),
                    "times_id", J.s(c, "times_id"), "work_type", "1".equals(r.p("type")) ? "1" : "0",
                    "work_score", Integer.toString(score), "work_audiotime", r.p("work_audiotime"),
                    "work_thumbs", "0", "pages", pages));
            logStep(r, f);
            return J.o("work_id", J.i(work, "work_id"), "score", score, "textbookcate_name", J.s(c, "textbookcate_name"),
                    "textbook_name", J.s(b, "textbook_name"), "textbook_img", J.s(b, "textbook_img"),
                    "student_img", J.s(r.student(), "student_img"), "student_sex", J.s(r.student(), "student_sex"));
        });
        onList("getWorkCate", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JsonObject w : r.st.where("ebook_works", "student_id", r.sid())) {
                String id = J.s(w, "textbookcate_id");
                if (seen.contains(id)) continue;
                seen.add(id);
                JsonObject c = r.st.find("ebook_cates", "textbookcate_id", id);
                out.add(J.o("textbookcate_id", id, "textbookcate_name", J.s(c, "textbookcate_name")));
            }
            return J.a(out);
        });
        on("getStuWorks", r -> {
            List<JsonObject> groups = new ArrayList<>();
            List<JsonObject> works = r.st.where("ebook_works", "student_id", r.sid());
            for (int i = works.size() - 1; i >= 0; i--) {
                JsonObject w = works.get(i);
                if (r.has("textbookcate_id") && !J.s(w, "textbookcate_id").equals(r.p("textbookcate_id"))) continue;
                String date = r.st.date(J.toInt(J.s(w, "createtime"), 0));
                JsonObject g = null;
                for (JsonObject x : groups) if (J.s(x, "date").equals(date)) g = x;
                if (g == null) {
                    g = J.o("date", date, "info", J.a());
                    groups.add(g);
                }
                J.arr(g, "info").add(workInfo(r.st, w));
            }
            return list(groups);
        });
        on("getWorkOneInfo", r -> {
            JsonObject w = work(r, r.need("work_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : J.objs(J.arr(w, "pages"))) {
                JsonObject m = r.st.find("ebook_media", "medias_id", J.s(p, "medias_id"));
                JsonObject row = m == null ? new JsonObject() : J.without(m, "steps_id");
                row.addProperty("work_img", J.s(m, "medias_img"));
                row.addProperty("work_audio", J.s(p, "workpages_audio"));
                // a work of recorded pages: the work screens play the page's recording as its remark audio
                if ("0".equals(J.s(w, "work_type"))) row.addProperty("medias_remarkaudio", J.s(p, "workpages_audio"));
                row.addProperty("work_audiotime", J.s(w, "work_audiotime"));
                row.addProperty("workpages_score", J.s(p, "workpages_score"));
                out.add(row);
            }
            return J.o("maxnum", out.size(), "work_score", J.i(w, "work_score"), "list", out);
        });
        on("delWorkOneAction", r -> {
            r.st.delete("ebook_works", work(r, r.need("work_id")));
            r.tip = "刪除成功";
            return null;
        });
        on("getWorkShare", r -> {
            JsonObject w = work(r, r.need("work_id"));
            w.addProperty("work_thumbs", Integer.toString(J.i(w, "work_thumbs") + 1));
            r.tip = "分享成功";
            return J.o("work_id", J.s(w, "work_id"), "work_thumbs", J.s(w, "work_thumbs"),
                    "share_url", "/media/ebook_work_" + J.s(w, "work_id") + ".html");
        });
    }

    static JsonObject cate(State st, String id) {
        JsonObject c = st.find("ebook_cates", "textbookcate_id", id);
        if (c == null) throw ApiError.fail("主題不存在");
        return c;
    }

    static List<JsonObject> books(State st, String cateId) {
        List<JsonObject> out = st.where("ebook_books", "textbookcate_id", cateId);
        out.sort(Comparator.comparingInt(b -> J.i(b, "textbook_sort")));
        return out;
    }

    static List<JsonObject> functions(State st, String textbookId) {
        List<JsonObject> out = st.where("ebook_functions", "textbook_id", textbookId);
        out.sort(Comparator.comparingInt(f -> J.i(f, "category_sort")));
        return out;
    }

    static JsonObject function(State st, String stepsId) {
        JsonObject f = st.find("ebook_functions", "steps_id", stepsId);
        if (f == null) throw ApiError.fail("環節不存在");
        return f;
    }

    private static List<JsonObject> media(State st, String stepsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.where("ebook_media", "steps_id", stepsId)) out.add(J.without(m, "steps_id"));
        out.sort(Comparator.comparingInt(m -> J.i(m, "medias_sort")));
        return out;
    }

    static boolean stepDone(State st, String sid, String stepsId) {
        return Tasks.marked(st, sid, "ebook_step", stepsId);
    }

    static boolean bookDone(State st, String sid, JsonObject b) {
        List<JsonObject> fns = functions(st, J.s(b, "textbook_id"));
        if (fns.isEmpty()) return false;
        for (JsonObject f : fns) if (!stepDone(st, sid, J.s(f, "steps_id"))) return false;
        return true;
    }

    static boolean cateDone(State st, String sid, JsonObject c) {
        List<JsonObject> bs = books(st, J.s(c, "textbookcate_id"));
        if (bs.isEmpty()) return false;
        for (JsonObject b : bs) if (!bookDone(st, sid, b)) return false;
        return true;
    }

    /** Logs a finished step; a finished book and theme are marked for the tasks that link to them. */
    private static void logStep(Req r, JsonObject f) {
        String sid = r.sid();
        Tasks.mark(r.st, sid, "ebook_step", J.s(f, "steps_id"));
        JsonObject b = r.st.find("ebook_books", "textbook_id", J.s(f, "textbook_id"));
        if (b != null && bookDone(r.st, sid, b)) Tasks.mark(r.st, sid, "ebook_book", J.s(b, "textbook_id"));
        JsonObject c = b == null ? null : r.st.find("ebook_cates", "textbookcate_id", J.s(b, "textbookcate_id"));
        if (c != null && cateDone(r.st, sid, c)) Tasks.mark(r.st, sid, "ebook_cate", J.s(c, "textbookcate_id"));
    }

    private static JsonObject bestWork(State st, String sid, String stepsId) {
        JsonObject best = null;
        for (JsonObject w : st.where("ebook_works", "student_id", sid)) {
            if (J.s(w, "steps_id").equals(stepsId) && (best == null || J.i(w, "work_score") > J.i(best, "work_score"))) best = w;
        }
        return best;
    }

    private static JsonObject work(Req r, String id) {
        JsonObject w = r.st.find("ebook_works", "work_id", id);
        if (w == null || !J.s(w, "student_id").equals(r.sid())) throw ApiError.fail("作品不存在");
        return w;
    }

    private static JsonObject workInfo(State st, JsonObject w) {
        JsonObject f = st.find("ebook_functions", "steps_id", J.s(w, "steps_id"));
        JsonObject b = st.find("ebook_books", "textbook_id", J.s(w, "textbook_id"));
        JsonObject c = st.find("ebook_cates", "textbookcate_id", J.s(w, "textbookcate_id"));
        JsonObject wk = st.find("weeks", "times_id", J.s(w, "times_id"));
        long t = J.toInt(J.s(w, "createtime"), 0);
        return J.o("category_img", J.s(f, "category_img"), "dateTime", st.dateTime(t).substring(11, 16),
                "textbook_id", J.s(b, "textbook_id"), "textbook_name", J.s(b, "textbook_name"),
                "work_type", J.s(w, "work_type"), "textbookcate_name", J.s(c, "textbookcate_name"),
                "work_createtime", st.dateTime(t).substring(0, 16).replace('-', '/'), "work_id", J.s(w, "work_id"), "work_thumbs", J.s(w, "work_thumbs"),
                "week_id", J.s(w, "times_id"), "function_id", J.s(w, "function_id"), "steps_id", J.s(w, "steps_id"),
                "week_name", J.s(wk, "times_name"), "work_score", J.i(w, "work_score"));
    }
}
