package server;

/**
 * Server stand-in (not part of the app): area "user" - logging the current token out.
 */
final class UserHandler extends Area {
    @Override
    String name() {
        return "user";
    }

    UserHandler() {
        on("logout/json", r -> {
            r.st.sessions.remove(r.session().token);
            r.tip = "已退出登錄";
            return null;
        });
    }
}
