/*
 * Smooths raw volume readings into a growing scale factor for animation through shared static
 * fields. Callers pass each reading to setDbCount and then read getStart() and getToAnim() as the
 * start and target scale. Both values are volume/100 + 1, e.g. 45 gives 1.45.
 */
package com.cyveto.kotlin.samples.utils;

public class VoiceWorldUtils {

    /**
     * Public, so it can also be written from outside. After setDbCount it equals lastDbCount,
     * which makes getStart() and getToAnim() return the same value.
     */
    public static float dbCount = 40;
    private static float lastDbCount = 40;
    /**
     * Smallest step allowed before halving. Each update therefore moves the level by at least 0.25
     * up or down.
     */
    private static float min = 0.5f;
    private static float value;

    //外部访问大小静态
    public static float getLastDbCount() {
        return lastDbCount;
    }

    // 设置cb变化值并更新lastDbCount
    /** The same for a volume given as a whole number. */
    public static void setDbCount(int cb) {
        setDbCount((float) cb);
    }

    public static void setDbCount(float cb) {
        // From 40, a reading of 50 gives a step of 10, and 40.2 gives the minimum 0.5. An equal
        // reading falls to the else branch and gives -0.5.
        if (cb > lastDbCount) {
            value = cb - lastDbCount > min ? cb - lastDbCount : min;
        } else {
            value = cb - lastDbCount < -min ? cb - lastDbCount : -min;
        }

        // Moves halfway toward the reading: 40 with a step of 10 becomes 45, and with a step of
        // 0.5 becomes 40.25.
        dbCount = lastDbCount + value * 0.5f;
        lastDbCount = dbCount;
    }

    // 获取起始大小
    public  static  float getStart() {
        return lastDbCount / 100 +1;
    }

    // 获取目标大小
    public  static  float getToAnim() {
        return dbCount / 100+1;
    }

}
