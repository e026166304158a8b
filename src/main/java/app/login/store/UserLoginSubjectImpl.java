package app.login.store;

import app.user.linkedprovider.model.UserLinkedProvider;
import io.reactivex.rxjava3.core.Flowable;

public class UserLoginSubjectImpl implements ListHolder {

  public io.reactivex.rxjava3.processors.BehaviorProcessor<UserLinkedProvider> behaviorSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.i1();

  // Thread-safe wrapper around behaviorSubject used for emitting.
  public io.reactivex.rxjava3.processors.FlowableProcessor<UserLinkedProvider> serializedSubject = behaviorSubject.g1();

  @Override
  public Flowable<UserLinkedProvider> observeItems() {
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
