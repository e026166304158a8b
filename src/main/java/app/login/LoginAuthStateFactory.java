package app.login;

import android.content.Context;

import app.login.store.ItemHolder;
import di.core.c_2;
import di.core.g_2;

/**
 * Delegates to LoginDataModule.PROVIDER.createAuthStateItemHolder with the given context.
 */
public final class LoginAuthStateFactory implements c_2<ItemHolder> {
  public static ItemHolder provideAuthState(Context appContext) {
    return g_2.d(LoginDataModule.PROVIDER.createAuthStateItemHolder(appContext));
  }
}
