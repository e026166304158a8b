/*
 * Supplies the ListHolder for injection from
 * LoginDataModule.Provider.createUserAuthStateRepository(), which takes no context; a null result
 * throws.
 */
package app.login;

import app.login.store.ListHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserLoginSubjectFactory {
  public static ListHolder provideUserLoginSubject() {
    return Preconditions.checkNotNullFromProvides(LoginDataModule.Provider.createUserAuthStateRepository());
  }
}
