/*
 * Holds the current player lyrics trigger, starting from a default one; both methods lock the
 * instance, so a trigger that is set is seen by later gets on any thread.
 */
package app.data.lyrics.cache;

import f.a.e.m1.lyricsmodel.PlayerLyricsTrigger;

public class LyricsHolder implements PlayerLyricsTriggerHolder {
    public PlayerLyricsTrigger current = new PlayerLyricsTrigger();

    @Override
    public synchronized void setTrigger(PlayerLyricsTrigger trigger) {
        this.current = trigger;
    }

    @Override
    public synchronized PlayerLyricsTrigger get() {
        return this.current;
    }
}
