/*
 * Builds one colored SpannableStringBuilder per call by laying ForegroundColorSpan ranges over a
 * source text, and returns the builder through getResult(). Every fill or setColor method creates
 * a fresh builder in spBuilder, so only the spans from the most recent successful call survive.
 * Chain one of them with getResult(). Several of them return null when their input is rejected, so
 * check the returned object before calling getResult() on it. Color arguments are resource ids,
 * and each one is resolved through mContext at the moment its span is created.
 */
package com.cyveto.kotlin.samples.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.cyveto.kotlin.samples.bean.DubShowVoiceBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class StringColorUtil {
    /**
     * Used only to resolve color resource ids into color values.
     */
    private Context mContext;
    /**
     * Replaced by each successful fill call; getResult() returns it as is, or null if no call has
     * succeeded yet.
     */
    private SpannableStringBuilder spBuilder;

    public StringColorUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 文本显示指定颜色
     *
     * @param src         源文本
     * @param matcherText 需要染色的文本   文本中必须包含需要染色的文本
     * @param colorRes    颜色
     * @return
     */

    public StringColorUtil fillColor(String src, String matcherText, int colorRes) {
        // Only the first occurrence is colored, e.g. src "hello world" with matcherText "world"
        // gives indexOf 6 and end 11. SPAN_INCLUSIVE_INCLUSIVE lets text later inserted at either
        // edge take the color too.
        if (!TextUtils.isEmpty(src) && !TextUtils.isEmpty(matcherText) && src.contains(matcherText)) {
            int start = src.indexOf(matcherText);
            int end = start + matcherText.length();
            spBuilder = new SpannableStringBuilder(src);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorRes));
            spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return this;
        }
        return null;
    }

    /**
     * 文本显示指定颜色
     *
     * @param src      源文本
     * @param start    根据下标获取
     * @param end
     * @param colorRes 颜色
     * @return
     */

    public StringColorUtil fillColorByIndex(String src, int start, int end, int colorRes) {
        // Accepts end up to src.length() and requires end > start, e.g. "abcdef" with start 1 and
        // end 4 colors "bcd", because the span end is exclusive. Rejected input returns null and
        // leaves spBuilder unchanged.
        if (!TextUtils.isEmpty(src) && src.length() > end - 1 && end > start) {
            spBuilder = new SpannableStringBuilder(src);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorRes));
            spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return this;
        }
        return null;
    }

    /**
     * 多个文本显示指定颜色
     *
     * @param src          源文本
     * @param matcherTexts 需要染色的文本   文本中必须包含需要染色的文本
     * @return
     */

    public StringColorUtil fillColorByStr(String src, HashMap matcherTexts) {
        // matcherTexts must be non-null, with String keys and Integer color resource ids as
        // values, because of the casts below. Each key colors only its first occurrence, and
        // HashMap iteration order decides the order in which the spans are added.
        int start = 0;
        int end = 0;
        if (!TextUtils.isEmpty(src)) {
            spBuilder = new SpannableStringBuilder(src);
            ForegroundColorSpan colorSpan = null;
            Iterator<String> iterator = matcherTexts.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (!TextUtils.isEmpty(key) && src.contains(key)) {
                    colorSpan = new ForegroundColorSpan(mContext.getResources().getColor((Integer) matcherTexts.get(key)));
                    start = src.indexOf(key.toString());
                    end = start + key.toString().length();
                    spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        } else {
            return null;
        }

        return this;
    }

    /**
     * 根据音评返回的内容设置颜色
     *
     * @param bean       评测返回的内容
     * @param colorhigh  分>6 颜色
     * @param colormid   分0-6之间
     * @param colorzero  分0
     * @return
     */

    public StringColorUtil setColorByVoice(DubShowVoiceBean bean, int colorhigh, int colormid, int colorzero) {
        // Returns this even when bean is null; getResult() then gives whatever builder an earlier
        // call left.
        int start = 0;
        int end = 0;
        if (bean != null && !TextUtils.isEmpty(bean.getScore() + "")) {

            String content = "";
            // Joins each line's sample with "\n" after getTextReplace, e.g. samples "Hi" and "Bye"
            // become "Hi\nBye", so the words of all lines are searched in one text.
            for (DubShowVoiceBean.LinesBean lines : bean.getLines()) {
                if (content.equals("")) {
                    content = content + TextFormatUtils.INSTANCE.getTextReplace(lines.getSample());
                } else {
                    content = content + "\n" + TextFormatUtils.INSTANCE.getTextReplace(lines.getSample());
                }
            }
            spBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan colorSpan = null;
            // end is not reset between lines, so the words of a later line are matched after the
            // previous line's last match. This follows the order of the joined text.
            for (DubShowVoiceBean.LinesBean lines : bean.getLines()) {
                for (DubShowVoiceBean.LinesBean.WordsBean words : lines.getWords()) {
                    if (words.getType() != 4) {
                        // The search below starts at end, so a word whose only occurrence lies
                        // before end is skipped and gets no color.
                        if (content.indexOf(words.getText(), end) >= 0) {
                            // 从上一个词的结尾开始查找
                            start = content.indexOf(words.getText(), end);
                            // Score bands: 0 uses colorzero, above 6 uses colorhigh, and
                            // everything else (1 to 6, or negative) uses colormid. For example, a
                            // score of 7 is high and 6 is mid.
                            end = start + words.getText().length();
                            if (words.getScore() == 0) {
                                colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorzero));
                                spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (words.getScore() > 6) {
                                colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorhigh));
                                spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(colormid));
                                spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
            }

        }
        return this;

    }

    /**
     * Same word walk and score bands as the overload above, but the searched and displayed text is
     * aim after getTextReplace instead of the joined line samples. Words that cannot be found in
     * aim past the previous match get no span.
     */
    public StringColorUtil setColorByVoice(String aim, DubShowVoiceBean bean, int colorhigh, int colormid, int colorzero) {
        int start = 0;
        int end = 0;
        if (bean != null && !TextUtils.isEmpty(bean.getScore() + "")) {


            String content = TextFormatUtils.INSTANCE.getTextReplace(aim);
            spBuilder = new SpannableStringBuilder(content);
            ForegroundColorSpan colorSpan = null;

            for (DubShowVoiceBean.LinesBean lines : bean.getLines()) {
                for (DubShowVoiceBean.LinesBean.WordsBean words : lines.getWords()) {
                    if (words.getType() != 4) {
                        if (content.indexOf(words.getText(), end) >= 0) {
                            start = content.indexOf(words.getText(), end);
                            end = start + words.getText().length();
                            if (words.getScore() == 0) {
                                colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorzero));
                                spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else if (words.getScore() > 6) {
                                colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(colorhigh));
                                spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(colormid));
                                spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
            }

        }

        return this;

    }

    /**
     * 文本显示指定中第几个index颜色/多个颜色
     *
     * @param src                  源文本
     * @param matcherFirstText     需要染色的文本1    文本中必须包含需要染色的文本
     * @param color1               颜色1
     * @param matcherSecondString  需要染色的文本2    文本中必须包含需要染色的文本
     * @param color2               颜色2
     * @return
     */

    public StringColorUtil setColorByList(String src, List<String> matcherFirstText, int color1, List<String> matcherSecondString, int color2) {
        // Each list is searched left to right from the end of its previous match; an entry not
        // found there is skipped, so the list order should follow the order of the words in src.
        int start = 0;
        // Both lists share one builder, so ranges colored by the two lists can overlap.
        int end = 0;
        if (!TextUtils.isEmpty(src)) {
            spBuilder = new SpannableStringBuilder(src);
            ForegroundColorSpan colorSpan = null;

            for (String key : matcherFirstText) {
                if (!TextUtils.isEmpty(key) && src.indexOf(key, end) >= 0) {
                    colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(color1));
                    start = src.indexOf(key.toString(), end);
                    end = start + key.toString().length();
                    spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Resets the search position so that the second list scans src from its beginning
            // instead of after the first list's last match.
            end = 0;
            start = 0;
            for (String key : matcherSecondString) {
                if (!TextUtils.isEmpty(key) && src.indexOf(key, end) >= 0) {
                    colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(color2));
                    start = src.indexOf(key.toString(), end);
                    end = start + key.toString().length();
                    spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        } else {
            return null;
        }

        return this;
    }

    /**
     * 文本显示指定颜色根据下标
     *
     * @param src          源文本
     * @param list         染色区间列表(KeyStringInfo)
     * @return
     */

    public StringColorUtil fillColorByIndex(String src, List list) {
        // Every list element must be a KeyStringInfo, because of the cast below. Each range is
        // kept only when start >= 0, end < src.length() and start <= end. For example, with
        // "abcdef", (0,5) is colored and (0,6) is skipped. A skipped range is dropped silently,
        // and start == end gives an empty span.
        if (!TextUtils.isEmpty(src)) {
            spBuilder = new SpannableStringBuilder(src);
            ForegroundColorSpan colorSpan = null;
            KeyStringInfo info = null;
            for (int i = 0; i < list.size(); i++) {
                info = (KeyStringInfo) list.get(i);
                int start = info.getStart();
                int end = info.getEnd();
                if (start >= 0 && end < src.length() && start <= end) {
                    colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(info.getColor()));
                    spBuilder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

        } else {
            return null;
        }

        return this;
    }

    /**
     * 返回结果
     */
    public SpannableStringBuilder getResult() {
        // Yields the builder from the last successful fill call, or null before any.
        return spBuilder != null ? spBuilder : null;
    }

    /**
     * Holds one range for fillColorByIndex(String, List): start is inclusive, end is exclusive as
     * passed to setSpan, and color is a color resource id.
     */
    public static class KeyStringInfo {
        int start;
        int end;
        int color;

        public KeyStringInfo(int start, int end, int color) {
            this.start = start;
            this.end = end;
            this.color = color;
        }

        public int getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        public int getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
