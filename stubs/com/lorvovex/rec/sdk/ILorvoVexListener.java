// Stand-in for the music recognition SDK's listener interface (see LorvoVexConfig): the client
// reports each recognition result and the microphone volume through it.
package com.lorvovex.rec.sdk;

public interface ILorvoVexListener {

    void onResult(LorvoVexResult result);

    void onVolumeChanged(double volume);
}
