package app.music.charts.sections;

import app.library.model2.SiteSyncingState;

import g.a.u.b.j_2;
import g.a.u.k.a;
import g.a.u.k.b_2;

/**
 * Holds state in memory only. Nothing is persisted, so every new instance starts from a default
 * SiteSyncingState.
 */
public class PlaybackStateStore implements SiteSyncingStateInMemoryStore {

    public b_2<SiteSyncingState> observable;
    public a<SiteSyncingState> subject;

    public PlaybackStateStore() {
        subject = a.j1(new SiteSyncingState());
        observable = subject.g1();
    }

    @Override
    public j_2<SiteSyncingState> observeState() {
        return observable.k0().C0();
    }

    @Override
    public void setState(SiteSyncingState state) {
        observable.c(state);
    }

    @Override
    public SiteSyncingState get() {
        // Falls back to a new default state when subject.k1() yields null.
        SiteSyncingState state = subject.k1();
        if (state == null) return new SiteSyncingState();
        return state;
    }
}
