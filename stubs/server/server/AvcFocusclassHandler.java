package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Server stand-in (not part of the app): area "AvcFocusclass" - the course's focus-class and
 * language-class videos, and the gold paid once for watching one to the end.
 */
final class AvcFocusclassHandler extends Area {
    @Override
    String name() {
        return "AvcFocusclass";
    }

    AvcFocusclassHandler() {
        on("getVideoList", r -> {
            String course = r.has("course_branch") ? r.p("course_branch") : J.s(r.klass(), "course_branch");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : r.st.where("class_videos", "course_branch", course)) {
                if (r.has("media_type") && !J.s(v, "media_type").equals(r.p("media_type"))) continue;
                JsonObject row = v.deepCopy();
                JsonObject w = r.st.find("weeks", "times_id", J.s(v, "times_id"));
                row.addProperty("times_name", J.s(w, "times_name"));
                row.addProperty("islookend", watched(r.st, r.sid(), J.s(v, "media_id")) ? "1" : "0");
                out.add(row);
            }
            out.sort(Comparator.comparingInt(v -> J.i(v, "media_sort")));
            return list(J.page(out, r.p("p"), r.p("num")));
        });
        on("addVideoGoldAction", r -> {
            JsonObject v = r.st.find("class_videos", "media_id", r.need("media_id"));
            if (v == null) throw ApiError.fail("影片不存在");
            int gold = 0;
            if (!watched(r.st, r.sid(), J.s(v, "media_id"))) {
                gold = J.i(v, "media_gold");
                r.st.insert("video_watch", null, J.o("student_id", r.sid(), "media_id", J.s(v, "media_id")));
                r.st.addCoin(r.student(), gold);
            }
            return list(J.o("playclass", "0", "playprice", Integer.toString(gold),
                    "totalPrice", Integer.toString(J.i(r.student(), "coin"))));
        });
    }

    static boolean watched(State st, String sid, String mediaId) {
        for (JsonObject o : st.where("video_watch", "student_id", sid)) {
            if (J.s(o, "media_id").equals(mediaId)) return true;
        }
        return false;
    }
}
