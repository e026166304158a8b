package app.guide;

import android.content.Context;

import app.guide.store.GuideConfigStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the guide config store built by GuideRepositoryFactory.
 */
public final class GuideSettingsModule {
  /**
   * Creates the store from context and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static GuideConfigStore provide(Context context) {
    return Preconditions.checkNotNullFromProvides(
        GuideRepositoryFactory.Companion.createGuideConfigRepository(context));
  }
}
