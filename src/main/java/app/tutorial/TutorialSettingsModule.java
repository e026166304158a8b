package app.tutorial;

import android.content.Context;

import app.state.StateHolder;
import di.core.c_2;
import di.core.g_2;

/**
 * Binds the StateHolder built by TutorialRepositoryProvider.
 */
public final class TutorialSettingsModule implements c_2<StateHolder> {
  /**
   * Creates the holder from context and returns it through g_2.d.
   */
  public static StateHolder provide(Context context) {
    return g_2.d(
        TutorialRepositoryProvider.Companion.createRepository(context));
  }
}
