package server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

/**
 * Server stand-in (not part of the app): one request, its parameters (query and form body
 * together) and the member, student and class that its token and ids point at.
 */
final class Req {
    final State st;
    final String method;
    final String area;
    final String action;
    final Map<String, String> params;
    /** Scheme and authority the client used, e.g. "http://127.0.0.1:8686". */
    final String base;
    /** Text sent back as "errortip" with a success. */
    String tip = "success";

    private Session session;
    private JsonObject member;
    private JsonObject student;
    private JsonObject klass;

    Req(State st, String method, String area, String action, Map<String, String> params, String base) {
        this.st = st;
        this.method = method;
        this.area = area;
        this.action = action;
        this.params = params;
        this.base = base;
    }

    /** A parameter, "" when absent. */
    String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v.trim();
    }

    boolean has(String name) {
        return !p(name).isEmpty();
    }

    /** A parameter that must be there; a missing one refuses the request. */
    String need(String name) {
        String v = p(name);
        if (v.isEmpty() || "null".equals(v)) throw ApiError.fail("缺少參數：" + name);
        return v;
    }

    int num(String name, int dflt) {
        return J.toInt(p(name), dflt);
    }

    /** The login the token belongs to; an unknown or missing token is a lost login (401). */
    Session session() {
        if (session == null) {
            Session s = st.sessions.get(p("token"));
            if (s == null) throw new ApiError(401, "登錄已失效，請重新登錄");
            JsonObject m = st.find("members", "member_id", s.memberId);
            if (m == null || "1".equals(J.s(m, "cancelled"))) {
                st.sessions.remove(s.token);
                throw new ApiError(401, "帳號不存在，請重新登錄");
            }
            session = s;
            member = m;
        }
        return session;
    }

    JsonObject member() {
        session();
        return member;
    }

    /** The student named by student_id when the member has it, else the member's current one. */
    JsonObject student() {
        if (student == null) {
            List<JsonObject> kids = st.studentsOf(member());
            if (kids.isEmpty()) throw ApiError.fail("帳號下沒有學員");
            String id = p("student_id");
            for (JsonObject k : kids) if (J.s(k, "student_id").equals(id)) student = k;
            if (student == null) {
                String cur = J.s(member(), "current_student");
                for (JsonObject k : kids) if (J.s(k, "student_id").equals(cur)) student = k;
            }
            if (student == null) student = kids.get(0);
        }
        return student;
    }

    /** The class named by class_id when the student is in it, else the student's current class. */
    JsonObject klass() {
        if (klass == null) {
            List<JsonObject> cls = st.classesOf(student());
            if (cls.isEmpty()) throw ApiError.fail("學員沒有班級");
            String id = p("class_id");
            for (JsonObject c : cls) if (J.s(c, "class_id").equals(id)) klass = c;
            if (klass == null) {
                String cur = J.s(student(), "current_class");
                for (JsonObject c : cls) if (J.s(c, "class_id").equals(cur)) klass = c;
            }
            if (klass == null) klass = cls.get(0);
        }
        return klass;
    }

    JsonObject course() {
        JsonObject c = st.courseOf(klass());
        if (c == null) throw ApiError.fail("班級沒有課程");
        return c;
    }

    String sid() {
        return J.s(student(), "student_id");
    }

    String cid() {
        return J.s(klass(), "class_id");
    }

    /** A media path of this server ("/media/x.png") as the full address the client can load. */
    String url(String path) {
        if (path == null || path.isEmpty()) return "";
        if (path.startsWith("/media/")) return base + path;
        return path;
    }
}
