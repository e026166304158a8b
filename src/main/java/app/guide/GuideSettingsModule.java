package app.guide;

import android.content.Context;

import app.guide.store.GuideConfigStore;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the guide config store built by GuideRepositoryFactory.
 */
public final class GuideSettingsModule implements c_2<GuideConfigStore> {
  /**
   * Creates the store from context and returns it through g_2.d.
   */
  public static GuideConfigStore provide(Context context) {
    return g_2.d(
        GuideRepositoryFactory.Companion.createGuideConfigRepository(context));
  }
}
