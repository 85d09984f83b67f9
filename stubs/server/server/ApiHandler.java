package server;

import com.google.gson.JsonObject;

/**
 * Server stand-in (not part of the app): area "Api" - the dubbing score factors of the class's
 * course and the device feedback form.
 */
final class ApiHandler extends Area {
    @Override
    String name() {
        return "Api";
    }

    ApiHandler() {
        on("getCourseFactor", r -> {
            JsonObject course = r.course();
            JsonObject f = J.obj(course, "factor");
            if (f == null) throw ApiError.fail("課程沒有配音評分設置");
            JsonObject out = f.deepCopy();
            out.addProperty("apply_id", J.s(course, "course_branch"));
            return out;
        });
        on("recordBackInfo", r -> {
            JsonObject row = J.o("member_id", J.s(r.member(), "member_id"), "student_id", r.sid(),
                    "describe", r.need("describe"));
            for (String k : new String[]{"member_mobile", "speed", "ismike", "isstorage", "equipmenttype",
                    "systemversion", "memory", "fucmodule_branch", "remark", "imgurl"}) {
                row.addProperty(k, r.p(k));
            }
            r.st.insert("feedbacks", "feedback_id", row);
            r.tip = "提交成功，感謝您的反饋";
            return null;
        });
    }
}
