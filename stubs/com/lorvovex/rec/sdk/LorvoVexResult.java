// Stand-in for the music recognition SDK's result (see LorvoVexConfig): the server's JSON answer
// with the recorded audio and the fingerprint it was made from.
package com.lorvovex.rec.sdk;

public class LorvoVexResult {

    private final String result;
    private final byte[] recordDataPCM;
    private final byte[] fingerprint;

    public LorvoVexResult(String result, byte[] recordDataPCM, byte[] fingerprint) {
        this.result = result;
        this.recordDataPCM = recordDataPCM;
        this.fingerprint = fingerprint;
    }

    /** The recognition answer as JSON ({"status": {...}, "metadata": {...}}). */
    public String getResult() {
        return result;
    }

    public byte[] getRecordDataPCM() {
        return recordDataPCM;
    }

    public byte[] getFingerprint() {
        return fingerprint;
    }
}
