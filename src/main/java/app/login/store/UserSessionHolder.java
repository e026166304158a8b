package app.login.store;

import app.user.linkedprovider.model.UserToken;

public class UserSessionHolder implements OptionHolder {

  /**
   * Null until set runs; get() returns null before that.
   */
  public UserToken session = null;

  @Override
  public synchronized void set(UserToken session) {
    this.session = session;
  }

  @Override
  public synchronized UserToken get() {
    return session;
  }
}
