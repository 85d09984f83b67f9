package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "Medal" - the week medals of the course and the
 * festival medals, which ones the student has earned, and the one worn on the home screen.
 */
final class MedalHandler extends Area {
    @Override
    String name() {
        return "Medal";
    }

    MedalHandler() {
        on("getMedalList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Tasks.weeks(r.st, r.klass())) {
                JsonObject m = r.st.find("medals", "medal_id", J.s(w, "medal_id"));
                if (m == null) continue;
                // A finished week's medal is written the first time anything looks at it.
                Tasks.weekMedal(r.st, r.sid(), w);
                JsonObject row = row(r.st, r.sid(), m);
                row.addProperty("times_branch", J.s(w, "times_id"));
                row.addProperty("times_name", J.s(w, "times_name"));
                row.addProperty("weekrate", weekRate(r.st, r.sid(), J.s(w, "times_id")));
                out.add(row);
            }
            return list(out);
        });
        on("getFestivalStuMedal", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : r.st.where("medals", "kind", "festival")) {
                JsonObject row = row(r.st, r.sid(), m);
                row.addProperty("times_branch", "");
                row.addProperty("times_name", J.s(m, "medal_title"));
                out.add(row);
            }
            return list(out);
        });
        on("updateMedalStuDefault", r -> {
            JsonObject log = log(r.st, r.sid(), r.need("medal_id"));
            if (log == null) throw ApiError.fail("尚未獲得該勳章");
            for (JsonObject o : r.st.where("medal_logs", "student_id", r.sid())) o.addProperty("isdefault", "0");
            log.addProperty("isdefault", "1");
            return null;
        });
        on("cancelMedalStuDefault", r -> {
            JsonObject log = log(r.st, r.sid(), r.need("medal_id"));
            if (log == null) throw ApiError.fail("尚未獲得該勳章");
            log.addProperty("isdefault", "0");
            return null;
        });
    }

    private static JsonObject row(State st, String sid, JsonObject m) {
        JsonObject log = log(st, sid, J.s(m, "medal_id"));
        return J.o("medal_id", J.s(m, "medal_id"), "medal_title", J.s(m, "medal_title"),
                "medal_mainimg", J.s(m, "medal_mainimg"), "medal_shadowimg", J.s(m, "medal_shadowimg"),
                "medallog_createtime", log == null ? "" : st.dateTime(J.toInt(J.s(log, "createtime"), 0)),
                "medallog_id", log == null ? null : J.s(log, "medallog_id"), "isunlock", log == null ? 0 : 1,
                "medallog_isdefault", log == null ? "0" : J.s(log, "isdefault"));
    }

    private static double weekRate(State st, String sid, String timesId) {
        List<JsonObject> items = Tasks.items(st, timesId);
        if (items.isEmpty()) return 0;
        int done = 0;
        for (JsonObject li : items) if (Tasks.done(st, sid, li)) done++;
        return Math.round(done * 100.0 / items.size()) / 100.0;
    }

    static JsonObject log(State st, String sid, String medalId) {
        for (JsonObject o : st.where("medal_logs", "student_id", sid)) {
            if (J.s(o, "medal_id").equals(medalId)) return o;
        }
        return null;
    }

    /** Gives a medal once. */
    static void award(State st, String sid, String medalId) {
        if (log(st, sid, medalId) != null) return;
        st.insert("medal_logs", "medallog_id", J.o("student_id", sid, "medal_id", medalId, "isdefault", "0"));
    }

    /** The medal the student wears: the chosen one, else the newest earned; null when none. */
    static JsonObject shownMedal(State st, String sid) {
        List<JsonObject> logs = st.where("medal_logs", "student_id", sid);
        if (logs.isEmpty()) return null;
        JsonObject pick = null;
        for (JsonObject o : logs) if ("1".equals(J.s(o, "isdefault"))) pick = o;
        if (pick == null) pick = logs.stream().max(Comparator.comparingInt(o -> J.i(o, "medallog_id"))).get();
        return st.find("medals", "medal_id", J.s(pick, "medal_id"));
    }
}
