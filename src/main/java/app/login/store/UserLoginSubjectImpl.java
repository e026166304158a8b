package app.login.store;

import app.user.linkedprovider.model.UserLinkedProvider;
import g.a.u.b.j_2;

public class UserLoginSubjectImpl implements ListHolder {

  public g.a.u.k.a<UserLinkedProvider> behaviorSubject = g.a.u.k.a.i1();

  // Thread-safe wrapper around behaviorSubject used for emitting.
  public g.a.u.k.b_2<UserLinkedProvider> serializedSubject = behaviorSubject.g1();

  @Override
  public j_2<UserLinkedProvider> observeItems() {
    return serializedSubject.k0().C0();
  }

  @Override
  public void setItems(UserLinkedProvider user) {
    // Emits through the wrapper; get() reads the wrapped behaviorSubject, so it sees the same
    // emissions.
    serializedSubject.c(user);
  }

  @Override
  public UserLinkedProvider get() {
    return behaviorSubject.k1();
  }
}
