/*
 * Static helpers that read language and course settings from the AppConstant.SP preferences and
 * validate phone, code and password strings with regular expressions. They also format counts for
 * display and choose an OralEvalEnum evaluation mode.
 */
package com.cyveto.kotlin.samples.utils;

import com.cyveto.kotlin.baselibs.config.LanguageType;
import com.cyveto.kotlin.samples.constant.AppConstant;
import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    public static boolean isTw() {
        // A missing key defaults to "ch". The result is true only when the stored value equals the
        // language string of LanguageType.THAILAND.
        String language = AppConstant.SP.getString("language", "ch");
        return language.equals(LanguageType.THAILAND.getLanguage());
    }


    /**
     * Accepts four shapes: a 1 followed by ten digits, 09 followed by eight digits, and both of
     * these with a leading t. For example, "0912345678" matches the second shape.
     */
    public static boolean isMobile(String mobile) {
        /**
         * 判断手机号格式是否满足要求
         */
        String regex = "^1[0-9]{10}$";

        String regex2 = "^09[0-9]{8}$";
        String regex3 = "^t1[0-9]{10}$";
        String regex4 = "^t09[0-9]{8}$";

        Pattern p = null;
        Matcher m = null;
        boolean b = false;
        p = Pattern.compile(regex);
        m = p.matcher(mobile);
        if (m.matches()) {
            b = true;
        }

        Pattern p2 = null;
        Matcher m2 = null;
        boolean b2 = false;
        p2 = Pattern.compile(regex2);
        m2 = p2.matcher(mobile);
        if (m2.matches()) {
            b2 = true;
        }

        Pattern p3 = null;
        Matcher m3 = null;
        boolean b3 = false;
        p3 = Pattern.compile(regex3);
        m3 = p3.matcher(mobile);
        if (m3.matches()) {
            b3 = true;
        }

        Pattern p4 = null;
        Matcher m4 = null;
        boolean b4 = false;
        p4 = Pattern.compile(regex4);
        m4 = p4.matcher(mobile);
        if (m4.matches()) {
            b4 = true;
        }
        return b || b2 || b3 || b4;
    }

    public static boolean checkVerifyCodeLength(String s) {
        // Requires exactly six characters of any kind. Because . does not match line terminators,
        // a newline makes it fail.
        String regex = "^.{6}$";
        Pattern p = null;
        Matcher m = null;
        p = Pattern.compile(regex);
        m = p.matcher(s);
        if (m.matches()) {
            return true;
        } else
            return false;
    }


    public static boolean checkPhoneLength(String s) {
        String regex = "^.{10,12}$";
        Pattern p = null;
        Matcher m = null;
        p = Pattern.compile(regex);
        m = p.matcher(s);
        if (m.matches()) {
            return true;
        } else
            return false;
    }

    public static boolean checkPasswordLength(String s) {
        String regex = "^.{6,16}$";
        Pattern p = null;
        Matcher m = null;
        p = Pattern.compile(regex);
        m = p.matcher(s);
        if (m.matches()) {
            return true;
        } else
            return false;
    }

    public static String getTextByNum(String num) {
        if (num == null) {
            num = "0";
        } else if (Integer.parseInt(num) > 999) {
            num = "999+";
        }
        return num;
    }

    /**
     * 两位数显示99
     */
    public static String getTextBy2Num(String num) {
        if (num == null) {
            num = "0";
        } else if (Integer.parseInt(num) > 99) {
            num = "99+";
        }
        return num;
    }

    /**
     * Converts the int to text and applies the same 99+ cap, so 150 gives "99+".
     */
    public static String getTextBy2Num(int num) {
        String text = getTextBy2Num("" + num);
        return text;
    }




    public static String getStringByNum(int a, boolean plus1) {
        if (plus1) a++;
        String num = String.valueOf(a);
        // Pads to two digits: (5, true) gives "06" and (12, false) gives "12".
        if (a < 10) {
            num = "0" + num;
        }
        return num;
    }

    public static Boolean isCn() {

        String language = AppConstant.SP.getString("language", "ch");
        if (LanguageType.CHINESE.getLanguage().equals(language)) {
            return true;
        }
        return false;
    }

    public static Boolean isSchool() {

        // A missing key counts as "0", so the result defaults to true.
        String course_mold = AppConstant.SP.getString("course_mold", "0");
        if (course_mold.equals("0")) {
            return true;
        }
        return false;
    }


    public static String rvdStringToInt(String num) {
        // Re-formats through parseInt, which strips leading zeros: "00042" becomes "42" and
        // "100000" becomes "99999+".
        if (Integer.parseInt(num) > 99999) {
            num = "99999+";
        } else {
            num = "" + Integer.parseInt(num);
        }
        return num;
    }

    public static boolean isChinese(String str) {
        // True when some character lies in the range 4E00 to 9FA5. Because . stops at line breaks,
        // text that contains newlines may not match.
        return str.matches(".*" + "[\\u4e00-\\u9fa5]+" + ".*");
    }

    public static OralEvalEnum cfgMode(String mode, String language, Boolean isCooperate) {
        // "0" gives OnlineUS and any other value gives OnlineCH.
        if (mode.equals("0")) {
            return OralEvalEnum.OnlineUS;
        } else return OralEvalEnum.OnlineCH;
    }


    public static OralEvalEnum cfgMode(String difficultyLevel, String language) {
        // "1" selects OnlineUS and every other level selects OnlineCH.
        if (difficultyLevel.equals("1")) {
            return OralEvalEnum.OnlineUS;
        }
        return OralEvalEnum.OnlineCH;
    }
}
