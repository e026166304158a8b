package app.playermode.store;

import app.playermode.model.PlayerJacketModeConfig;

/** In-memory holder: does not persist across process death. */
public class SessionStateHolder implements PlayerJacketModeConfigRepository {
  public g.a.u.k.a<PlayerJacketModeConfig> modeSubject;

  /**
   * Both fields are set during construction, so observe() needs no load step, and no seed value is
   * passed.
   */
  public g.a.u.k.b_2<PlayerJacketModeConfig> modeRelay = (modeSubject = g.a.u.k.a.i1()).g1();

  @Override
  public g.a.u.b.j_2<PlayerJacketModeConfig> observe() {
    return modeRelay.k0().C0();
  }

  @Override
  public void save(PlayerJacketModeConfig config) {
    modeRelay.c(config);
  }
}
