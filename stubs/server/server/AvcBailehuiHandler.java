/*
 * Registers handlers for the "AvcBailehui" area that answer from the State tables blh_textbooks,
 * blh_classes, blh_units, blh_items, blh_collections and blh_history. Reads filter rows by
 * optional class_mode, class, unit or times id, and most of them page with p and num. collection
 * toggles a student's saved item, and cancelCollection removes ids given either as a JSON array or
 * as one item_id. History reuses the student's row for an item if one exists, refreshing its play
 * fields and seq, so getHistory's descending seq sort puts the latest play first. itemBean marks
 * an item played once a history row has medialog_status "1", and week calls skip released weeks
 * without items.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "AvcBailehui" - the audio and video class library
 * (textbooks, their classes and units, the media items), collections and play history.
 */
final class AvcBailehuiHandler extends Area {
    @Override
    String name() {
        return "AvcBailehui";
    }

    AvcBailehuiHandler() {
        on("getMediaTextbook", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : r.st.all("blh_textbooks")) {
                if (r.has("class_mode") && !J.strs(J.arr(t, "class_modes")).contains(r.p("class_mode"))) continue;
                JsonObject row = J.without(t, "class_modes");
                row.addProperty("carditem_bindingtime", r.st.date(r.st.started));
                row.addProperty("carditem_invalidtime", r.st.date(r.st.started + 365L * 24 * 3600));
                row.addProperty("validityTime", "365");
                row.addProperty("channel_starttime", J.s(r.klass(), "class_stdate"));
                row.addProperty("channel_finaltime", J.s(r.klass(), "class_enddate"));
                out.add(row);
            }
            return list(out);
        });
        on("getMediaClass", r -> {
            String textbook = r.need("textbook_id");
            if (r.st.find("blh_textbooks", "textbook_id", textbook) == null) throw ApiError.fail("教材不存在");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : r.st.where("blh_classes", "textbook_id", textbook)) {
                if (r.has("class_mode") && !J.s(c, "class_mode").equals(r.p("class_mode"))) continue;
                out.add(J.without(c, "textbook_id"));
            }
            return list(out);
        });
        on("getMediaUnit", r -> {
            String cls = r.need("r_class_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject u : r.st.where("blh_units", "class_id", cls)) out.add(u.deepCopy());
            out.sort(Comparator.comparingInt(u -> J.i(u, "unit_sort")));
            return list(out);
        });
        on("getMedia", r -> {
            if (!r.has("r_class_id") && !r.has("times_id")) throw ApiError.fail("缺少參數：r_class_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject it : r.st.all("blh_items")) {
                if (r.has("class_mode") && !J.s(it, "class_mode").equals(r.p("class_mode"))) continue;
                if (r.has("r_class_id") && !J.s(it, "class_id").equals(r.p("r_class_id"))) continue;
                if (r.has("unit_id") && !J.s(it, "unit_id").equals(r.p("unit_id"))) continue;
                if (r.has("times_id") && !J.s(it, "times_id").equals(r.p("times_id"))) continue;
                out.add(itemBean(r.st, r.sid(), it));
            }
            return list(J.page(out, r.p("p"), r.p("num")));
        });
        on("courseTimesisopen", r -> {
            boolean open = false;
            for (JsonObject w : Tasks.releasedWeeks(r.st, r.klass())) {
                if (!r.st.where("blh_items", "times_id", J.s(w, "times_id")).isEmpty()) open = true;
            }
            return list(J.o("isopen", open ? "1" : "0"));
        });
        on("collection", r -> {
            String id = r.need("item_id");
            item(r.st, id);
            JsonObject c = collection(r.st, r.sid(), id);
            if (c == null) {
                r.st.insert("blh_collections", null, J.o("student_id", r.sid(), "item_id", id));
                r.tip = "收藏成功";
            } else {
                r.st.delete("blh_collections", c);
                r.tip = "已取消收藏";
            }
            return null;
        });
        on("cancelCollection", r -> {
            List<String> ids = new ArrayList<>();
            if (r.has("item")) {
                JsonElement e;
                try {
                    e = JsonParser.parseString(r.p("item"));
                } catch (RuntimeException ex) {
                    throw ApiError.fail("參數格式錯誤：item");
                }
                if (e.isJsonArray()) {
                    for (JsonElement x : e.getAsJsonArray()) {
                        if (x.isJsonObject()) ids.add(J.s(x.getAsJsonObject(), "item_id"));
                        else if (x.isJsonPrimitive()) ids.add(x.getAsString());
                    }
                }
            }
            if (r.has("item_id")) ids.add(r.p("item_id"));
            if (ids.isEmpty()) throw ApiError.fail("缺少參數：item");
            for (String id : ids) {
                JsonObject c = collection(r.st, r.sid(), id);
                if (c != null) r.st.delete("blh_collections", c);
            }
            r.tip = "已取消收藏";
            return null;
        });
        on("getCollection", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> cs = r.st.where("blh_collections", "student_id", r.sid());
            for (int i = cs.size() - 1; i >= 0; i--) {
                JsonObject it = r.st.find("blh_items", "item_id", J.s(cs.get(i), "item_id"));
                if (it == null) continue;
                if (r.has("class_mode") && !J.s(it, "class_mode").equals(r.p("class_mode"))) continue;
                out.add(itemBean(r.st, r.sid(), it));
            }
            return list(J.page(out, r.p("p"), r.p("num")));
        });
        on("History", r -> {
            String id = r.need("item_id");
            item(r.st, id);
            JsonObject h = null;
            for (JsonObject o : r.st.where("blh_history", "student_id", r.sid())) {
                if (J.s(o, "item_id").equals(id)) h = o;
            }
            if (h == null) h = r.st.insert("blh_history", null, J.o("student_id", r.sid(), "item_id", id));
            h.addProperty("medialog_playtime", r.p("medialog_playtime"));
            h.addProperty("medialog_status", r.p("medialog_status"));
            h.addProperty("medialog_from", r.p("medialog_from"));
            h.addProperty("createtime", Long.toString(r.st.now()));
            h.addProperty("seq", r.st.newId("blh_history"));
            return null;
        });
        onList("getHistory", r -> {
            List<JsonObject> hs = r.st.where("blh_history", "student_id", r.sid());
            hs.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, "seq")).reversed());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : hs) {
                JsonObject it = r.st.find("blh_items", "item_id", J.s(h, "item_id"));
                if (it == null) continue;
                if (r.has("class_mode") && !J.s(it, "class_mode").equals(r.p("class_mode"))) continue;
                JsonObject row = itemBean(r.st, r.sid(), it);
                row.remove("status");
                row.remove("class_id");
                row.addProperty("medialog_playtime", J.s(h, "medialog_playtime"));
                // The history list reads the play time as epoch seconds.
                row.addProperty("medialog_createtime", String.valueOf(J.toInt(J.s(h, "createtime"), 0)));
                out.add(row);
            }
            return J.a(J.page(out, r.p("p"), r.p("num")));
        });
        on("getWeekList", r -> {
            List<JsonObject> out = new ArrayList<>();
            int current = 0;
            List<JsonObject> weeks = Tasks.releasedWeeks(r.st, r.klass());
            for (int i = 0; i < weeks.size(); i++) {
                JsonObject w = weeks.get(i);
                if (r.st.where("blh_items", "times_id", J.s(w, "times_id")).isEmpty()) continue;
                out.add(J.o("item_weeknums", J.s(w, "times_sort"), "name", J.s(w, "times_name")));
                current = out.size() - 1;
            }
            return J.o("week", current, "list", out);
        });
    }

    static JsonObject item(State st, String id) {
        JsonObject it = st.find("blh_items", "item_id", id);
        if (it == null) throw ApiError.fail("內容不存在");
        return it;
    }

    static JsonObject collection(State st, String sid, String itemId) {
        for (JsonObject o : st.where("blh_collections", "student_id", sid)) {
            if (J.s(o, "item_id").equals(itemId)) return o;
        }
        return null;
    }

    static boolean collected(State st, String sid, String itemId) {
        return collection(st, sid, itemId) != null;
    }

    /** One media item as BlhAudioMediaBean reads it (status "1" once played to the end). */
    static JsonObject itemBean(State st, String sid, JsonObject it) {
        JsonObject cls = st.find("blh_classes", "class_id", J.s(it, "class_id"));
        String status = "0";
        for (JsonObject h : st.where("blh_history", "student_id", sid)) {
            if (J.s(h, "item_id").equals(J.s(it, "item_id")) && "1".equals(J.s(h, "medialog_status"))) status = "1";
        }
        JsonObject row = J.pick(it, "item_id", "item_title", "item_duration", "item_remark", "item_coverimg",
                "item_Lpicture", "item_url", "class_mode", "item_thumbs", "class_id");
        row.add("item_label", J.arr(it, "item_label").deepCopy());
        row.addProperty("status", status);
        row.addProperty("is_collection", collected(st, sid, J.s(it, "item_id")) ? "1" : "0");
        row.addProperty("is_thumbs", "0");
        row.addProperty("class_pic", J.s(cls, "class_pic"));
        row.addProperty("class_coverimg", J.s(cls, "class_coverimg"));
        return row;
    }
}
