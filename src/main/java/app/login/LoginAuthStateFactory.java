/*
 * Supplies the ItemHolder for injection. It returns what
 * LoginDataModule.Provider.createDeviceConfigRepository builds from the application context, and
 * Dagger's checkNotNullFromProvides throws if that is null.
 */
package app.login;

import android.content.Context;

import app.login.store.ItemHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to LoginDataModule.Provider.createAuthStateItemHolder with the given context.
 */
public final class LoginAuthStateFactory {
  public static ItemHolder provideAuthState(Context appContext) {
    return Preconditions.checkNotNullFromProvides(LoginDataModule.Provider.createDeviceConfigRepository(appContext));
  }
}
