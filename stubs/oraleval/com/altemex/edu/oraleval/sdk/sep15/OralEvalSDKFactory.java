// Stand-in for the oral-evaluation SDK (com.altemex.edu.oraleval.sdk.sep15), which no registry
// serves: starts evaluation sessions. A session records the microphone and scores the recording
// against the reference text on the device; there is no evaluation server.
package com.altemex.edu.oraleval.sdk.sep15;

import android.content.Context;

import com.altemex.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

public class OralEvalSDKFactory {

    private OralEvalSDKFactory() {
    }

    /** Starts recording at once; the callback hears of the session from its own thread. */
    public static IOralEvalSDK start(Context context, StartConfig config, IOralEvalSDK.ICallback callback) {
        RecordingSession session = new RecordingSession(context.getApplicationContext(), config, callback);
        session.begin();
        return session;
    }

    /** What a session scores against and how. */
    public static class StartConfig {
        final String text;
        boolean reTry = true;
        float scoreAdjust = 1f;
        OralEvalEnum mode = OralEvalEnum.OnlineUS;
        int connectTimeout = 10000;
        String appKey;
        boolean mp3Audio;

        /** The reference text that the speaker reads. */
        public StartConfig(String text) {
            this.text = text == null ? "" : text;
        }

        /** Whether a recorder that fails to open is tried once more before onError. */
        public void setReTry(boolean reTry) {
            this.reTry = reTry;
        }

        /**
         * Leniency of the score: above 1 the distance to 100 shrinks by this factor (a raw 50
         * becomes 100 - 50 / 1.9 = 73.7 with 1.9); 1 leaves the raw score.
         */
        public void setScoreAdjuest(float scoreAdjust) {
            this.scoreAdjust = scoreAdjust;
        }

        public void setOralEvalMode(OralEvalEnum mode) {
            this.mode = mode;
        }

        /** Kept for the session; this stand-in makes no connection. */
        public void setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
        }

        /** Kept for the session; this stand-in checks no key. */
        public void setAppKey(String appKey) {
            this.appKey = appKey;
        }

        /** Kept for the session; this stand-in always saves the recording as WAV. */
        public void setMp3Audio(boolean mp3Audio) {
            this.mp3Audio = mp3Audio;
        }

        public boolean getReTry() {
            return reTry;
        }

        public boolean isReTry() {
            return reTry;
        }

        public boolean isMp3Audio() {
            return mp3Audio;
        }

        public float getScoreAdjuest() {
            return scoreAdjust;
        }

        public OralEvalEnum getOralEvalMode() {
            return mode;
        }

        public int getConnectTimeout() {
            return connectTimeout;
        }

        public String getAppKey() {
            return appKey;
        }
    }
}
