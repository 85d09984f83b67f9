package server;

/**
 * Server stand-in (not part of the app): area "Public" - usage points the app records.
 */
final class PublicHandler extends Area {
    @Override
    String name() {
        return "Public";
    }

    PublicHandler() {
        on("recordPointAction", r -> {
            r.st.insert("point_logs", null, J.o("member_id", J.s(r.member(), "member_id"), "student_id", r.sid(),
                    "userecordtype_code", r.need("userecordtype_code")));
            return null;
        });
    }
}
