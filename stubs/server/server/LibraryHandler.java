package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Server stand-in (not part of the app): area "Library" - the picture-book library: categories,
 * ages, search, recommended and liked books, the reading plan, book pages, and reading logs that
 * pay gold once per finished book.
 */
final class LibraryHandler extends Area {
    /** Parameters a search may filter on (the search conditions name them as keys). */
    private static final String[] FILTERS = {"readbooks_class", "readbooks_agetype", "readbooks_language"};

    @Override
    String name() {
        return "Library";
    }

    LibraryHandler() {
        on("getBookAge", r -> list(r.st.all("lbr_ages")));
        on("getSearchCondition", r -> list(r.st.all("lbr_search")));
        on("getCateReadBooksList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.st.all("lbr_classes")) {
                List<JsonObject> books = new ArrayList<>();
                for (JsonObject b : filtered(r, r.st.where("lbr_books", "readbooks_class", J.s(c, "readbooks_class")))) {
                    books.add(bookRow(r.st, r.sid(), b, J.s(c, "list_name"), books.size() + 1));
                }
                out.add(J.o("list_name", J.s(c, "list_name"), "readbooks_class", J.s(c, "readbooks_class"),
                        "booksList", books, "list_url", J.s(c, "list_url")));
            }
            return list(out);
        });
        on("getReadBooksList", r -> {
            List<JsonObject> books = filtered(r, r.st.all("lbr_books"));
            String kw = r.p("keyword").toLowerCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : books) {
                if (!kw.isEmpty() && !J.s(b, "readbooks_title").toLowerCase(Locale.ROOT).contains(kw)) continue;
                out.add(bookRow(r.st, r.sid(), b, className(r.st, b), out.size() + 1));
            }
            // An empty page is refused: the search and type screens show their empty view on a refusal.
            List<JsonObject> page = J.page(out, r.p("p"), r.p("num"));
            if (page.isEmpty()) throw ApiError.fail("暫無數據");
            return list(page);
        });
        on("getRecommendReadBooks", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : filtered(r, r.st.where("lbr_books", "recommend", "1"))) {
                out.add(bookRow(r.st, r.sid(), b, className(r.st, b), out.size() + 1));
            }
            return list(J.page(out, r.p("p"), r.p("num")));
        });
        on("getStuLikeReadBooksList", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> likes = r.st.where("lbr_likes", "student_id", r.sid());
            for (int i = likes.size() - 1; i >= 0; i--) {
                JsonObject b = r.st.find("lbr_books", "readbooks_id", J.s(likes.get(i), "readbooks_id"));
                if (b != null) out.add(bookRow(r.st, r.sid(), b, className(r.st, b), out.size() + 1));
            }
            return list(J.page(out, r.p("p"), r.p("num")));
        });
        on("getStuReadBooksLogList", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            List<JsonObject> logs = r.st.where("library_logs", "student_id", r.sid());
            for (int i = logs.size() - 1; i >= 0; i--) {
                String id = J.s(logs.get(i), "readbooks_id");
                if (seen.contains(id)) continue;
                seen.add(id);
                JsonObject b = r.st.find("lbr_books", "readbooks_id", id);
                if (b != null) out.add(bookRow(r.st, r.sid(), b, className(r.st, b), out.size() + 1));
            }
            return list(J.page(out, r.p("p"), r.p("num")));
        });
        on("getReadBooksTask", r -> {
            String sid = r.sid();
            List<JsonObject> plans = r.st.where("lbr_plans", "course_branch", J.s(r.klass(), "course_branch"));
            int read = 0;
            int recommended = 0;
            int recommendedRead = 0;
            for (JsonObject b : r.st.all("lbr_books")) {
                boolean done = finished(r.st, sid, J.s(b, "readbooks_id"));
                if (done) read++;
                if ("1".equals(J.s(b, "recommend"))) {
                    recommended++;
                    if (done) recommendedRead++;
                }
            }
            List<JsonObject> planList = new ArrayList<>();
            for (JsonObject p : plans) planList.add(J.pick(p, "readplan_title", "readplan_booksnum"));
            return list(J.o("planNum", Integer.toString(plans.size()), "hasreadNum", read, "recommendNum", recommended,
                    "hasrecommendNum", recommendedRead, "planList", planList));
        });
        on("getReadBooksOne", r -> {
            JsonObject b = book(r.st, r.need("readbooks_id"));
            r.student().addProperty("reading_book", J.s(b, "readbooks_id"));
            JsonArray imgs = new JsonArray();
            JsonArray mp3s = new JsonArray();
            JsonArray txts = new JsonArray();
            for (JsonObject p : J.objs(J.arr(b, "pages"))) {
                imgs.add(J.s(p, "img"));
                mp3s.add(J.s(p, "mp3"));
                txts.add(J.arr(p, "txt").deepCopy());
            }
            return list(J.o("allpage", imgs.size(), "imgurl", imgs, "mp3url", mp3s, "txtarr", txts));
        });
        on("changeReadBooksLikeStatus", r -> {
            JsonObject b = book(r.st, r.need("readbooks_id"));
            JsonObject like = null;
            for (JsonObject o : r.st.where("lbr_likes", "student_id", r.sid())) {
                if (J.s(o, "readbooks_id").equals(J.s(b, "readbooks_id"))) like = o;
            }
            if (like == null) {
                r.st.insert("lbr_likes", null, J.o("student_id", r.sid(), "readbooks_id", J.s(b, "readbooks_id")));
                r.tip = "已加入書架";
            } else {
                r.st.delete("lbr_likes", like);
                r.tip = "已移出書架";
            }
            return null;
        });
        on("recordActionLog", r -> {
            // The reading screen may leave the book out; it is then the book last opened.
            String id = r.has("readbooks_id") ? r.p("readbooks_id") : J.s(r.student(), "reading_book");
            if (id.isEmpty()) throw ApiError.fail("缺少參數：readbooks_id");
            JsonObject b = book(r.st, id);
            boolean complete = "1".equals(r.p("log_iscomplete"));
            boolean first = complete && !finished(r.st, r.sid(), id);
            r.st.insert("library_logs", "log_id", J.o("student_id", r.sid(), "readbooks_id", id,
                    "log_class", r.p("log_class"), "log_operatetime", r.p("log_operatetime"),
                    "log_iscomplete", complete ? "1" : "0"));
            int gold = first ? J.i(b, "gold") : 0;
            r.st.addCoin(r.student(), gold);
            if (complete) Tasks.mark(r.st, r.sid(), "library_book", id);
            return list(J.o("playclass", "0", "playprice", Integer.toString(gold),
                    "totalPrice", Integer.toString(J.i(r.student(), "coin"))));
        });
    }

    static JsonObject book(State st, String id) {
        JsonObject b = st.find("lbr_books", "readbooks_id", id);
        if (b == null) throw ApiError.fail("圖書不存在");
        return b;
    }

    private static List<JsonObject> filtered(Req r, List<JsonObject> books) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : books) {
            boolean ok = true;
            for (String f : FILTERS) if (r.has(f) && !J.s(b, f).equals(r.p(f))) ok = false;
            if (ok) out.add(b);
        }
        out.sort(Comparator.comparingInt(b -> J.i(b, "readbooks_sort")));
        return out;
    }

    private static String className(State st, JsonObject b) {
        return J.s(st.find("lbr_classes", "readbooks_class", J.s(b, "readbooks_class")), "list_name");
    }

    static boolean finished(State st, String sid, String bookId) {
        for (JsonObject l : st.where("library_logs", "student_id", sid)) {
            if (J.s(l, "readbooks_id").equals(bookId) && "1".equals(J.s(l, "log_iscomplete"))) return true;
        }
        return false;
    }

    private static JsonObject bookRow(State st, String sid, JsonObject b, String listName, int row) {
        String id = J.s(b, "readbooks_id");
        boolean liked = false;
        for (JsonObject o : st.where("lbr_likes", "student_id", sid)) if (J.s(o, "readbooks_id").equals(id)) liked = true;
        boolean read = false;
        for (JsonObject l : st.where("library_logs", "student_id", sid)) if (J.s(l, "readbooks_id").equals(id)) read = true;
        int readers = 0;
        List<String> seen = new ArrayList<>();
        for (JsonObject l : st.where("library_logs", "readbooks_id", id)) {
            if (!seen.contains(J.s(l, "student_id"))) {
                seen.add(J.s(l, "student_id"));
                readers++;
            }
        }
        JsonObject out = J.o("readbooks_id", id, "readbooks_title", J.s(b, "readbooks_title"),
                "readbooks_coverimg", J.s(b, "readbooks_coverimg"), "isCollection", liked ? "1" : "0",
                "readbooks_class", J.s(b, "readbooks_class"), "isRead", read ? "1" : "0",
                "readbooks_remark", J.s(b, "readbooks_remark"),
                "readbooks_stoptime", J.s(b, "readbooks_stoptime"),
                "list_name", listName, "isComplete", finished(st, sid, id) ? "1" : "0",
                "isInvalid", "1", "num", Integer.toString(readers));
        out.addProperty("@rownum:=@rownum+1", Integer.toString(row));
        return out;
    }
}
