/*
 * Registers the "StudentInfo" actions, which answer from the requesting member, its current child
 * and the shared state. The switch actions store the chosen id as current_student or
 * current_class, refusing with ApiError.fail when it is not among the member's children or the
 * child's classes. children lists the current child first and falls back to the child's first
 * class when current_class matches none. powerTree opens a module whose branch is in the course's
 * modules or among those ActivateHandler reports for the child.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "StudentInfo" - the member's children, the current
 * child's classes, switching child or class, the modules the child may open, coins and medal.
 */
final class StudentInfoHandler extends Area {
    @Override
    String name() {
        return "StudentInfo";
    }

    StudentInfoHandler() {
        on("getMemberStuList", r -> list(children(r)));
        on("getStudentClassList", r -> {
            List<JsonObject> out = new ArrayList<>();
            JsonObject student = r.student();
            for (JsonObject c : r.st.classesOf(student)) out.add(classBean(r.st, student, c));
            return list(out);
        });
        on("switchStuClass", r -> {
            String id = r.need("class_id");
            JsonObject student = r.student();
            for (JsonObject c : r.st.classesOf(student)) {
                if (J.s(c, "class_id").equals(id)) {
                    student.addProperty("current_class", id);
                    return null;
                }
            }
            throw ApiError.fail("學員不在該班級");
        });
        on("switchStudent", r -> {
            String id = r.need("student_id");
            for (JsonObject s : r.st.studentsOf(r.member())) {
                if (J.s(s, "student_id").equals(id)) {
                    r.member().addProperty("current_student", id);
                    return null;
                }
            }
            throw ApiError.fail("學員不存在");
        });
        on("getStudentItemInfo", r -> list(J.o("power_tree", powerTree(r))));
        on("getStudentMedalCoin", r -> {
            JsonObject s = r.student();
            JsonObject medal = MedalHandler.shownMedal(r.st, r.sid());
            return list(J.o("medal_title", J.s(medal, "medal_title"), "medal_mainimg", J.s(medal, "medal_mainimg"),
                    "medal_mainframeimg", J.s(medal, "medal_mainframeimg"),
                    "allCoin", J.i(s, "coin"), "allDrill", J.i(s, "diamond"),
                    "ishaveread", r.st.where("library_logs", "student_id", r.sid()).isEmpty() ? 0 : 1,
                    "ishavebigread", r.st.where("reading_logs", "student_id", r.sid()).isEmpty() ? 0 : 1));
        });
    }

    /** The member's children as ChildInfoBean rows (the current child first). */
    static List<JsonObject> children(Req r) {
        List<JsonObject> out = new ArrayList<>();
        String current = J.s(r.member(), "current_student");
        for (JsonObject s : r.st.studentsOf(r.member())) {
            List<JsonObject> cls = r.st.classesOf(s);
            JsonObject c = null;
            for (JsonObject x : cls) if (J.s(x, "class_id").equals(J.s(s, "current_class"))) c = x;
            if (c == null && !cls.isEmpty()) c = cls.get(0);
            JsonObject row = J.pick(s, "student_id", "student_img", "student_cnname", "student_enname",
                    "student_branch", "student_sex", "student_birthday", "student_age", "is_devstudent", "is_logstudent");
            row.addProperty("class_cnname", J.s(c, "class_cnname"));
            row.addProperty("school_cnname", J.s(r.st.school(), "school_cnname"));
            if (J.s(s, "student_id").equals(current)) out.add(0, row);
            else out.add(row);
        }
        return out;
    }

    static JsonObject classBean(State st, JsonObject student, JsonObject c) {
        JsonObject course = st.courseOf(c);
        JsonObject week = Tasks.currentWeek(st, c);
        return J.o("class_id", J.s(c, "class_id"), "class_cnname", J.s(c, "class_cnname"),
                "class_enname", J.s(c, "class_enname"), "class_branch", J.s(c, "class_branch"),
                "school_cnname", J.s(st.school(), "school_cnname"), "course_branch", J.s(c, "course_branch"),
                "course_mold", J.s(course, "course_mold"), "times_name", J.s(week, "times_name"),
                "times_id", J.s(week, "times_id"),
                "isComplete", Tasks.classComplete(st, J.s(student, "student_id"), c),
                "class_stdate", J.s(c, "class_stdate"), "class_enddate", J.s(c, "class_enddate"));
    }

    /** Every module, status 1 when the class's course or an activated card opens it. */
    static List<JsonObject> powerTree(Req r) {
        List<String> open = new ArrayList<>(J.strs(J.arr(r.course(), "modules")));
        open.addAll(ActivateHandler.openedModules(r.st, r.sid()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : r.st.all("modules")) {
            boolean on = open.contains(J.s(m, "fucmodule_branch"));
            JsonObject row = J.pick(m, "fucmodule_id", "fucmodule_name", "fucmodule_branch", "fucmodule_url",
                    "fucmodule_appxqiconurl", "fucmodule_appseiconurl", "product_id", "appiconurl");
            row.addProperty("isHaving", on ? "1" : "0");
            row.addProperty("status", on ? 1 : 0);
            out.add(row);
        }
        return out;
    }
}
