/*
 * Registers the "TaskStu" actions, which read the class's weeks and learn items through Tasks and
 * answer with rows shaped for the app. The undone and history lists cover released weeks (status
 * "1"), and getStuTaskCate returns is_right 0 with an empty list for an unreleased week.
 * SubmitTask goes through Tasks.complete, which logs a task and pays its diamonds only when no log
 * exists yet. checkStuTaskStatus also calls Tasks.complete when a task is done but not yet logged,
 * so a task finished in its own area is paid once. Festivals are placed start_offset to end_offset
 * days after the day the server started, with days cut by dayStart at DAY boundaries shifted by
 * eight hours; offsets 0 to 2 give dif 3 on the first day. SubmitFtvTask pays an item's gold and
 * diamonds only on its first log, and calls MedalHandler.award when the festival's medal exists
 * and every item of that festival is logged.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "TaskStu" - the class's weeks and weekly tasks,
 * submitting a task, task history, festival tasks.
 */
final class TaskStuHandler extends Area {
    static final long DAY = 24 * 3600;

    @Override
    String name() {
        return "TaskStu";
    }

    TaskStuHandler() {
        on("getTimesList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Tasks.weeks(r.st, r.klass())) {
                out.add(J.o("times_id", J.s(w, "times_id"), "times_name", J.s(w, "times_name"),
                        "status", J.s(w, "status"), "times_sort", J.s(w, "times_sort"), "isRelease", J.s(w, "status")));
            }
            return list(out);
        });
        on("getStuTaskCate", r -> {
            JsonObject w = Tasks.week(r.st, r.klass(), r.need("times_id"));
            boolean released = "1".equals(J.s(w, "status"));
            return J.o("is_right", released ? 1 : 0,
                    "list", released ? Tasks.cates(r.st, r.sid(), J.s(w, "times_id")) : new ArrayList<>());
        });
        on("checkStuWeekTaskStatus", r -> {
            JsonObject w = Tasks.week(r.st, r.klass(), r.need("times_id"));
            int state = Tasks.weekState(r.st, r.sid(), J.s(w, "times_id"));
            JsonObject medal = Tasks.weekMedal(r.st, r.sid(), w);
            int all = state == 1 ? 1 : 0;
            return list(J.o("isallsuccess", all, "issnowuccess", all, "times_id", J.s(w, "times_id"),
                    "medal_mainimg", medal == null ? "" : J.s(medal, "medal_mainimg")));
        });
        on("checkStuTaskStatus", r -> {
            JsonObject li = Tasks.learnitem(r.st, r.student(), r.need("learnitems_id"));
            boolean done = Tasks.done(r.st, r.sid(), li);
            // A task finished in its own area is logged (and paid) the first time it is checked.
            if (done && Tasks.log(r.st, r.sid(), J.s(li, "learnitems_id")) == null) {
                Tasks.complete(r.st, r.student(), J.s(li, "learnitems_id"), "0", "");
            }
            return list(J.o("status", done ? 1 : 0, "learnitems_id", J.s(li, "learnitems_id")));
        });
        on("SubmitTask", r -> list(Tasks.complete(r.st, r.student(), r.need("learnitems_id"),
                r.p("duringtime"), r.p("score"))));
        on("getTaskItemOne", r -> list(itemOne(r, Tasks.learnitem(r.st, r.student(), r.need("learnitems_id")))));
        on("getStuUndoneTaskList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Tasks.releasedWeeks(r.st, r.klass())) {
                List<JsonObject> undone = new ArrayList<>();
                for (JsonObject li : Tasks.items(r.st, J.s(w, "times_id"))) {
                    if (!Tasks.done(r.st, r.sid(), li)) undone.add(Tasks.taskBean(r.st, r.sid(), li));
                }
                if (!undone.isEmpty()) {
                    JsonObject row = weekRow(r.st, r.sid(), w);
                    row.add("taskList", J.a(undone));
                    out.add(row);
                }
            }
            return list(out);
        });
        on("getStuTaskHistoryList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Tasks.releasedWeeks(r.st, r.klass())) {
                JsonObject row = weekRow(r.st, r.sid(), w);
                List<JsonObject> tasks = new ArrayList<>();
                for (JsonObject li : Tasks.items(r.st, J.s(w, "times_id"))) tasks.add(Tasks.taskBean(r.st, r.sid(), li));
                row.add("taskList", J.a(tasks));
                out.add(row);
            }
            return list(out);
        });
        on("getStuftvtaskList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject f : r.st.all("festivals")) {
                long start = startOf(r.st, f);
                long end = endOf(r.st, f);
                long today = dayStart(r.st.now());
                if (today < start || today > end) continue;
                List<JsonObject> tasks = new ArrayList<>();
                for (JsonObject it : J.objs(J.arr(f, "items"))) tasks.add(festivalTask(r, f, it));
                out.add(J.o("dif", (int) ((end - today) / DAY) + 1,
                        "dayRange", r.st.date(start).substring(5).replace('-', '.') + "-"
                                + r.st.date(end).substring(5).replace('-', '.'),
                        "ftvtask_thumbnailurl", J.s(f, "ftvtask_thumbnailurl"), "taskList", tasks));
            }
            return list(out);
        });
        on("SubmitFtvTask", r -> {
            String itemId = r.need("item_id");
            JsonObject fest = null;
            JsonObject item = null;
            for (JsonObject f : r.st.all("festivals")) {
                for (JsonObject it : J.objs(J.arr(f, "items"))) {
                    if (J.s(it, "item_id").equals(itemId)) {
                        fest = f;
                        item = it;
                    }
                }
            }
            if (item == null) throw ApiError.fail("活動任務不存在");
            long today = dayStart(r.st.now());
            if (today < startOf(r.st, fest) || today > endOf(r.st, fest)) throw ApiError.fail("活動未開始或已結束");
            JsonObject s = r.student();
            int gold = 0;
            int diamond = 0;
            if (festivalLog(r.st, r.sid(), itemId) == null) {
                gold = J.i(item, "goldprice");
                diamond = J.i(item, "diamondprice");
                r.st.insert("festival_logs", "log_id", J.o("student_id", r.sid(), "item_id", itemId,
                        "ftvtask_id", J.s(fest, "ftvtask_id")));
                r.st.addCoin(s, gold);
                r.st.addDiamond(s, diamond);
            }
            String medalImg = "";
            boolean all = true;
            for (JsonObject it : J.objs(J.arr(fest, "items"))) {
                if (festivalLog(r.st, r.sid(), J.s(it, "item_id")) == null) all = false;
            }
            JsonObject medal = r.st.find("medals", "medal_id", J.s(fest, "medal_id"));
            if (all && medal != null) {
                MedalHandler.award(r.st, r.sid(), J.s(medal, "medal_id"));
                medalImg = J.s(medal, "medal_mainimg");
            }
            return list(J.o("goldprice", Integer.toString(gold), "totalgoldprice", Integer.toString(J.i(s, "coin")),
                    "diamondprice", diamond, "totaldiamondprice", Integer.toString(J.i(s, "diamond")),
                    "medal_mainimg", medalImg));
        });
    }

    private static JsonObject weekRow(State st, String sid, JsonObject w) {
        JsonObject medal = st.find("medals", "medal_id", J.s(w, "medal_id"));
        return J.o("times_id", J.s(w, "times_id"), "times_name", J.s(w, "times_name"),
                "times_sort", J.s(w, "times_sort"), "medal_mainimg", J.s(medal, "medal_mainimg"),
                "medal_shadowimg", J.s(medal, "medal_shadowimg"),
                "isComplete", Tasks.weekState(st, sid, J.s(w, "times_id")));
    }

    /** One task in full, as TaskItemOneBean reads it. */
    private static JsonObject itemOne(Req r, JsonObject li) {
        JsonObject t = Tasks.taskitem(r.st, li);
        JsonObject w = r.st.find("weeks", "times_id", J.s(li, "times_id"));
        JsonObject medias = J.o("steps_id", "", "steps_category", "", "games_url", "", "audiorecords_id", "",
                "audiorecords_type", "", "media_id", "", "media_name", "", "media_url", "", "media_outurl", "",
                "testpaper_id", "", "picbooks_id", "", "playtype_branch", "", "is_need_return", "0",
                "textbookcate_id", "", "textbookcate_name", "", "is_all", 0, "can_drag", J.s(li, "can_drag"),
                "function_id", "0", "is_steps", 0);
        JsonObject given = J.obj(li, "medias");
        if (given != null) for (String k : given.keySet()) medias.add(k, given.get(k).deepCopy());
        JsonArray array = new JsonArray();
        for (String id : J.strs(J.arr(li, "items"))) {
            JsonObject item = r.st.find("blh_items", "item_id", id);
            if (item == null) continue;
            array.add(J.o("item_id", id, "item_pid", J.s(item, "class_id"), "item_title", J.s(item, "item_title"),
                    "item_note", J.s(item, "item_remark"), "item_remark", J.s(item, "item_remark"),
                    "item_coverimg", J.s(item, "item_coverimg"), "item_url", J.s(item, "item_url"),
                    "item_thumbs", J.s(item, "item_thumbs"),
                    "is_collect", AvcBailehuiHandler.collected(r.st, r.sid(), id) ? "1" : "0"));
        }
        return J.o("learnitems_id", J.s(li, "learnitems_id"), "times_id", J.s(li, "times_id"),
                "times_name", J.s(w, "times_name"), "taskitems_title", J.s(t, "taskitems_title"),
                "taskitems_tasktype", J.s(t, "taskitems_tasktype"), "taskitems_taskclass", J.s(t, "taskitems_taskclass"),
                "taskitems_modetype", J.s(t, "taskitems_modetype"), "taskitems_playtype", J.s(t, "taskitems_playtype"),
                "learnitems_content", J.s(li, "learnitems_content"),
                "taskitems_diamondprice", J.s(t, "taskitems_diamondprice"), "taskitems_id", J.s(t, "taskitems_id"),
                "taskitems_url", J.s(t, "taskitems_url"), "medias", medias, "class_mode", J.s(li, "class_mode"),
                "can_drag", J.s(li, "can_drag"), "mediasArray", array,
                "isComplete", Tasks.done(r.st, r.sid(), li) ? "1" : "0");
    }

    private static JsonObject festivalTask(Req r, JsonObject f, JsonObject it) {
        JsonObject log = festivalLog(r.st, r.sid(), J.s(it, "item_id"));
        return J.o("item_title", J.s(it, "item_title"), "item_content", J.s(it, "item_content"),
                "item_resourceurl", J.s(it, "item_resourceurl"), "item_id", J.s(it, "item_id"),
                "isComplete", log == null ? "0" : "1", "ftvtask_startday", r.st.date(startOf(r.st, f)),
                "ftvtask_endday", r.st.date(endOf(r.st, f)), "ftvtask_branch", J.s(f, "ftvtask_branch"),
                "ftvtask_id", J.s(f, "ftvtask_id"), "ftvtask_mainjson", J.s(f, "ftvtask_mainjson"),
                "steps_id", J.s(it, "steps_id"), "log_id", log == null ? "" : J.s(log, "log_id"),
                "ftvtask_thumbnailurl", J.s(f, "ftvtask_thumbnailurl"));
    }

    static JsonObject festivalLog(State st, String sid, String itemId) {
        for (JsonObject o : st.where("festival_logs", "student_id", sid)) {
            if (J.s(o, "item_id").equals(itemId)) return o;
        }
        return null;
    }

    /** Festivals are placed relative to the day the server started (start_offset, end_offset in days). */
    static long startOf(State st, JsonObject f) {
        return dayStart(st.started) + J.i(f, "start_offset") * DAY;
    }

    static long endOf(State st, JsonObject f) {
        return dayStart(st.started) + J.i(f, "end_offset") * DAY;
    }

    static long dayStart(long t) {
        long shift = 8 * 3600;
        return (t + shift) / DAY * DAY - shift;
    }
}
