package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "Readcvd" - picture-book reading. Each book has
 * plates (sections): 1 listen to the story, 2 read, 3 word read-aloud, 4 dub by paragraph,
 * 5 comprehension, 6 dub the whole book. Reading logs, answers and recordings (works) mark plates
 * done; a book whose lesson plates are done counts for the tasks that link to it.
 */
final class ReadcvdHandler extends Area {
    @Override
    String name() {
        return "Readcvd";
    }

    ReadcvdHandler() {
        on("getHomePageInfo", r -> {
            String sid = r.sid();
            List<JsonObject> lessons = new ArrayList<>();
            int open = 0;
            int done = 0;
            int words = 0;
            List<JsonObject> books = books(r);
            for (JsonObject b : books) {
                JsonObject w = r.st.find("weeks", "times_id", J.s(b, "times_id"));
                boolean released = "1".equals(J.s(w, "status"));
                boolean complete = bookDone(r.st, sid, b);
                if (released) open++;
                if (complete) {
                    done++;
                    words += J.arr(b, "words").size();
                }
                lessons.add(J.o("times_id", J.s(b, "times_id"), "picbooks_id", J.s(b, "picbooks_id"),
                        "picbooks_title", J.s(b, "picbooks_title"), "picbooks_imgurl", J.s(b, "picbooks_imgurl"),
                        "isComplete", complete ? "1" : "0", "times_name", J.s(w, "times_name"),
                        "is_locking", released ? "0" : "1"));
            }
            int duration = 0;
            int times = 0;
            for (JsonObject l : r.st.where("reading_logs", "student_id", sid)) {
                duration += J.i(l, "readinglog_duration");
                times++;
            }
            int ratio = books.isEmpty() ? 0 : done * 100 / books.size();
            return list(J.o("baseInfo", J.o("booksNum", Integer.toString(books.size()), "comNum", done,
                            "uncomNum", books.size() - done, "openNum", Integer.toString(open),
                            "wordsNum", Integer.toString(words), "allNum", Integer.toString(books.size()),
                            "times", Integer.toString(times), "ratio", ratio + "%", "readinglog_duration", duration),
                    "lessonInfo", lessons));
        });
        on("getPicPlateList", r -> {
            JsonObject b = book(r.st, r.need("picbooks_id"));
            JsonObject out = info(b);
            out.add("plateList", J.a(plates(r, b, J.arr(b, "task_plates"))));
            out.add("perplateList", J.a(plates(r, b, J.arr(b, "other_plates"))));
            for (JsonObject p : J.objs(J.arr(out, "perplateList"))) p.remove("isCom");
            return list(out);
        });
        on("getPicBooksOneInfo", r -> list(info(book(r.st, r.need("picbooks_id")))));
        on("getPicbooksPageList", r -> {
            JsonObject b = book(r.st, r.need("picbooks_id"));
            List<JsonObject> pages = new ArrayList<>();
            for (JsonObject p : pages(b)) {
                JsonObject row = J.pick(p, "pages_id", "pages_audiourl", "pages_imageurl", "pages_sentence", "pages_type");
                JsonArray an = new JsonArray();
                for (JsonObject a : J.objs(J.arr(p, "pages_analysis"))) {
                    an.add(J.o("begin_time", J.i(a, "begin_time"), "text", J.s(a, "text"), "details", J.arr(a, "details").deepCopy()));
                }
                row.add("pages_analysis", an);
                pages.add(row);
            }
            return list(J.o("course_addaudiotime", J.s(b, "course_addaudiotime"),
                    "picbooks_readclass", J.s(b, "picbooks_readclass"), "list", pages));
        });
        on("getPicPlateInfo", r -> plateInfo(r));
        on("getPicBooksReadInfo", r -> list(exercises(book(r.st, r.need("picbooks_id")))));
        on("getPicBooksWordInfo", r -> {
            JsonObject b = book(r.st, r.need("picbooks_id"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : J.objs(J.arr(b, "words"))) {
                JsonObject row = w.deepCopy();
                row.addProperty("picbooks_id", J.s(b, "picbooks_id"));
                row.addProperty("words_taskId", J.s(b, "times_id"));
                JsonArray an = new JsonArray();
                int i = 1;
                for (JsonObject a : J.objs(J.arr(w, "words_analysis"))) {
                    an.add(J.o("sentence_id", i++, "begin_time", J.s(a, "begin_time"), "end_time", J.s(a, "end_time"),
                            "text", J.s(a, "text"), "details", J.arr(a, "details").deepCopy()));
                }
                row.add("words_analysis", an);
                out.add(row);
            }
            return list(out);
        });
        on("getPicbooksCompletion", r -> {
            JsonObject b = book(r.st, r.need("picbooks_id"));
            String sid = r.sid();
            JsonObject s = r.student();
            JsonObject answers = lastAnswers(r.st, sid, J.s(J.obj(b, "exercises"), "exertest_id"));
            int all = J.arr(J.obj(b, "exercises"), "list").size();
            int right = 0;
            if (answers != null) for (JsonObject a : J.objs(J.arr(answers, "answers"))) if ("1".equals(J.s(a, "is_right"))) right++;
            return list(J.o("student_cnname", J.s(s, "student_cnname"), "student_img", J.s(s, "student_img"),
                    "student_sex", J.s(s, "student_sex"), "allNum", all, "trueNum", right,
                    "is_read", plateDone(r.st, sid, b, "1") || plateDone(r.st, sid, b, "2") ? 1 : 0,
                    "is_words", plateDone(r.st, sid, b, "3") ? 1 : 0, "is_bullet", 0,
                    "is_exertest", plateDone(r.st, sid, b, "5") ? 1 : 0,
                    "is_work", plateDone(r.st, sid, b, "4") || plateDone(r.st, sid, b, "6") ? 1 : 0,
                    "picbooks_imgurl", J.s(b, "picbooks_imgurl")));
        });
        on("recordingAction", r -> {
            JsonObject b = book(r.st, r.need("picbooks_id"));
            String plate = r.p("plate_id");
            r.st.insert("reading_logs", null, J.o("student_id", r.sid(), "picbooks_id", J.s(b, "picbooks_id"),
                    "times_id", r.p("times_id"), "plate_id", plate,
                    "readinglog_duration", r.p("readinglog_duration"), "readinglog_iscomplete", r.p("readinglog_iscomplete"),
                    "readinglog_type", r.p("readinglog_type"), "pages_paragraph", r.p("pages_paragraph")));
            if ("1".equals(r.p("readinglog_iscomplete")) && !plate.isEmpty()) {
                markPlate(r, b, plate);
                // The new dub screens submit their recordings and then report the finished
                // session here (no completeWork call): that completes the work they submitted.
                JsonObject pending = null;
                for (JsonObject w : works(r.st, r.sid())) {
                    if (J.s(w, "picbooks_id").equals(J.s(b, "picbooks_id")) && plate.equals(J.s(w, "plate_id"))
                            && !"1".equals(J.s(w, "complete"))) pending = w;
                }
                if (pending != null) pending.addProperty("complete", "1");
            }
            return null;
        });
        on("submitReadAction", r -> {
            String exertest = r.need("exertest_id");
            JsonObject b = null;
            for (JsonObject x : r.st.all("picbooks")) if (J.s(J.obj(x, "exercises"), "exertest_id").equals(exertest)) b = x;
            if (b == null) throw ApiError.fail("練習不存在");
            JsonArray given;
            try {
                JsonElement e = JsonParser.parseString(r.need("readStr"));
                given = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            } catch (RuntimeException ex) {
                throw ApiError.fail("參數格式錯誤：readStr");
            }
            JsonArray marked = new JsonArray();
            for (JsonObject a : J.objs(given)) {
                JsonObject q = J.first(J.arr(J.obj(b, "exercises"), "list"), "exercises_id", J.s(a, "exercises_id"));
                if (q == null) continue;
                String chosen = "";
                for (JsonObject o : J.objs(J.arr(a, "answers"))) chosen = J.s(o, "exeranswers_option");
                // The app judges each answer and sends is_right; "answers" carries the question's options.
                boolean ok = a.has("is_right") ? "1".equals(J.s(a, "is_right")) : chosen.equals(J.s(q, "exercises_correct"));
                marked.add(J.o("exercises_id", J.s(q, "exercises_id"), "answer", chosen, "is_right", ok ? "1" : "0"));
            }
            r.st.insert("rvd_answers", null, J.o("student_id", r.sid(), "exertest_id", exertest, "answers", marked));
            markPlate(r, b, r.has("plate_id") ? r.p("plate_id") : "5");
            return null;
        });
        on("submitWordsAction", r -> {
            JsonObject b = book(r.st, r.need("picbooks_id"));
            JsonArray voices = parseList(r.need("wordsStr"), "wordsStr");
            JsonArray pages = new JsonArray();
            for (JsonObject v : J.objs(voices)) {
                pages.add(J.o("words_id", J.s(v, "words_id"), "workpages_audio", J.s(v, "workpages_audio"),
                        "workpages_score", J.s(v, "words_score")));
            }
            if (pages.size() == 0) throw ApiError.fail("請先完成錄音");
            r.st.insert("rvd_works", "work_id", J.o("student_id", r.sid(), "picbooks_id", J.s(b, "picbooks_id"),
                    "times_id", r.p("times_id"), "plate_id", "3", "work_type", "2", "pages", pages,
                    "work_score", Integer.toString(avg(pages)), "complete", "1", "work_thumbs", "0"));
            markPlate(r, b, "3");
            return null;
        });
        on("submitSoundAction", r -> {
            JsonObject b = book(r.st, r.need("picbooks_id"));
            JsonArray pages = new JsonArray();
            if (r.has("soundStr")) {
                for (JsonObject v : J.objs(parseList(r.p("soundStr"), "soundStr"))) {
                    pages.add(J.o("pages_id", J.s(v, "pages_id"), "workpages_audio", J.s(v, "workpages_audio"),
                            "workpages_score", J.s(v, "workpages_score")));
                }
            } else if (r.has("work_audio")) {
                pages.add(J.o("pages_id", "", "workpages_audio", r.p("work_audio"), "workpages_score", "100"));
            }
            if (pages.size() == 0) throw ApiError.fail("請先完成錄音");
            String plate = r.has("plate_id") ? r.p("plate_id") : "6";
            int score = avg(pages);
            int max = score;
            for (JsonObject w : works(r.st, r.sid())) {
                if (J.s(w, "picbooks_id").equals(J.s(b, "picbooks_id"))) max = Math.max(max, J.i(w, "work_score"));
            }
            JsonObject work = r.st.insert("rvd_works", "work_id", J.o("student_id", r.sid(),
                    "picbooks_id", J.s(b, "picbooks_id"), "times_id", r.p("times_id"), "plate_id", plate,
                    "work_type", r.has("work_type") ? r.p("work_type") : "0", "work_audio", r.p("work_audio"),
                    "pages_paragraph", r.p("pages_paragraph"),
                    "work_audiotime", r.p("work_audiotime"), "pages", pages, "work_score", Integer.toString(score),
                    "complete", "0", "work_thumbs", "0"));
            return list(J.o("pagesNum", Integer.toString(pages.size()), "picbooks_title", J.s(b, "picbooks_title"),
                    "picbooks_countNum", Integer.toString(pages(b).size()), "wordNum", Integer.toString(J.arr(b, "words").size()),
                    "work_id", J.i(work, "work_id"), "picbooks_count", J.s(b, "picbooks_count"),
                    "picbooks_imgurl", J.s(b, "picbooks_imgurl"), "maxScore", Integer.toString(max), "score", score,
                    "evaluate", score >= 90 ? "Excellent" : score >= 70 ? "Great" : "Good job"));
        });
        on("completeWork", r -> {
            JsonObject w = work(r, r.need("work_id"));
            w.addProperty("complete", "1");
            JsonObject b = book(r.st, J.s(w, "picbooks_id"));
            markPlate(r, b, J.s(w, "plate_id"));
            return null;
        });
        on("getStuWorks", r -> {
            List<JsonObject> today = new ArrayList<>();
            List<JsonObject> history = new ArrayList<>();
            List<JsonObject> ws = works(r.st, r.sid());
            String day = r.st.today();
            for (int i = ws.size() - 1; i >= 0; i--) {
                JsonObject w = ws.get(i);
                if (!"1".equals(J.s(w, "complete"))) continue;
                long t = J.toInt(J.s(w, "createtime"), 0);
                (r.st.date(t).equals(day) ? today : history).add(workRow(r.st, w));
            }
            return list(J.o("today", today, "history", history));
        });
        on("delWorkOneAction", r -> {
            r.st.delete("rvd_works", work(r, r.need("work_id")));
            r.tip = "刪除成功";
            return null;
        });
        on("getWorkOneInfo", r -> {
            JsonObject w = work(r, r.need("work_id"));
            JsonObject b = book(r.st, J.s(w, "picbooks_id"));
            List<JsonObject> pages = new ArrayList<>();
            for (JsonObject p : J.objs(J.arr(w, "pages"))) {
                JsonObject src = J.first(J.arr(b, "pages"), "pages_id", J.s(p, "pages_id"));
                JsonObject word = src == null ? J.first(J.arr(b, "words"), "words_id", J.s(p, "words_id")) : null;
                pages.add(J.o("pages_id", src != null ? J.s(src, "pages_id") : J.s(word, "words_id"),
                        "pages_audiourl", J.s(p, "workpages_audio"), "pages_type", src != null ? J.s(src, "pages_type") : "1",
                        "pages_sentence", src != null ? J.s(src, "pages_sentence") : J.s(word, "words_sentence"),
                        "pages_imageurl", src != null ? J.s(src, "pages_imageurl") : J.s(word, "words_imageurl")));
            }
            return list(J.o("picbooks_readclass", J.s(b, "picbooks_readclass"), "pagesList", pages));
        });
        on("getPicbookRanking", r -> {
            String id = J.s(book(r.st, r.need("picbooks_id")), "picbooks_id");
            List<JsonObject> best = new ArrayList<>();
            for (JsonObject w : r.st.where("rvd_works", "picbooks_id", id)) {
                if (!"1".equals(J.s(w, "complete"))) continue;
                JsonObject same = null;
                for (JsonObject x : best) if (J.s(x, "student_id").equals(J.s(w, "student_id"))) same = x;
                if (same != null && J.i(same, "work_score") >= J.i(w, "work_score")) continue;
                if (same != null) best.remove(same);
                best.add(w);
            }
            best.sort(Comparator.comparingInt((JsonObject w) -> J.i(w, "work_score")).reversed());
            List<JsonObject> out = new ArrayList<>();
            int rank = 0;
            for (JsonObject w : best) {
                rank++;
                JsonObject s = r.st.find("students", "student_id", J.s(w, "student_id"));
                List<JsonObject> cls = s == null ? new ArrayList<>() : r.st.classesOf(s);
                out.add(J.o("student_id", J.s(w, "student_id"), "work_id", J.s(w, "work_id"),
                        "student_img", J.s(s, "student_img"), "student_cnname", J.s(s, "student_cnname"),
                        "student_enname", J.s(s, "student_enname"), "student_sex", J.s(s, "student_sex"),
                        "work_score", J.s(w, "work_score"), "work_thumbs", J.s(w, "work_thumbs"),
                        "course_branch", cls.isEmpty() ? "" : J.s(cls.get(0), "course_branch"),
                        "school_cnname", J.s(r.st.school(), "school_cnname"), "rank1", Integer.toString(rank), "rank", rank));
            }
            return list(out);
        });
    }

    /** The picture books of the class's course, by week. */
    private static List<JsonObject> books(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : Tasks.weeks(r.st, r.klass())) out.addAll(r.st.where("picbooks", "times_id", J.s(w, "times_id")));
        return out;
    }

