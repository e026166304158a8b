package app.tutorial;

import android.content.Context;

import app.state.StateHolder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Binds the StateHolder built by TutorialRepositoryProvider.
 */
public final class TutorialSettingsModule {
  /**
   * Creates the holder from context and returns it through Preconditions.checkNotNullFromProvides.
   */
  public static StateHolder provide(Context context) {
    return Preconditions.checkNotNullFromProvides(
        TutorialRepositoryProvider.Companion.createRepository(context));
  }
}
