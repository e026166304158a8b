// Stand-in for the music recognition SDK's client configuration (the SDK's client library is not
// in this tree and no registry serves it; only its engine result class is in the tree, under
// com.lorvovex.rec.engine). Holds what the app sets: server host, keys, context, listener, mode.
package com.lorvovex.rec.sdk;

import android.content.Context;

public class LorvoVexConfig {

    /** Where recognition runs: on the server, on the device, or both. */
    public enum RecMode { REC_MODE_REMOTE, REC_MODE_LOCAL, REC_MODE_BOTH }

    public String host;
    public String accessKey;
    public String accessSecret;
    public Context context;
    public ILorvoVexListener listener;
    public RecMode recMode = RecMode.REC_MODE_REMOTE;
}
