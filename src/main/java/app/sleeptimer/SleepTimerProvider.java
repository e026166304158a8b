/*
 * Supplies the SleepTimerStateRepository for injection, built from the application context, and
 * rejects a null result.
 */
package app.sleeptimer;

import android.content.Context;

import app.sleeptimer.state.SleepTimerStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SleepTimerProvider {
  /**
   * Delegates to createSleepTimerStateRepository with the given context, through Preconditions.checkNotNullFromProvides.
   */
  public static SleepTimerStateRepository provide(Context appContext) {
    return Preconditions.checkNotNullFromProvides(SleepTimerStateRepositories.Companion.createSleepTimerStateRepository(appContext));
  }
}
