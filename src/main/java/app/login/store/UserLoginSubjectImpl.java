/*
 * Holds the current UserLinkedProvider in a BehaviorProcessor, so get returns the latest value and
 * observe replays it to each new subscriber. Before any set, getValue returns null. Emissions go
 * through the serialized wrapper so set can be called from several threads.
 */
package app.login.store;

import app.user.linkedprovider.model.UserLinkedProvider;
import io.reactivex.rxjava3.core.Flowable;

public class UserLoginSubjectImpl implements ListHolder {

  public io.reactivex.rxjava3.processors.BehaviorProcessor<UserLinkedProvider> behaviorSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.create();

  // Thread-safe wrapper around behaviorSubject used for emitting.
  public io.reactivex.rxjava3.processors.FlowableProcessor<UserLinkedProvider> serializedSubject = behaviorSubject.toSerialized();

  @Override
  public Flowable<UserLinkedProvider> observe() {
    // hide() stops subscribers from casting back to the processor. onBackpressureLatest keeps only
    // the newest value for a slow subscriber.
    return serializedSubject.hide().onBackpressureLatest();
  }

  @Override
  public void set(UserLinkedProvider user) {
    serializedSubject.onNext(user);
  }

  @Override
  public UserLinkedProvider get() {
    return behaviorSubject.getValue();
  }
}
