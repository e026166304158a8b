package app.playermode.store;

import app.playermode.model.PlayerJacketModeConfig;

/** In-memory holder: does not persist across process death. */
public class SessionStateHolder implements PlayerJacketModeConfigRepository {
  public io.reactivex.rxjava3.processors.BehaviorProcessor<PlayerJacketModeConfig> modeSubject;

  /**
   * Both fields are set during construction, so observe() needs no load step, and no seed value is
   * passed.
   */
  public io.reactivex.rxjava3.processors.FlowableProcessor<PlayerJacketModeConfig> modeRelay = (modeSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.create()).toSerialized();

  @Override
  public io.reactivex.rxjava3.core.Flowable<PlayerJacketModeConfig> observe() {
    return modeRelay.hide().onBackpressureLatest();
  }

  @Override
  public void save(PlayerJacketModeConfig config) {
    modeRelay.onNext(config);
  }
}
