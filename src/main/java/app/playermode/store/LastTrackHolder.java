/*
 * Keeps the latest PlayerStates in memory only, seeded with a default instance, and streams each
 * saved value to observers.
 */
package app.playermode.store;

import app.playermode.model.PlayerStates;

public class LastTrackHolder implements PlayerStatesRepository {
  public io.reactivex.rxjava3.processors.BehaviorProcessor<PlayerStates> trackSubject;

  public io.reactivex.rxjava3.processors.FlowableProcessor<PlayerStates> trackRelay;

  public LastTrackHolder() {
    super();

    trackSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault(new PlayerStates());
    // save goes through this serialized wrapper so several threads may call it at once; get reads
    // the raw processor.
    trackRelay = trackSubject.toSerialized();
  }

  @Override
  public io.reactivex.rxjava3.core.Flowable<PlayerStates> observe() {
    return trackRelay.hide().onBackpressureLatest();
  }

  @Override
  public void save(PlayerStates model) {
    trackRelay.onNext(model);
  }

  @Override
  public PlayerStates get() {
    PlayerStates v = trackSubject.getValue();
    // Falls back to a fresh default if the processor holds no value.
    return v != null ? v : new PlayerStates();
  }
}
