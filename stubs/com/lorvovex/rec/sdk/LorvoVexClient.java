// Stand-in for the music recognition SDK's client (see LorvoVexConfig). The real client records
// from the microphone and asks the recognition server; neither the SDK's recorder/fingerprinter
// nor the server is available here, so every recognition answers the server's "no result" status
// (code 1001), through the listener or the callback, as the real client does when nothing matched.
// Only a test may give the answer of the next recognition, through setNextAnswerForTesting.
package com.lorvovex.rec.sdk;

public class LorvoVexClient {

    /** Receives the JSON answer of a fingerprint recognition. */
    public interface FingerprintCallback {
        void onResult(String result);
    }

    static final String NO_RESULT = "{\"status\":{\"msg\":\"No result\",\"code\":1001,\"version\":\"1.0\"}}";

    private static String nextAnswer;

    /** For tests only: the JSON answer of the next recognition; the ones after it answer "no result". */
    public static synchronized void setNextAnswerForTesting(String answer) {
        nextAnswer = answer;
    }

    private static synchronized String takeAnswer() {
        String answer = nextAnswer != null ? nextAnswer : NO_RESULT;
        nextAnswer = null;
        return answer;
    }

    private LorvoVexConfig config;
    private boolean recognizing;

    public boolean initWithConfig(LorvoVexConfig config) {
        this.config = config;
        return config != null && config.listener != null;
    }

    /** Starts a recognition; the listener gets a silent volume and then the answer. */
    public boolean startRecognize() {
        if (config == null || config.listener == null || recognizing) return false;
        recognizing = true;
        config.listener.onVolumeChanged(0.0);
        recognizing = false;
        config.listener.onResult(new LorvoVexResult(takeAnswer(), new byte[0], new byte[0]));
        return true;
    }

    /** Stops recording without a result. */
    public void cancel() {
        recognizing = false;
    }

    public void recognizeByFingerprint(byte[] fingerprint, int length, FingerprintCallback callback) {
        callback.onResult(takeAnswer());
    }
}
