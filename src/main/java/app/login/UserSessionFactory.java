package app.login;

import app.login.store.OptionHolder;
import di.core.c_2;
import di.core.g_2;

/**
 * Takes no arguments; LoginDataModule.PROVIDER builds the session holder.
 */
public final class UserSessionFactory implements c_2<OptionHolder> {
  public static OptionHolder provideUserSession() {
    return g_2.d(LoginDataModule.PROVIDER.createUserSession());
  }
}
