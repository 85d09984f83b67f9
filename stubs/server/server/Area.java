package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Server stand-in (not part of the app): one API area (the first path segment, e.g. "Login").
 * Each action says whether it needs a login and whether its "result" is an object or a list, so
 * that a refused call still carries a result of the kind the app's bean reads.
 */
abstract class Area {
    interface Fn {
        Object run(Req r);
    }

    static final class Action {
        final boolean auth;
        final boolean list;
        final Fn fn;

        Action(boolean auth, boolean list, Fn fn) {
            this.auth = auth;
            this.list = list;
            this.fn = fn;
        }

        JsonElement empty() {
            return list ? new JsonArray() : new JsonObject();
        }
    }

    final Map<String, Action> actions = new HashMap<>();

    abstract String name();

    /** An action that needs a login and answers an object. */
    protected void on(String action, Fn fn) {
        actions.put(action, new Action(true, false, fn));
    }

    /** An action that needs a login and answers a list. */
    protected void onList(String action, Fn fn) {
        actions.put(action, new Action(true, true, fn));
    }

    /** An action open before login (answers an object). */
    protected void open(String action, Fn fn) {
        actions.put(action, new Action(false, false, fn));
    }

    /** The usual payload: {"list": ...}. */
    static JsonObject list(Object value) {
        return J.o("list", value);
    }
}
