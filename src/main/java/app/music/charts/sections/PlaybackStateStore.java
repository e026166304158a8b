/*
 * Keeps the current SiteSyncingState in memory only, starting from a default state. Callers can
 * read it, replace it and observe changes, and nothing is persisted.
 */
package app.music.charts.sections;

import app.library.model2.SiteSyncingState;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.processors.BehaviorProcessor;
import io.reactivex.rxjava3.processors.FlowableProcessor;

public class PlaybackStateStore implements SiteSyncingStateInMemoryStore {

    public FlowableProcessor<SiteSyncingState> observable;
    public BehaviorProcessor<SiteSyncingState> subject;

    public PlaybackStateStore() {
        subject = BehaviorProcessor.createDefault(new SiteSyncingState());
        // Writes go through the serialized view, so setState may be called from several threads.
        observable = subject.toSerialized();
    }

    @Override
    public Flowable<SiteSyncingState> observeState() {
        // Each subscriber first gets the current state, then every later one; a slow subscriber
        // keeps only the latest.
        return observable.hide().onBackpressureLatest();
    }

    @Override
    public void setState(SiteSyncingState state) {
        observable.onNext(state);
    }

    @Override
    public SiteSyncingState get() {
        // Falls back to a new default state when subject.getValue() yields null.
        SiteSyncingState state = subject.getValue();
        if (state == null) return new SiteSyncingState();
        return state;
    }
}
