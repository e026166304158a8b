package app.login;

import app.login.store.ListHolder;
import di.core.c_2;
import di.core.g_2;

/**
 * Takes no arguments; LoginDataModule.PROVIDER builds the subject.
 */
public final class UserLoginSubjectFactory implements c_2<ListHolder> {
  public static ListHolder provideUserLoginSubject() {
    return g_2.d(LoginDataModule.PROVIDER.createUserLoginSubject());
  }
}
