package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Server stand-in (not part of the app): everything the server knows, loaded from seed.json and
 * changed by the requests. Seed tables are JSON arrays under db; tables the requests fill (logs,
 * works, collections...) are created empty on first use. Callers hold the lock of this object.
 */
final class State {
    final JsonObject db;
    final Map<String, Session> sessions = new HashMap<>();
    /** Codes "sent" by SMS: key mobile + "|" + type. */
    final Map<String, String> codes = new HashMap<>();
    /** The newest code sent to each mobile, whatever its type (for tests). */
    final Map<String, String> lastCodes = new LinkedHashMap<>();
    /** Mobiles whose code was checked and may now set a new password. */
    final Map<String, Long> verified = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final TimeZone zone = TimeZone.getTimeZone("Asia/Taipei");

    /** When the server started; seed dates given as day offsets count from this day. */
    final long started = System.currentTimeMillis() / 1000;

    State(JsonObject seed) {
        this.db = seed.deepCopy();
    }

    static State load(Path seedFile) throws IOException {
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8);
        return new State(JsonParser.parseString(text).getAsJsonObject());
    }

    /** A table; created empty when the seed has none. */
    JsonArray t(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            db.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    JsonObject conf(String name) {
        JsonObject o = J.obj(db, name);
        return o == null ? new JsonObject() : o;
    }

    JsonObject find(String table, String key, String value) {
        return J.first(t(table), key, value);
    }

    List<JsonObject> all(String table) {
        return J.objs(t(table));
    }

    List<JsonObject> where(String table, String key, String value) {
        return J.where(t(table), o -> J.s(o, key).equals(value));
    }

    /** The next number for a table's ids, above every id the seed used. */
    String newId(String table) {
        JsonObject counters = J.obj(db, "_counters");
        if (counters == null) {
            counters = new JsonObject();
            db.add("_counters", counters);
        }
        int n = J.i(counters, table);
        if (n == 0) n = 1000;
        counters.addProperty(table, n + 1);
        return Integer.toString(n + 1);
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    int randomInt(int bound) {
        return random.nextInt(bound);
    }

    long now() {
        return System.currentTimeMillis() / 1000;
    }

    String date(long epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setTimeZone(zone);
        return f.format(new Date(epochSeconds * 1000));
    }

    String dateTime(long epochSeconds) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        f.setTimeZone(zone);
        return f.format(new Date(epochSeconds * 1000));
    }

    String today() {
        return date(now());
    }

    /** Adds a row to a table, stamped with an id (when idKey is given) and the time. */
    JsonObject insert(String table, String idKey, JsonObject row) {
        if (idKey != null && !row.has(idKey)) row.addProperty(idKey, newId(table));
        if (!row.has("createtime")) row.addProperty("createtime", Long.toString(now()));
        t(table).add(row);
        return row;
    }

    void delete(String table, JsonObject row) {
        t(table).remove(row);
    }

    // ---- people -------------------------------------------------------------------------

    JsonObject memberByMobile(String mobile) {
        for (JsonObject m : all("members")) {
            if (J.s(m, "mobile").equals(mobile) && !"1".equals(J.s(m, "cancelled"))) return m;
        }
        return null;
    }

    List<JsonObject> studentsOf(JsonObject member) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : J.strs(J.arr(member, "students"))) {
            JsonObject s = find("students", "student_id", id);
            if (s != null) out.add(s);
        }
        return out;
    }

    List<JsonObject> classesOf(JsonObject student) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : J.strs(J.arr(student, "classes"))) {
            JsonObject c = find("classes", "class_id", id);
            if (c != null) out.add(c);
        }
        return out;
    }

    JsonObject courseOf(JsonObject klass) {
        return find("courses", "course_branch", J.s(klass, "course_branch"));
    }

    JsonObject school() {
        return conf("school");
    }

    Session login(JsonObject member) {
        Session s = new Session(newToken(), J.s(member, "member_id"));
        sessions.put(s.token, s);
        return s;
    }

    // ---- coins --------------------------------------------------------------------------

    /** Adds gold (may be negative) to a student and returns the new total. */
    int addCoin(JsonObject student, int gold) {
        int total = J.i(student, "coin") + gold;
        student.addProperty("coin", total);
        return total;
    }

    int addDiamond(JsonObject student, int diamonds) {
        int total = J.i(student, "diamond") + diamonds;
        student.addProperty("diamond", total);
        return total;
    }
}
