package app.subscription;

import android.content.Context;

import app.subscription.store2.TrialDisplayConfigRepository;
import di.core.c_2;
import di.core.g_2;

/**
 * Holds no state; the repository comes from TrialDisplayConfigFactory.Companion.create with the
 * given context.
 */
public final class SubscriptionPlanFactory implements c_2<TrialDisplayConfigRepository> {
  public static TrialDisplayConfigRepository provideTrialDisplayConfigRepository(
      Context appContext) {
    return g_2.d(TrialDisplayConfigFactory.Companion.create(appContext));
  }
}
