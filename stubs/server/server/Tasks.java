package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server stand-in (not part of the app): the weekly class tasks that several areas share - the
 * weeks of a course, the learn items of a week, whether a student has done them (a logged
 * submission, or the linked lesson done in its own area) and the week medals that follow.
 */
final class Tasks {
    private Tasks() {
    }

    static List<JsonObject> weeks(State st, JsonObject klass) {
        List<JsonObject> out = st.where("weeks", "course_branch", J.s(klass, "course_branch"));
        out.sort(Comparator.comparingInt(w -> J.i(w, "times_sort")));
        return out;
    }

    static List<JsonObject> releasedWeeks(State st, JsonObject klass) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : weeks(st, klass)) if ("1".equals(J.s(w, "status"))) out.add(w);
        return out;
    }

    /** The newest released week (the one the home screen opens on). */
    static JsonObject currentWeek(State st, JsonObject klass) {
        List<JsonObject> rel = releasedWeeks(st, klass);
        if (!rel.isEmpty()) return rel.get(rel.size() - 1);
        List<JsonObject> all = weeks(st, klass);
        return all.isEmpty() ? null : all.get(0);
    }

    /** A week of the class's course, or a refusal. */
    static JsonObject week(State st, JsonObject klass, String timesId) {
        JsonObject w = st.find("weeks", "times_id", timesId);
        if (w == null || !J.s(w, "course_branch").equals(J.s(klass, "course_branch"))) {
            throw ApiError.fail("週次不存在");
        }
        return w;
    }

    static List<JsonObject> items(State st, String timesId) {
        List<JsonObject> out = st.where("learnitems", "times_id", timesId);
        out.sort(Comparator.comparingInt(li -> J.i(li, "sort")));
        return out;
    }

    static JsonObject taskitem(State st, JsonObject li) {
        JsonObject t = st.find("taskitems", "taskitems_id", J.s(li, "taskitems_id"));
        return t == null ? new JsonObject() : t;
    }

    static JsonObject log(State st, String sid, String learnitemsId) {
        for (JsonObject o : st.where("task_logs", "student_id", sid)) {
            if (J.s(o, "learnitems_id").equals(learnitemsId)) return o;
        }
        return null;
    }

    /** Records that a student finished something in an area (a picture book, an e-book unit...). */
    static void mark(State st, String sid, String kind, String id) {
        if (id == null || id.isEmpty() || marked(st, sid, kind, id)) return;
        st.insert("done_marks", null, J.o("student_id", sid, "kind", kind, "id", id));
    }

    static boolean marked(State st, String sid, String kind, String id) {
        for (JsonObject o : st.where("done_marks", "student_id", sid)) {
            if (J.s(o, "kind").equals(kind) && J.s(o, "id").equals(id)) return true;
        }
        return false;
    }

    static boolean done(State st, String sid, JsonObject li) {
        if (log(st, sid, J.s(li, "learnitems_id")) != null) return true;
        JsonObject when = J.obj(li, "done_when");
        return when != null && marked(st, sid, J.s(when, "kind"), J.s(when, "id"));
    }

    /** 2: the week has no tasks, 1: all done, 0: some still to do. */
    static int weekState(State st, String sid, String timesId) {
        List<JsonObject> items = items(st, timesId);
        if (items.isEmpty()) return 2;
        for (JsonObject li : items) if (!done(st, sid, li)) return 0;
        return 1;
    }

    /** One task as the home screen's task lists read it. */
    static JsonObject taskBean(State st, String sid, JsonObject li) {
        JsonObject t = taskitem(st, li);
        JsonObject w = st.find("weeks", "times_id", J.s(li, "times_id"));
        JsonObject log = log(st, sid, J.s(li, "learnitems_id"));
        boolean done = done(st, sid, li);
        return J.o("learnitems_id", J.s(li, "learnitems_id"), "times_id", J.s(li, "times_id"),
                "times_name", J.s(w, "times_name"), "taskitems_id", J.s(t, "taskitems_id"),
                "taskitems_title", J.s(t, "taskitems_title"), "taskitems_tasktype", J.s(t, "taskitems_tasktype"),
                "modetype_imgurl", J.s(t, "modetype_imgurl"), "weektype_imgurl", J.s(t, "weektype_imgurl"),
                "isComplete", done ? "1" : "0",
                "learnitemslog_id", log == null ? (done ? "1" : "0") : J.s(log, "log_id"),
                "task_isallsuccess", weekState(st, sid, J.s(li, "times_id")) == 1 ? "1" : "0",
                "task_recordlevel", log == null ? "0" : J.s(log, "score"));
    }

    /** The week's tasks grouped by task kind, as the home screen's rows. */
    static List<JsonObject> cates(State st, String sid, String timesId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject li : items(st, timesId)) {
            JsonObject t = taskitem(st, li);
            JsonObject row = null;
            for (JsonObject r : rows) if (J.s(r, "taskitems_id").equals(J.s(t, "taskitems_id"))) row = r;
            if (row == null) {
                row = J.o("taskitems_id", J.s(t, "taskitems_id"), "taskitems_title", J.s(t, "taskitems_title"),
                        "taskitems_tasktype", J.s(t, "taskitems_tasktype"),
                        "modetype_imgurl", J.s(t, "modetype_imgurl"), "weektype_imgurl", J.s(t, "weektype_imgurl"),
                        "colormatch_imgurl", J.s(t, "colormatch_imgurl"), "colormatch_color", J.s(t, "colormatch_color"),
                        "isbaobeile", J.i(t, "isbaobeile"), "comNum", 0, "allNum", 0, "taskList", J.a());
                rows.add(row);
            }
            row.addProperty("allNum", J.i(row, "allNum") + 1);
            if (done(st, sid, li)) row.addProperty("comNum", J.i(row, "comNum") + 1);
            J.arr(row, "taskList").add(taskBean(st, sid, li));
        }
        return rows;
    }

    /** The learn item, when it belongs to a course the student learns. */
    static JsonObject learnitem(State st, JsonObject student, String learnitemsId) {
        JsonObject li = st.find("learnitems", "learnitems_id", learnitemsId);
        if (li == null) throw ApiError.fail("任務不存在");
        JsonObject w = st.find("weeks", "times_id", J.s(li, "times_id"));
        for (JsonObject c : st.classesOf(student)) {
            if (J.s(c, "course_branch").equals(J.s(w, "course_branch"))) return li;
        }
        throw ApiError.fail("任務不屬於該學員的班級");
    }

    /**
     * Logs a finished task. The first time it pays the task's diamonds; the reply is what the
     * settle screens read: playclass 1 (diamonds), playprice (this reward), totalPrice (balance).
     */
    static JsonObject complete(State st, JsonObject student, String learnitemsId, String duringtime, String score) {
        String sid = J.s(student, "student_id");
        JsonObject li = learnitem(st, student, learnitemsId);
        int reward = 0;
        JsonObject log = log(st, sid, learnitemsId);
        if (log == null) {
            reward = J.i(taskitem(st, li), "taskitems_diamondprice");
            st.insert("task_logs", "log_id", J.o("student_id", sid, "learnitems_id", learnitemsId,
                    "duringtime", duringtime, "score", score.isEmpty() ? "0" : score));
            st.addDiamond(student, reward);
        } else if (!score.isEmpty() && J.toInt(score, 0) > J.i(log, "score")) {
            log.addProperty("score", score);
        }
        weekMedal(st, sid, st.find("weeks", "times_id", J.s(li, "times_id")));
        return J.o("playclass", "1", "playprice", Integer.toString(reward),
                "totalPrice", Integer.toString(J.i(student, "diamond")));
    }

    /** The week's medal when the week is done; its medal log is written the first time. */
    static JsonObject weekMedal(State st, String sid, JsonObject week) {
        if (week == null || weekState(st, sid, J.s(week, "times_id")) != 1) return null;
        JsonObject medal = st.find("medals", "medal_id", J.s(week, "medal_id"));
        if (medal != null) MedalHandler.award(st, sid, J.s(medal, "medal_id"));
        return medal;
    }

    /** 1 when every released week of the class is done (or has no tasks). */
    static int classComplete(State st, String sid, JsonObject klass) {
        for (JsonObject w : releasedWeeks(st, klass)) {
            if (weekState(st, sid, J.s(w, "times_id")) == 0) return 0;
        }
        return 1;
    }
}
