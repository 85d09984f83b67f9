// Stand-in for the oral-evaluation SDK (com.altemex.edu.oraleval.sdk.sep15): scores a recording
// against its reference text without speech recognition. It finds the voiced 20 ms frames, lays
// the reference words over the voiced stretch in proportion to their length, and scores each word
// by how much of its share is voiced (0-10). The overall score (0-100) weighs the word scores
// (pronunciation), the share of words heard (integrity) and how close the speaking time is to the
// time the text needs (fluency).
package com.altemex.edu.oraleval.sdk.sep15;

import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Evaluator {

    /** A CJK character is one word; otherwise a run of letters, digits and apostrophes. */
    private static final Pattern WORD = Pattern.compile("[\\u4e00-\\u9fff]|[\\p{L}\\p{N}']+");

    private Evaluator() {
    }

    static String evaluate(short[] samples, int sampleRate, String text, float scoreAdjust, OralEvalEnum mode) {
        List<String> words = new ArrayList<>();
        Matcher m = WORD.matcher(text);
        while (m.find()) {
            words.add(m.group());
        }

        int frame = sampleRate / 50;
        int frames = samples.length / frame;
        double[] rms = new double[frames];
        for (int f = 0; f < frames; f++) {
            double sum = 0;
            for (int i = f * frame; i < (f + 1) * frame; i++) {
                sum += (double) samples[i] * samples[i];
            }
            rms[f] = Math.sqrt(sum / frame);
        }
        double threshold = 400;
        if (frames > 0) {
            double[] sorted = rms.clone();
            Arrays.sort(sorted);
            threshold = Math.max(threshold, sorted[frames / 5] * 2.5);
        }
        boolean[] voiced = new boolean[frames];
        int first = -1;
        int last = -1;
        for (int f = 0; f < frames; f++) {
            voiced[f] = rms[f] > threshold;
            if (voiced[f]) {
                if (first < 0) {
                    first = f;
                }
                last = f;
            }
        }

        int n = words.size();
        double[] wordScores = new double[n];
        int[] begins = new int[n];
        int[] ends = new int[n];
        double fluency = 0;
        if (first >= 0 && n > 0) {
            double totalWeight = 0;
            for (String w : words) {
                totalWeight += weight(w);
            }
            int span = last - first + 1;
            double pos = first;
            for (int i = 0; i < n; i++) {
                double len = span * weight(words.get(i)) / totalWeight;
                int from = (int) Math.floor(pos);
                int to = Math.max(from + 1, (int) Math.floor(pos + len));
                int voicedCount = 0;
                for (int f = from; f < to && f < frames; f++) {
                    if (voiced[f]) {
                        voicedCount++;
                    }
                }
                double share = voicedCount / (double) (to - from);
                wordScores[i] = round1(Math.min(10.0, 10.0 * share / 0.6));
                begins[i] = from * 20;
                ends[i] = to * 20;
                pos += len;
            }
            double expected = 0;
            for (String w : words) {
                expected += isCjk(w) ? 0.3 : 0.12 + 0.06 * w.length();
            }
            double actual = span * 0.02;
            fluency = 100.0 * Math.min(actual, expected) / Math.max(actual, expected);
        }

        double pronunciation = 0;
        int heard = 0;
        for (double s : wordScores) {
            pronunciation += s;
            if (s >= 3) {
                heard++;
            }
        }
        pronunciation = n == 0 ? 0 : pronunciation * 10 / n;
        double integrity = n == 0 ? 0 : 100.0 * heard / n;
        double raw = 0.5 * pronunciation + 0.3 * integrity + 0.2 * fluency;
        double score = first < 0 || n == 0 ? 0 : (scoreAdjust > 1 ? 100 - (100 - raw) / scoreAdjust : raw);
        score = round1(Math.max(0, Math.min(100, score)));

        try {
            JSONArray wordArray = new JSONArray();
            for (int i = 0; i < n; i++) {
                wordArray.put(new JSONObject()
                        .put("text", words.get(i))
                        .put("score", wordScores[i])
                        .put("begin", begins[i])
                        .put("end", ends[i])
                        .put("type", 2));
            }
            JSONObject line = new JSONObject()
                    .put("sample", text)
                    .put("usertext", text)
                    .put("score", score)
                    .put("begin", first < 0 ? 0 : first * 20)
                    .put("end", first < 0 ? 0 : (last + 1) * 20)
                    .put("pronunciation", round1(pronunciation))
                    .put("integrity", round1(integrity))
                    .put("fluency", round1(fluency))
                    .put("words", wordArray);
            return new JSONObject()
                    .put("version", "stand-in 1")
                    .put("evalType", mode.name())
                    .put("pointSystem", 100)
                    .put("score", score)
                    .put("standardScore", Math.round(score))
                    .put("lines", new JSONArray().put(line))
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static double weight(String word) {
        return isCjk(word) ? 3 : word.length() + 1;
    }

    private static boolean isCjk(String word) {
        char c = word.charAt(0);
        return c >= '\u4e00' && c <= '\u9fff';
    }

    private static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }
}
