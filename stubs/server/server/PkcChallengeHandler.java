package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Server stand-in (not part of the app): area "PkcChallenge" - challenge papers. A "branch" call
 * (unit, unit group, test paper or wrong-question book) draws the questions into an examine whose
 * examine_branch the later calls carry; getScore marks the answers, pays gold from a score of 70
 * (or the task's diamonds), keeps wrong questions in the student's wrong-question book and the
 * examine in the records.
 */
final class PkcChallengeHandler extends Area {
    /** The record's AI score when the round had no AI opponent (the record list shows none). */
    static final String NO_AI = "9999";

    @Override
    String name() {
        return "PkcChallenge";
    }

    PkcChallengeHandler() {
        on("getStuTexts", r -> {
            String course = r.has("course_branch") ? r.p("course_branch") : J.s(r.klass(), "course_branch");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : r.st.where("clg_textbooks", "course_branch", course)) {
                out.add(J.without(t, "course_branch"));
            }
            return list(out);
        });
        on("getTextsInfo", r -> {
            JsonObject course = r.course();
            JsonObject textbook = textbook(r, r.p("textbook_id"));
            String tid = J.s(textbook, "textbook_id");
            List<JsonObject> units = new ArrayList<>();
            for (JsonObject u : r.st.where("clg_units", "textbook_id", tid)) {
                units.add(J.pick(u, "unit_id", "unit_name", "unit_img"));
            }
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : r.st.where("clg_unitgroups", "textbook_id", tid)) {
                groups.add(J.pick(g, "unitgroup_id", "unitgroup_name", "unitgroup_epithet"));
            }
            List<JsonObject> abilities = new ArrayList<>();
            for (JsonObject a : r.st.all("clg_abilities")) abilities.add(ability(r.st, r.sid(), a));
            return list(J.o("formulaGroup", J.arr(course, "formulaGroup").deepCopy(),
                    "kidRole", roles(r.st, r.sid(), false), "basicData", new JsonObject(),
                    "units", units, "groupUnits", groups, "abilities", abilities));
        });
        on("getRoleList", r -> list(roles(r.st, r.sid(), "1".equals(r.p("isWrongNum")))));
        on("getUnitBranch", r -> {
            JsonObject textbook = textbook(r, r.need("textbook_id"));
            String unit = r.p("unit_id");
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject q : r.st.where("clg_questions", "textbook_id", J.s(textbook, "textbook_id"))) {
                if (unit.isEmpty() || J.s(q, "unit_id").equals(unit)) pool.add(q);
            }
            List<JsonObject> qs = narrow(r, pool);
            JsonObject u = r.st.find("clg_units", "unit_id", unit);
            String name = (u == null ? J.s(textbook, "textbook_cnname") : J.s(u, "unit_name")) + " 挑戰";
            JsonObject ex = examine(r, qs, name, J.o("textbook_id", J.s(textbook, "textbook_id"), "unit_id", unit,
                    "ability_id", r.p("ability_id")));
            return list(J.pick(ex, "examine_branch", "examine_name"));
        });
        on("getGroupBranch", r -> {
            JsonObject textbook = textbook(r, r.need("textbook_id"));
            JsonObject group = r.st.find("clg_unitgroups", "unitgroup_id", r.need("unitgroup_id"));
            if (group == null) throw ApiError.fail("單元組不存在");
            List<String> units = J.strs(J.arr(group, "units"));
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject q : r.st.where("clg_questions", "textbook_id", J.s(textbook, "textbook_id"))) {
                if (units.contains(J.s(q, "unit_id"))) pool.add(q);
            }
            List<JsonObject> qs = narrow(r, pool);
            JsonObject ex = examine(r, qs, J.s(group, "unitgroup_name") + " 挑戰",
                    J.o("textbook_id", J.s(textbook, "textbook_id"), "ability_id", r.p("ability_id")));
            return list(J.pick(ex, "examine_branch", "examine_name"));
        });
        on("getTestpaperBranch", r -> {
            JsonObject paper = r.st.find("testpapers", "testpaper_id", r.need("testpaper_id"));
            if (paper == null) throw ApiError.fail("試卷不存在");
            List<JsonObject> qs = new ArrayList<>();
            for (String id : J.strs(J.arr(paper, "questions"))) {
                JsonObject q = r.st.find("clg_questions", "question_id", id);
                if (q != null) qs.add(q);
            }
            JsonObject ex = examine(r, qs, J.s(paper, "testpaper_name"), J.o("testpaper_id", J.s(paper, "testpaper_id"),
                    "textbook_id", J.s(paper, "textbook_id"), "unit_id", J.s(paper, "unit_id"),
                    "ability_id", J.s(paper, "ability_id")));
            return list(paperInfo(r, ex, J.s(paper, "testpaper_roleids"), J.s(paper, "ability_id")));
        });
        on("getWrongQuestionBranch", r -> {
            List<JsonObject> qs = new ArrayList<>();
            for (JsonObject w : r.st.where("clg_wrong", "student_id", r.sid())) {
                JsonObject q = r.st.find("clg_questions", "question_id", J.s(w, "question_id"));
                if (q == null) continue;
                if (r.has("question_roleid") && !J.s(q, "role_id").equals(r.p("question_roleid"))) continue;
                qs.add(q);
            }
            if (qs.isEmpty()) throw ApiError.fail("錯題本是空的");
            JsonObject ex = examine(r, qs, "錯題重練", J.o("wrong", "1"));
            return list(paperInfo(r, ex, r.p("question_roleid"), J.s(qs.get(0), "ability_id")));
        });
        on("getSubjects", r -> {
            JsonObject ex = examine(r, r.need("examine_branch"));
            List<JsonObject> rows = new ArrayList<>();
            List<JsonObject> abilities = new ArrayList<>();
            for (String id : J.strs(J.arr(ex, "questions"))) {
                JsonObject q = r.st.find("clg_questions", "question_id", id);
                if (q == null) continue;
                rows.add(J.pick(q, "question_id", "category_id", "pattern_id", "question_analysis"));
                JsonObject a = null;
                for (JsonObject x : abilities) if (J.s(x, "ability_id").equals(J.s(q, "ability_id"))) a = x;
                if (a == null) {
                    JsonObject def = r.st.find("clg_abilities", "ability_id", J.s(q, "ability_id"));
                    a = J.o("ability_id", J.s(q, "ability_id"), "ability_name", J.s(def, "ability_name"),
                            "question_idarr", J.a(), "question_idjson", "", "ability_sort", J.s(def, "ability_sort"));
                    abilities.add(a);
                }
                J.arr(a, "question_idarr").add(id);
            }
            for (JsonObject a : abilities) a.addProperty("question_idjson", J.arr(a, "question_idarr").toString());
            return J.o("test_time", Integer.toString(60 * Math.max(1, rows.size())), "list", rows,
                    "abilityArray", abilities);
        });
        on("getQuestion", r -> {
            JsonObject q = r.st.find("clg_questions", "question_id", r.need("question_id"));
            if (q == null) throw ApiError.fail("題目不存在");
            return list(questionBean(r.st, q, "1".equals(r.p("is_analysis"))));
        });
        on("getScore", r -> {
            JsonObject ex = examine(r, r.need("examine_branch"));
            if ("1".equals(J.s(ex, "done"))) throw ApiError.fail("該挑戰已提交");
            JsonArray answers;
            try {
                JsonElement e = JsonParser.parseString(r.need("answer_list"));
                answers = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
            } catch (RuntimeException e) {
                throw ApiError.fail("參數格式錯誤：answer_list");
            }
            String sid = r.sid();
            List<String> wrongIds = new ArrayList<>();
            List<JsonObject> wrongArray = new ArrayList<>();
            JsonArray marked = new JsonArray();
            int right = 0;
            for (JsonObject a : J.objs(answers)) {
                JsonObject q = r.st.find("clg_questions", "question_id", J.s(a, "question_id"));
                if (q == null || !J.strs(J.arr(ex, "questions")).contains(J.s(q, "question_id"))) continue;
                boolean ok = isRight(q, J.s(a, "answers"), J.s(a, "yzsBackJson"));
                JsonObject row = J.o("question_id", J.s(q, "question_id"), "category_id", J.s(q, "category_id"),
                        "answers", J.s(a, "answers"), "answers_url", J.s(a, "img").isEmpty() ? J.s(a, "yzsBackUrl") : J.s(a, "img"),
                        "is_right", ok ? "1" : "0");
                marked.add(row);
                JsonObject w = wrong(r.st, sid, J.s(q, "question_id"));
                if (ok) {
                    right++;
                    if (w != null) r.st.delete("clg_wrong", w);
                } else {
                    wrongIds.add(J.s(q, "question_id"));
                    wrongArray.add(J.o("question_id", J.s(q, "question_id"), "category_id", J.s(q, "category_id")));
                    if (w == null) r.st.insert("clg_wrong", null, J.o("student_id", sid, "question_id", J.s(q, "question_id")));
                }
            }
            int total = Math.max(1, J.arr(ex, "questions").size());
            int marks = right * 100 / total;
            String score = r.has("examine_stuscore") ? r.p("examine_stuscore") : Integer.toString(marks);
            ex.addProperty("done", "1");
            ex.add("answers", marked);
            ex.addProperty("examine_score", Integer.toString(marks));
            ex.addProperty("examine_stuscore", score);
            ex.addProperty("examine_aiscore", r.has("examine_aiscore") ? r.p("examine_aiscore") : NO_AI);
            ex.addProperty("examine_examtime", r.p("examine_examtime"));
            ex.addProperty("createtime", Long.toString(r.st.now()));
            String price;
            String totalPrice;
            String type;
            if (r.has("learnitems_id")) {
                JsonObject paid = Tasks.complete(r.st, r.student(), r.p("learnitems_id"), r.p("examine_examtime"),
                        Integer.toString(marks));
                price = J.s(paid, "playprice");
                totalPrice = J.s(paid, "totalPrice");
                type = "1";
            } else {
                int gold = marks >= 70 ? right * J.i(r.st.conf("challenge"), "gold_per_right") : 0;
                r.st.addCoin(r.student(), gold);
                price = Integer.toString(gold);
                totalPrice = Integer.toString(J.i(r.student(), "coin"));
                type = "0";
            }
            List<JsonObject> words = new ArrayList<>();
            for (JsonObject w : r.st.where("clg_words", "unit_id", J.s(ex, "unit_id"))) words.add(J.without(w, "unit_id", "textbook_id"));
            return list(J.o("UnitWords", words, "unitWords", words, "wrong_ids", wrongIds, "wrong_idArray", wrongArray,
                    "examine_type", type, "examine_playprice", price, "totalPrice", totalPrice,
                    "examine_score", J.s(ex, "examine_score"), "classcode_way", r.p("classcode_branch")));
        });
        on("getHistoryAnswers", r -> {
            JsonObject ex = examine(r, r.need("examine_branch"));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : J.objs(J.arr(ex, "answers"))) {
                JsonObject q = r.st.find("clg_questions", "question_id", J.s(a, "question_id"));
                JsonObject row = a.deepCopy();
                row.addProperty("examine_id", J.s(ex, "examine_branch"));
                row.addProperty("question_analysis", J.s(q, "question_analysis"));
                out.add(row);
            }
            return list(out);
        });
        on("getExamHistory", r -> {
            List<JsonObject> out = new ArrayList<>();
            List<JsonObject> exs = r.st.where("examines", "student_id", r.sid());
            for (int i = exs.size() - 1; i >= 0; i--) {
                JsonObject ex = exs.get(i);
                if (!"1".equals(J.s(ex, "done"))) continue;
                JsonObject a = r.st.find("clg_abilities", "ability_id", J.s(ex, "ability_id"));
                out.add(J.o("examine_name", J.s(ex, "examine_name"), "examine_branch", J.s(ex, "examine_branch"),
                        "examine_score", J.s(ex, "examine_score"), "examine_stuscore", J.s(ex, "examine_stuscore"),
                        "examine_aiscore", J.s(ex, "examine_aiscore"),
                        "examine_createtime", J.s(ex, "createtime"),
                        "ability_id", J.s(ex, "ability_id"), "ability_schoolname", J.s(a, "ability_schoolname"),
                        "ability_schoolminimg", J.s(a, "ability_schoolminimg"), "ability_kidname", J.s(a, "ability_kidname"),
                        "ability_kidminimg", J.s(a, "ability_kidminimg"), "student_img", J.s(r.student(), "student_img"),
                        "has_analysis", J.arr(ex, "answers").size() > 0 ? 1 : 0, "ability_nickname", J.s(a, "ability_name"),
                        "ability_img", J.s(a, "ability_img"), "testpaper_id", J.s(ex, "testpaper_id")));
            }
            return J.o("list", J.page(out, r.p("p"), r.p("num")), "course_scoreway", J.s(r.course(), "course_scoreway"));
        });
        on("getUnitWords", r -> {
            String unit = r.need("unit_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : r.st.where("clg_words", "unit_id", unit)) {
                if (r.has("textbook_id") && !J.s(w, "textbook_id").equals(r.p("textbook_id"))) continue;
                out.add(J.without(w, "unit_id", "textbook_id"));
            }
            out.sort(Comparator.comparingInt(w -> J.i(w, "words_sort")));
            return list(out);
        });
        on("getStuWrongNum", r -> list(J.o("num", r.st.where("clg_wrong", "student_id", r.sid()).size())));
    }

    /**
     * The questions of the chosen ability and role; where that leaves none, the role and then the
     * ability are let go, so that every unit still gives a round.
     */
    private static List<JsonObject> narrow(Req r, List<JsonObject> pool) {
        String ability = r.p("ability_id");
        String role = r.p("question_roleid");
        for (int pass = 0; pass < 3; pass++) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : pool) {
                if (pass < 2 && !ability.isEmpty() && !J.s(q, "ability_id").equals(ability)) continue;
                if (pass < 1 && !role.isEmpty() && !J.s(q, "role_id").equals(role)) continue;
                out.add(q);
            }
            if (!out.isEmpty()) return out;
        }
        return pool;
    }

    private static JsonObject textbook(Req r, String id) {
        List<JsonObject> books = r.st.where("clg_textbooks", "course_branch", J.s(r.klass(), "course_branch"));
        if (id.isEmpty()) {
            if (books.isEmpty()) throw ApiError.fail("暫無教材");
            return books.get(0);
        }
        JsonObject t = r.st.find("clg_textbooks", "textbook_id", id);
        if (t == null) throw ApiError.fail("教材不存在");
        return t;
    }

    private static JsonObject ability(State st, String sid, JsonObject a) {
        int wins = 0;
        for (JsonObject ex : st.where("examines", "student_id", sid)) {
            if (!"1".equals(J.s(ex, "done")) || !J.s(ex, "ability_id").equals(J.s(a, "ability_id"))) continue;
            String ai = J.s(ex, "examine_aiscore");
            if (!ai.isEmpty() && !NO_AI.equals(ai) && J.toInt(J.s(ex, "examine_stuscore"), 0) > J.toInt(ai, 0)) wins++;
        }
        JsonObject row = J.without(a, "ability_sort");
        row.addProperty("victorynum", Integer.toString(wins));
        return row;
    }

    private static List<JsonObject> roles(State st, String sid, boolean wrongNum) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject role : st.all("clg_roles")) {
            String id = J.s(role, "list_parameter");
            JsonObject row = role.deepCopy();
            row.addProperty("list_number", Integer.toString(st.where("clg_questions", "role_id", id).size()));
            if (wrongNum) {
                int n = 0;
                for (JsonObject w : st.where("clg_wrong", "student_id", sid)) {
                    JsonObject q = st.find("clg_questions", "question_id", J.s(w, "question_id"));
                    if (q != null && J.s(q, "role_id").equals(id)) n++;
                }
                row.addProperty("WrongNum", n);
            }
            out.add(row);
        }
        return out;
    }

    /** Opens a new examine over the given questions. */
    private static JsonObject examine(Req r, List<JsonObject> qs, String name, JsonObject extra) {
        if (qs.isEmpty()) throw ApiError.fail("暫無題目");
        JsonArray ids = new JsonArray();
        for (JsonObject q : qs) ids.add(J.s(q, "question_id"));
        JsonObject ex = J.o("examine_branch", "EX" + r.st.newId("examines"), "student_id", r.sid(),
                "examine_name", name, "questions", ids, "done", "0");
        for (String k : extra.keySet()) ex.add(k, extra.get(k));
        if (J.s(ex, "ability_id").isEmpty()) ex.addProperty("ability_id", J.s(qs.get(0), "ability_id"));
        return r.st.insert("examines", null, ex);
    }

    /** An examine of this student. */
    private static JsonObject examine(Req r, String branch) {
        JsonObject ex = r.st.find("examines", "examine_branch", branch);
        if (ex == null || !J.s(ex, "student_id").equals(r.sid())) throw ApiError.fail("挑戰不存在");
        return ex;
    }

    private static JsonObject paperInfo(Req r, JsonObject ex, String roleIds, String abilityId) {
        JsonObject a = r.st.find("clg_abilities", "ability_id", abilityId);
        return J.o("examine_branch", J.s(ex, "examine_branch"), "examine_name", J.s(ex, "examine_name"),
                "testpaper_roleids", roleIds, "abilities", a == null ? null : ability(r.st, r.sid(), a),
                "formulaGroup", J.arr(r.course(), "formulaGroup").deepCopy());
    }

    private static JsonObject wrong(State st, String sid, String questionId) {
        for (JsonObject w : st.where("clg_wrong", "student_id", sid)) {
            if (J.s(w, "question_id").equals(questionId)) return w;
        }
        return null;
    }

    /**
     * Marks an answer: the same text as question_correct (case and spaces aside); a dubbing
     * question (category 24) by its recording's evaluation, right above the question_correct
     * score, as the game marks it; a reading exercise (category 22) when each of its questions
     * has its own right answer; a multiple choice (category 19) the same picks in any order.
     */
    static boolean isRight(JsonObject q, String answer, String evaluation) {
        if ("24".equals(J.s(q, "category_id"))) {
            try {
                return JsonParser.parseString(evaluation).getAsJsonObject().get("score").getAsFloat()
                        > J.toInt(J.s(q, "question_correct"), 0);
            } catch (RuntimeException e) {
                return false;
            }
        }
        if ("22".equals(J.s(q, "category_id"))) {
            try {
                JsonArray given = JsonParser.parseString(answer).getAsJsonArray();
                for (JsonObject son : J.objs(J.arr(q, "sonDataList"))) {
                    boolean ok = false;
                    for (JsonObject a : J.objs(given)) {
                        if (J.s(a, "question_id").equals(J.s(son, "question_id"))) ok = isRight(son, J.s(a, "answers"), "");
                    }
                    if (!ok) return false;
                }
                return true;
            } catch (RuntimeException e) {
                return false;
            }
        }
        if ("19".equals(J.s(q, "category_id"))) {
            List<String> picks = new ArrayList<>(List.of(norm(answer).split("\\|")));
            List<String> correct = new ArrayList<>(List.of(norm(J.s(q, "question_correct")).split("\\|")));
            picks.sort(null);
            correct.sort(null);
            return picks.equals(correct);
        }
        return norm(answer).equals(norm(J.s(q, "question_correct")));
    }

    private static String norm(String s) {
        return s.trim().replaceAll("\\s*\\|\\s*", "|").toLowerCase(Locale.ROOT);
    }

    /** A question as the question beans read it; the analysis only when asked for. */
    static JsonObject questionBean(State st, JsonObject q, boolean analysis) {
        JsonObject out = J.without(q, "textbook_id", "unit_id", "role_id", "unitgroup_id");
        JsonObject a = st.find("clg_abilities", "ability_id", J.s(q, "ability_id"));
        out.addProperty("ability_name", J.s(a, "ability_name"));
        JsonObject cat = st.find("clg_categories", "category_id", J.s(q, "category_id"));
        out.addProperty("category_name", J.s(cat, "category_name"));
        out.addProperty("has_img", J.s(q, "question_titleimg").isEmpty() ? 0 : 1);
        out.addProperty("has_audio", J.s(q, "question_audio").isEmpty() ? 0 : 1);
        if (!out.has("category_timesyns")) out.addProperty("category_timesyns", J.i(cat, "category_timesyns"));
        if (!analysis) {
            out.addProperty("question_analysis", "");
            out.addProperty("question_analysisimg", "");
        }
        return out;
    }
}
