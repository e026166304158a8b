package app.playermode.store;

import app.playermode.model.PlayerStates;

public class LastTrackHolder implements PlayerStatesRepository {
  public g.a.u.k.a<PlayerStates> trackSubject;

  public g.a.u.k.b_2<PlayerStates> trackRelay;

  public LastTrackHolder() {
    super();

    // Seeded with a default value, and nothing in this class touches storage.
    trackSubject = g.a.u.k.a.j1(new PlayerStates());
    trackRelay = trackSubject.g1();
  }

  @Override
  public g.a.u.b.j_2<PlayerStates> observe() {
    return trackRelay.k0().C0();
  }

  @Override
  public void save(PlayerStates model) {
    trackRelay.c(model);
  }

  @Override
  public PlayerStates get() {
    // Falls back to a fresh default, so get() never returns null.
    PlayerStates v = trackSubject.k1();
    return v != null ? v : new PlayerStates();
  }
}
