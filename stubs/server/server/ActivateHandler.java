package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "Activate" - binding an activation card to a class
 * and the rights (modules) that cards open.
 */
final class ActivateHandler extends Area {
    private static final long DAY = 24 * 3600;

    @Override
    String name() {
        return "Activate";
    }

    ActivateHandler() {
        on("getActivateInfo", r -> list(J.s(r.st.conf("app"), "activate_info")));
        on("activateCardAction", r -> {
            String branch = r.need("carditem_branch");
            String classId = r.need("s_class_id");
            JsonObject card = r.st.find("cards", "carditem_branch", branch);
            if (card == null) throw ApiError.fail("卡號無效，請確認後重新輸入");
            if (r.st.find("equities", "carditem_branch", branch) != null) throw ApiError.fail("該卡已被使用");
            JsonObject klass = null;
            for (JsonObject c : r.st.classesOf(r.student())) if (J.s(c, "class_id").equals(classId)) klass = c;
            if (klass == null) throw ApiError.fail("請選擇學員所在的班級");
            long start = r.st.now();
            r.st.insert("equities", null, J.o("student_id", r.sid(), "carditem_branch", branch,
                    "class_id", classId, "start", Long.toString(start),
                    "end", Long.toString(start + J.i(card, "days") * DAY)));
            r.tip = "激活成功";
            return null;
        });
        on("getEquityList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : r.st.where("equities", "student_id", r.sid())) {
                JsonObject card = r.st.find("cards", "carditem_branch", J.s(e, "carditem_branch"));
                JsonObject klass = r.st.find("classes", "class_id", J.s(e, "class_id"));
                JsonObject course = klass == null ? null : r.st.courseOf(klass);
                boolean active = active(r.st, e);
                List<String> opened = J.strs(J.arr(card, "modules"));
                List<JsonObject> modules = new ArrayList<>();
                for (JsonObject m : r.st.all("modules")) {
                    JsonObject row = J.pick(m, "fucmodule_id", "fucmodule_name", "fucmodule_branch", "fucmodule_url");
                    row.addProperty("isHaving", opened.contains(J.s(m, "fucmodule_branch")) ? "1" : "0");
                    modules.add(row);
                }
                out.add(J.o("plan_name", J.s(card, "plan_name"), "school_cnname", J.s(r.st.school(), "school_cnname"),
                        "course_cnname", J.s(course, "course_cnname"),
                        "startDay", r.st.date(J.toInt(J.s(e, "start"), 0)), "endDay", r.st.date(J.toInt(J.s(e, "end"), 0)),
                        "carditem_branch", J.s(e, "carditem_branch"), "channel_name", J.s(card, "channel_name"),
                        "status", active ? 1 : 0, "status_name", active ? "生效中" : "已過期",
                        "channel_rules", J.s(card, "channel_rules"), "log_type_name", "激活卡激活",
                        "moduleList", modules));
            }
            return list(out);
        });
    }

    private static boolean active(State st, JsonObject equity) {
        long now = st.now();
        return now >= J.toInt(J.s(equity, "start"), 0) && now <= J.toInt(J.s(equity, "end"), 0);
    }

    /** The modules that the student's cards still in force open. */
    static List<String> openedModules(State st, String sid) {
        List<String> out = new ArrayList<>();
        for (JsonObject e : st.where("equities", "student_id", sid)) {
            if (!active(st, e)) continue;
            JsonObject card = st.find("cards", "carditem_branch", J.s(e, "carditem_branch"));
            out.addAll(J.strs(J.arr(card, "modules")));
        }
        return out;
    }
}
