package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "Login" - password and SMS-code login, codes,
 * password reset, account cancelling, app versions and notices.
 */
final class LoginHandler extends Area {
    /** How long a checked code lets the mobile set a new password, in seconds. */
    static final long RESET_WINDOW = 15 * 60;

    @Override
    String name() {
        return "Login";
    }

    LoginHandler() {
        open("Login", r -> {
            JsonObject m = account(r, r.need("ptcmobile"));
            if (!J.s(m, "password").equals(r.need("ptcpswd"))) throw ApiError.fail("密碼錯誤");
            return loginResult(r.st, m);
        });
        open("MisLogin", r -> {
            String mobile = r.need("ptcmobile");
            JsonObject m = account(r, mobile);
            checkCode(r.st, mobile, r.p("type"), r.need("ptccode"));
            r.st.verified.put(mobile, r.st.now());
            return loginResult(r.st, m);
        });
        open("getAuthcode", r -> {
            String mobile = r.need("ptcmobile");
            account(r, mobile);
            sendCode(r.st, mobile, r.p("type"));
            r.tip = "驗證碼已發送";
            return null;
        });
        open("ResetPassword", r -> {
            String mobile = r.need("ptcmobile");
            JsonObject m = account(r, mobile);
            String pass = r.has("password") ? r.p("password") : r.need("memberpassone");
            useVerified(r.st, mobile);
            m.addProperty("password", pass);
            r.tip = "密碼已重設";
            return null;
        });
        open("oneclicklogin", r -> {
            String mobile = J.s(r.st.conf("oneclick_tokens"), r.need("mobile_token"));
            if (mobile.isEmpty()) throw ApiError.fail("一鍵登錄驗證失敗");
            return loginResult(r.st, account(r, mobile));
        });
        open("getAppNewEdition", r -> {
            JsonObject latest = r.st.conf("app_edition");
            String have = r.need("edition_number");
            if (compareVersions(J.s(latest, "edition_number"), have) <= 0) throw ApiError.fail("已是最新版本");
            return list(J.pick(latest, "edition_number", "edition_url", "edition_ismust", "edition_explain", "ismustid"));
        });
        on("Logout", r -> {
            String mobile = r.need("ptcmobile");
            JsonObject m = r.member();
            if (!J.s(m, "mobile").equals(mobile)) throw ApiError.fail("手機號與登錄帳號不符");
            checkCode(r.st, mobile, r.p("type"), r.need("ptccode"));
            m.addProperty("cancelled", "1");
            r.st.sessions.values().removeIf(s -> s.memberId.equals(J.s(m, "member_id")));
            r.tip = "帳號已註銷";
            return null;
        });
        on("getStuAllEdition", r -> {
            String sid = r.sid();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : r.st.all("editions")) {
                if (r.has("edition_type") && !J.s(e, "edition_type").equals(r.p("edition_type"))) continue;
                JsonObject n = J.pick(e, "edition_id", "edition_class", "edition_name", "edition_type", "edition_number",
                        "edition_url", "edition_ismust", "edition_isstrength", "edition_explain", "edition_author");
                n.addProperty("isread", isRead(r.st, sid, J.s(e, "edition_id")) ? "1" : "0");
                out.add(n);
            }
            JsonObject field = null;
            for (JsonObject n : out) if ("0".equals(J.s(n, "isread"))) { field = n; break; }
            return J.o("field", field, "list", out);
        });
        on("addStuEditionRead", r -> {
            String id = r.need("edition_id");
            if (r.st.find("editions", "edition_id", id) == null) throw ApiError.fail("公告不存在");
            if (!isRead(r.st, r.sid(), id)) {
                r.st.insert("edition_reads", null, J.o("student_id", r.sid(), "edition_id", id));
            }
            return null;
        });
    }

    static JsonObject account(Req r, String mobile) {
        JsonObject m = r.st.memberByMobile(mobile);
        if (m == null) throw ApiError.fail("該手機號尚未註冊");
        return m;
    }

    static JsonObject loginResult(State st, JsonObject m) {
        Session s = st.login(m);
        String student = J.s(m, "current_student");
        if (student.isEmpty() && J.arr(m, "students").size() > 0) student = J.arr(m, "students").get(0).getAsString();
        return J.o("token", s.token, "member_id", J.s(m, "member_id"), "identity", J.s(m, "identity"),
                "is_logmember", J.s(m, "is_logmember"), "mobile", J.s(m, "mobile"), "student_id", student);
    }

    static void sendCode(State st, String mobile, String type) {
        String code = st.newCode();
        st.codes.put(mobile + "|" + type, code);
        st.lastCodes.put(mobile, code);
        System.out.println("StubServer: SMS code for " + mobile + " (" + type + "): " + code);
    }

    /** A code must match the one last sent to this mobile for this purpose; it works once. */
    static void checkCode(State st, String mobile, String type, String code) {
        String key = mobile + "|" + type;
        String sent = st.codes.get(key);
        if (sent == null) throw ApiError.fail("請先獲取驗證碼");
        if (!sent.equals(code)) throw ApiError.fail("驗證碼錯誤");
        st.codes.remove(key);
    }

    static void useVerified(State st, String mobile) {
        Long at = st.verified.get(mobile);
        if (at == null || st.now() - at > RESET_WINDOW) throw ApiError.fail("請先完成驗證碼驗證");
        st.verified.remove(mobile);
    }

    static boolean isRead(State st, String sid, String editionId) {
        for (JsonObject o : st.where("edition_reads", "student_id", sid)) {
            if (J.s(o, "edition_id").equals(editionId)) return true;
        }
        return false;
    }

    /** Compares dotted version numbers ("2.10.0" > "2.9.1"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? J.toInt(x[i], 0) : 0;
            int q = i < y.length ? J.toInt(y[i], 0) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