    static JsonObject book(State st, String id) {
        JsonObject b = st.find("picbooks", "picbooks_id", id);
        if (b == null) throw ApiError.fail("繪本不存在");
        return b;
    }

    private static List<JsonObject> pages(JsonObject b) {
        List<JsonObject> out = J.objs(J.arr(b, "pages"));
        out.sort(Comparator.comparingInt(p -> J.i(p, "pages_sort")));
        return out;
    }

    private static JsonObject info(JsonObject b) {
        List<String> paragraphs = paragraphs(b);
        JsonObject out = J.pick(b, "picbooks_title", "picbooks_lsvar", "picbooks_topic", "picbooks_readclass",
                "picbooks_cnsummary", "picbooks_ensummary", "picbooks_auimgurl", "picbooks_author", "picbooks_illustrator",
                "picbooks_duration", "picbooks_count");
        out.addProperty("picbooks_section", Integer.toString(Math.max(1, paragraphs.size())));
        out.addProperty("wordsNum", Integer.toString(J.arr(b, "words").size()));
        out.addProperty("readsNum", Integer.toString(pages(b).size()));
        return out;
    }

    private static List<String> paragraphs(JsonObject b) {
        List<String> out = new ArrayList<>();
        for (JsonObject p : pages(b)) if (!out.contains(J.s(p, "pages_paragraph"))) out.add(J.s(p, "pages_paragraph"));
        return out;
    }

