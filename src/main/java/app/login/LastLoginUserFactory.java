/*
 * Supplies the SettingsHolder for injection from
 * LoginDataModule.Provider.createLastLoginUserRepository(appContext), and throws if that provider
 * yields null.
 */
package app.login;

import android.content.Context;

import app.login.store.SettingsHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastLoginUserFactory {
  public static SettingsHolder provideLastLoginUser(Context appContext) {
    return Preconditions.checkNotNullFromProvides(LoginDataModule.Provider.createLastLoginUserRepository(appContext));
  }
}
