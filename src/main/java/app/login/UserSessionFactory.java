/*
 * Supplies the OptionHolder for injection from
 * LoginDataModule.Provider.createUserTokenRepository(); a null result throws instead of being
 * injected.
 */
package app.login;

import app.login.store.OptionHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSessionFactory {
  public static OptionHolder provideUserSession() {
    return Preconditions.checkNotNullFromProvides(LoginDataModule.Provider.createUserTokenRepository());
  }
}