    private static List<JsonObject> plates(Req r, JsonObject b, JsonArray ids) {
        JsonObject names = r.st.conf("rvd_plates");
        List<JsonObject> out = new ArrayList<>();
        for (String id : J.strs(ids)) {
            out.add(J.o("plate_id", id, "plate_name", J.s(names, id), "isCom", plateDone(r.st, r.sid(), b, id) ? 1 : 0));
        }
        return out;
    }

    /** One plate's content, in the shape that plate's screen reads. */
    private static Object plateInfo(Req r) {
        JsonObject b = book(r.st, r.need("picbooks_id"));
        String plate = r.need("plate_id");
        List<JsonObject> pages = new ArrayList<>();
        for (JsonObject p : pages(b)) pages.add(page(p));
        switch (plate) {
            case "1": {
                List<JsonObject> story = new ArrayList<>();
                for (JsonObject p : pages(b)) {
                    story.add(J.pick(p, "pages_paragraph", "pages_sentence", "pages_imageurl", "pages_audiourl",
                            "pages_duration", "pages_id"));
                }
                return list(J.o("audioList", J.arr(b, "audioList").deepCopy(), "pagesList", story));
            }
            case "3": {
                List<JsonObject> words = new ArrayList<>();
                for (JsonObject w : J.objs(J.arr(b, "words"))) {
                    words.add(J.pick(w, "words_id", "words_imageurl", "words_audiourl", "words_sentence", "words_cnsentence"));
                }
                return list(words);
            }
            case "5":
                return list(exercises(b));
            case "4": {
                List<String> paragraphs = paragraphs(b);
                if (paragraphs.size() <= 1) return list(pages);
                List<JsonObject> groups = new ArrayList<>();
                for (String para : paragraphs) {
                    JsonArray media = new JsonArray();
                    for (JsonObject p : pages(b)) if (J.s(p, "pages_paragraph").equals(para)) media.add(page(p));
                    boolean done = false;
                    for (JsonObject w : works(r.st, r.sid())) {
                        if (J.s(w, "picbooks_id").equals(J.s(b, "picbooks_id")) && "4".equals(J.s(w, "plate_id"))
                                && "1".equals(J.s(w, "complete")) && para.equals(J.s(w, "pages_paragraph"))) done = true;
                    }
                    for (JsonObject l : r.st.where("reading_logs", "student_id", r.sid())) {
                        if (J.s(l, "picbooks_id").equals(J.s(b, "picbooks_id")) && "4".equals(J.s(l, "plate_id"))
                                && para.equals(J.s(l, "pages_paragraph")) && "1".equals(J.s(l, "readinglog_iscomplete"))) done = true;
                    }
                    groups.add(J.o("medias", media, "pages_paragraph", para, "isCom", done ? "1" : "0"));
                }
                return list(groups);
            }
            case "2":
            case "6":
                return list(pages);
            default:
                throw ApiError.fail("板塊不存在");
        }
    }

