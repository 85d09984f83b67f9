package server;

import com.google.gson.JsonObject;

/**
 * Server stand-in (not part of the app): area "Patripage" (parent centre) - about-the-app info,
 * changing the password by SMS code, the children and their avatars (the server's list or the app's
 * built-in default avatars).
 */
final class PatripageHandler extends Area {
    static final String CODE_TYPE = "修改密碼";

    @Override
    String name() {
        return "Patripage";
    }

    PatripageHandler() {
        on("getComBasicInfo", r -> list(J.pick(r.st.conf("app"), "appimg", "appname", "phoneDL", "serviceDL",
                "phoneTW", "serviceTW")));
        on("getAuthcode", r -> {
            String mobile = ownMobile(r);
            LoginHandler.sendCode(r.st, mobile, CODE_TYPE);
            r.tip = "驗證碼已發送";
            return null;
        });
        on("checkMemberCode", r -> {
            String mobile = ownMobile(r);
            LoginHandler.checkCode(r.st, mobile, CODE_TYPE, r.need("ptccode"));
            r.st.verified.put(mobile, r.st.now());
            return null;
        });
        on("updateMemberPass", r -> {
            String mobile = ownMobile(r);
            String pass = r.need("memberpassone");
            LoginHandler.useVerified(r.st, mobile);
            r.member().addProperty("password", pass);
            r.tip = "密碼已修改";
            return null;
        });
        on("getChildinfoList", r -> list(StudentInfoHandler.children(r)));
        on("getChildHeadimg", r -> list(r.st.all("avatars")));
        on("updateChildHeadimg", r -> {
            String img = r.need("student_img");
            boolean known = false;
            for (JsonObject a : r.st.all("avatars")) {
                if (img.equals(J.s(a, "imgurl")) || img.equals(r.url(J.s(a, "imgurl")))) {
                    img = J.s(a, "imgurl");
                    known = true;
                }
            }
            // The app's own avatar picker sends its built-in pictures by their default-avatar address.
            if (img.matches("https?://[^?]*/DefaultAvatar/fmc_com_(sch|kid)_touxiang_\\d+\\.png")) known = true;
            if (!known) throw ApiError.fail("該頭像不可用");
            r.student().addProperty("student_img", img);
            r.tip = "修改成功";
            return null;
        });
    }

    /** The mobile sent must be the logged-in member's own. */
    private static String ownMobile(Req r) {
        String mobile = r.need("ptcmobile");
        if (!J.s(r.member(), "mobile").equals(mobile)) throw ApiError.fail("手機號與登錄帳號不符");
        return mobile;
    }
}
