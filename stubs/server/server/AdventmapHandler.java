package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "Adventmap" - the adventure maps of the course,
 * their steps (point-read, role play, choices, videos, games...), step logs and their gold.
 */
final class AdventmapHandler extends Area {
    /** Fields of a step that the map and its step screens read. */
    private static final String[] ITEM_KEYS = {"steps_id", "steps_language", "steps_category", "steps_categoryname",
            "steps_title", "steps_run", "games_id", "games_url", "steps_remark", "steps_isenabled",
            "playtype_branch", "is_need_return"};

    @Override
    String name() {
        return "Adventmap";
    }

    AdventmapHandler() {
        on("getMaps", r -> {
            JsonObject course = r.course();
            List<JsonObject> maps = new ArrayList<>();
            for (JsonObject m : maps(r.st, J.s(course, "course_branch"))) {
                List<JsonObject> steps = steps(r.st, J.s(m, "maps_id"));
                int done = 0;
                String last = steps.isEmpty() ? "" : J.s(steps.get(0), "steps_id");
                for (JsonObject s : steps) {
                    if (succeeded(r.st, r.sid(), J.s(s, "steps_id"))) {
                        done++;
                        last = J.s(s, "steps_id");
                    }
                }
                JsonObject row = J.pick(m, "textbook_mapcoverimg", "maps_id", "maps_title", "maps_coverimg", "maps_class");
                row.addProperty("last_steps_id", last);
                row.addProperty("comStepNum", Integer.toString(done));
                row.addProperty("allStepNum", Integer.toString(steps.size()));
                maps.add(row);
            }
            return list(J.o("course_cnname", J.s(course, "course_cnname"),
                    "course_isstandby", J.s(course, "course_isstandby"),
                    "course_branch", J.s(course, "course_branch"), "mapsList", maps));
        });
        on("getMapsAllResource", r -> list(mapResource(r, map(r))));
        on("getMapsResource", r -> list(mapResource(r, map(r))));
        on("getMapsSteps", r -> {
            List<JsonObject> out = new ArrayList<>();
            boolean open = true;
            for (JsonObject s : steps(r.st, J.s(map(r), "maps_id"))) {
                JsonObject row = J.pick(s, ITEM_KEYS);
                open = unlock(r, s, row, open);
                row.addProperty("steps_key", J.i(s, "steps_key"));
                row.addProperty("isComplete", succeeded(r.st, r.sid(), J.s(s, "steps_id")) ? 1 : 0);
                out.add(row);
            }
            return list(out);
        });
        on("getMapsStepsMedias", r -> {
            JsonObject s = step(r.st, r.need("steps_id"));
            JsonObject out = J.without(s, "maps_id", "coordinate", "image", "steps_key", "detail");
            JsonObject detail = J.obj(s, "detail");
            if (detail != null) for (String k : detail.keySet()) out.add(k, detail.get(k).deepCopy());
            // A game page saves its own step log, so its address carries this login.
            if (!J.s(out, "steps_outurl").isEmpty()) {
                out.addProperty("steps_outurl", J.s(out, "steps_outurl") + "&token=" + r.p("token")
                        + "&student_id=" + r.sid() + "&class_id=" + r.cid());
            }
            return list(out);
        });
        on("checkStuStepsStatus", r -> {
            JsonObject s = step(r.st, r.need("steps_id"));
            JsonObject log = lastLog(r.st, r.sid(), J.s(s, "steps_id"));
            return list(J.o("status", succeeded(r.st, r.sid(), J.s(s, "steps_id")) ? 1 : 0,
                    "log_id", log == null ? "" : J.s(log, "log_id"),
                    "log_issucceed", log == null ? "0" : J.s(log, "issucceed")));
        });
        on("saveStepsLog", r -> {
            JsonObject s = step(r.st, r.need("steps_id"));
            String sid = r.sid();
            boolean ok = "1".equals(r.need("issucceed"));
            boolean before = !r.st.where("step_logs", "student_id", sid).stream()
                    .filter(o -> J.s(o, "steps_id").equals(J.s(s, "steps_id"))).toList().isEmpty();
            r.st.insert("step_logs", "log_id", J.o("student_id", sid, "steps_id", J.s(s, "steps_id"),
                    "issucceed", ok ? "1" : "0", "operatetime", r.p("operatetime")));
            if (ok) Tasks.mark(r.st, sid, "step", J.s(s, "steps_id"));
            if ("1".equals(r.p("class")) && r.has("learnitems_id") && ok) {
                return list(Tasks.complete(r.st, r.student(), r.p("learnitems_id"), r.p("operatetime"), ""));
            }
            String key = ok ? (before ? "steps_goldagaincorrect" : "steps_goldfirstcorrect")
                    : (before ? "steps_goldagainerror" : "steps_goldfirsterror");
            int gold = J.i(s, key);
            r.st.addCoin(r.student(), gold);
            return list(J.o("playclass", "0", "playprice", Integer.toString(gold),
                    "totalPrice", Integer.toString(J.i(r.student(), "coin"))));
        });
    }

