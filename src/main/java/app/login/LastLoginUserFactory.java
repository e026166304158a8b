package app.login;

import android.content.Context;

import app.login.store.SettingsHolder;
import di.core.c_2;
import di.core.g_2;

/**
 * Delegates to createLastLoginUser, forwarding the context unchanged.
 */
public final class LastLoginUserFactory implements c_2<SettingsHolder> {
  public static SettingsHolder provideLastLoginUser(Context appContext) {
    return g_2.d(LoginDataModule.PROVIDER.createLastLoginUser(appContext));
  }
}
