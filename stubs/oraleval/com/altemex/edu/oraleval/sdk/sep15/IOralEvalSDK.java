// Stand-in for the oral-evaluation SDK (com.altemex.edu.oraleval.sdk.sep15), which no registry
// serves: one evaluation session. It records from the microphone until stopped, then scores the
// recording against the reference text on the device (see Evaluator).
package com.altemex.edu.oraleval.sdk.sep15;

public interface IOralEvalSDK {

    /** Ends the recording and has it scored; the result comes through ICallback.onStop. */
    void stop();

    /** Ends the recording without a score; ICallback.onCancel follows. */
    void cancel();

    /** What the session logged so far, one event a line. */
    String getLog();

    /** Why a session ended. */
    enum EndReason {
        /** stop() was called. */
        UserAction
    }

    /** Details of a failure on the device (the recorder), given with onError. */
    class OfflineSDKError {
        public final String reason;

        public OfflineSDKError(String reason) {
            this.reason = reason;
        }

        @Override
        public String toString() {
            return "OfflineSDKError{" + reason + '}';
        }
    }

    /** Everything a session reports, called on the session's own thread. */
    interface ICallback {
        /** Recording has started. */
        void onStart(IOralEvalSDK sdk, int delayMs);

        /** Recording has ended and scoring begins. */
        void onStartOralEval();

        /** The loudness of the last stretch of audio, 0-100. */
        void onVolume(IOralEvalSDK sdk, int volume);

        /**
         * The score as JSON, whether the session ended through stop(), the http address of the
         * recording (a WAV file, see AudioStore) and why it ended.
         */
        void onStop(IOralEvalSDK sdk, String result, boolean bStopFlag, String audioUrl, EndReason reason);

        void onCancel();

        void onError(IOralEvalSDK sdk, SDKError error, OfflineSDKError offlineError);

        /** Each block of recorded 16-bit mono PCM at 16 kHz. */
        void onAudioData(IOralEvalSDK sdk, byte[] data, int offset, int length);

        /** Opus-coded audio; this stand-in records PCM only and does not call it. */
        void onOpusData(IOralEvalSDK sdk, byte[] data, int offset, int length);

        /** Results that a server sends later; this stand-in scores at once and does not call it. */
        void onAsyncResult(IOralEvalSDK sdk, String json);
    }
}
