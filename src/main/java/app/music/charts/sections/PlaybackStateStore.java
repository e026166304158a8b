package app.music.charts.sections;

import app.library.model2.SiteSyncingState;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

/**
 * Holds state in memory only. Nothing is persisted, so every new instance starts from a default
 * SiteSyncingState.
 */
public class PlaybackStateStore implements SiteSyncingStateInMemoryStore {

    public FlowableProcessor<SiteSyncingState> observable;
    public BehaviorProcessor<SiteSyncingState> subject;

    public PlaybackStateStore() {
        subject = BehaviorProcessor.j1(new SiteSyncingState());
        observable = subject.g1();
    }

    @Override
    public Flowable<SiteSyncingState> observeState() {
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