    private static JsonObject page(JsonObject p) {
        JsonObject row = J.pick(p, "pages_id", "pages_imageurl", "pages_audiourl", "pages_duration", "pages_sentence");
        JsonArray an = new JsonArray();
        for (JsonObject a : J.objs(J.arr(p, "pages_analysis"))) {
            an.add(J.o("sentence_id", J.s(a, "sentence_id"), "text", J.s(a, "text"), "end_time", J.s(a, "end_time"),
                    "begin_time", J.i(a, "begin_time"), "details", J.arr(a, "details").deepCopy()));
        }
        row.add("pages_analysis", an);
        return row;
    }

    private static JsonObject exercises(JsonObject b) {
        JsonObject ex = J.obj(b, "exercises");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject q : J.objs(J.arr(ex, "list"))) {
            JsonObject row = q.deepCopy();
            row.addProperty("exeranswers_id", J.s(q, "exercises_id"));
            list.add(row);
        }
        return J.o("exertest_id", J.i(ex, "exertest_id"), "mediasList", list);
    }

    private static JsonObject lastAnswers(State st, String sid, String exertest) {
        JsonObject last = null;
        for (JsonObject a : st.where("rvd_answers", "student_id", sid)) if (J.s(a, "exertest_id").equals(exertest)) last = a;
        return last;
    }

    static boolean plateDone(State st, String sid, JsonObject b, String plate) {
        return Tasks.marked(st, sid, "rvd_plate", J.s(b, "picbooks_id") + ":" + plate);
    }

    /** A book is done when all its lesson plates are. */
    static boolean bookDone(State st, String sid, JsonObject b) {
        for (String p : J.strs(J.arr(b, "task_plates"))) if (!plateDone(st, sid, b, p)) return false;
        return true;
    }

    private static void markPlate(Req r, JsonObject b, String plate) {
        Tasks.mark(r.st, r.sid(), "rvd_plate", J.s(b, "picbooks_id") + ":" + plate);
        if (bookDone(r.st, r.sid(), b)) Tasks.mark(r.st, r.sid(), "picbook", J.s(b, "picbooks_id"));
    }

    private static List<JsonObject> works(State st, String sid) {
        return st.where("rvd_works", "student_id", sid);
    }

    private static JsonObject work(Req r, String id) {
        JsonObject w = r.st.find("rvd_works", "work_id", id);
        if (w == null || !J.s(w, "student_id").equals(r.sid())) throw ApiError.fail("作品不存在");
        return w;
    }

    private static JsonObject workRow(State st, JsonObject w) {
        JsonObject b = st.find("picbooks", "picbooks_id", J.s(w, "picbooks_id"));
        JsonObject wk = st.find("weeks", "times_id", J.s(b, "times_id"));
        long t = J.toInt(J.s(w, "createtime"), 0);
        return J.o("dateTime", st.dateTime(t).substring(11, 16), "work_id", J.s(w, "work_id"),
                "plate_id", J.s(w, "plate_id"), "times_id", J.s(b, "times_id"), "picbooks_id", J.s(w, "picbooks_id"),
                "work_thumbs", J.s(w, "work_thumbs"), "work_createtime", Long.toString(t), "work_score", J.s(w, "work_score"),
                "picbooks_imgurl", J.s(b, "picbooks_imgurl"), "createDate", st.date(t),
                "picbooks_title", J.s(b, "picbooks_title"), "times_name", J.s(wk, "times_name"),
                "work_audio", J.s(w, "work_audio"), "work_type", J.s(w, "work_type"));
    }

    private static int avg(JsonArray pages) {
        if (pages.size() == 0) return 0;
        double sum = 0;
        for (JsonObject p : J.objs(pages)) sum += J.d(p, "workpages_score");
        return (int) Math.round(sum / pages.size());
    }

    private static JsonArray parseList(String text, String name) {
        try {
            JsonElement e = JsonParser.parseString(text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException ex) {
            throw ApiError.fail("參數格式錯誤：" + name);
        }
    }
}
