package app.sleeptimer;

import android.content.Context;

import app.sleeptimer.state.SleepTimerStateRepository;

import di.core.c_2;
import di.core.g_2;

public final class SleepTimerProvider implements c_2<SleepTimerStateRepository> {
  /**
   * Delegates to createSleepTimerStateRepository with the given context, through g_2.d.
   */
  public static SleepTimerStateRepository provide(Context appContext) {
    return g_2.d(SleepTimerStateRepositories.Companion.createSleepTimerStateRepository(appContext));
  }
}