    static List<JsonObject> maps(State st, String courseBranch) {
        List<JsonObject> out = st.where("maps", "course_branch", courseBranch);
        out.sort(Comparator.comparingInt(m -> J.i(m, "maps_sort")));
        return out;
    }

    static List<JsonObject> steps(State st, String mapsId) {
        List<JsonObject> out = st.where("steps", "maps_id", mapsId);
        out.sort(Comparator.comparingInt(s -> J.i(s, "steps_key")));
        return out;
    }

    static JsonObject step(State st, String id) {
        JsonObject s = st.find("steps", "steps_id", id);
        if (s == null) throw ApiError.fail("關卡不存在");
        return s;
    }

    /** The map named by maps_id, when it belongs to the class's course. */
    private static JsonObject map(Req r) {
        JsonObject m = r.st.find("maps", "maps_id", r.need("maps_id"));
        if (m == null || !J.s(m, "course_branch").equals(J.s(r.klass(), "course_branch"))) {
            throw ApiError.fail("地圖不存在");
        }
        return m;
    }

    private static JsonObject mapResource(Req r, JsonObject m) {
        List<JsonObject> steps = new ArrayList<>();
        boolean open = true;
        for (JsonObject s : steps(r.st, J.s(m, "maps_id"))) {
            JsonObject item = J.pick(s, ITEM_KEYS);
            open = unlock(r, s, item, open);
            JsonObject log = lastLog(r.st, r.sid(), J.s(s, "steps_id"));
            item.addProperty("log_id", log == null ? "" : J.s(log, "log_id"));
            item.addProperty("log_issucceed", log == null ? "0" : J.s(log, "issucceed"));
            item.addProperty("steps_key", J.i(s, "steps_key"));
            item.addProperty("isComplete", succeeded(r.st, r.sid(), J.s(s, "steps_id")) ? 1 : 0);
            JsonObject c = J.obj(s, "coordinate");
            steps.add(J.o("stepsItem", item, "coordinate", c == null ? J.o("x", 0.0, "y", 0.0) : c.deepCopy(),
                    "key", J.i(s, "steps_key"), "image", J.s(s, "image")));
        }
        return J.o("title_img", J.s(m, "title_img"), "animations", J.arr(m, "animations").deepCopy(),
                "bkg_images", J.arr(m, "bkg_images").deepCopy(), "steps", steps);
    }

    /**
     * Steps unlock in order: a step is shown ("steps_isenabled" "0") while every step before it on
     * the map has been passed; a later one stays locked ("1", the map hides it). Returns whether the
     * step after this one is open.
     */
    private static boolean unlock(Req r, JsonObject step, JsonObject row, boolean open) {
        boolean on = open && !"1".equals(J.s(step, "steps_isenabled"));
        row.addProperty("steps_isenabled", on ? "0" : "1");
        return on && succeeded(r.st, r.sid(), J.s(step, "steps_id"));
    }

    static JsonObject lastLog(State st, String sid, String stepsId) {
        JsonObject last = null;
        for (JsonObject o : st.where("step_logs", "student_id", sid)) {
            if (J.s(o, "steps_id").equals(stepsId)) last = o;
        }
        return last;
    }

    static boolean succeeded(State st, String sid, String stepsId) {
        for (JsonObject o : st.where("step_logs", "student_id", sid)) {
            if (J.s(o, "steps_id").equals(stepsId) && "1".equals(J.s(o, "issucceed"))) return true;
        }
        return false;
    }
}
