/*
 * Supplies the TrialDisplayConfigRepository for injection by returning
 * TrialDisplayConfigFactory.Companion.create(appContext), with Dagger's checkNotNullFromProvides
 * throwing if that is null.
 */
package app.subscription;

import android.content.Context;

import app.subscription.store2.TrialDisplayConfigRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionPlanFactory {
  public static TrialDisplayConfigRepository provideTrialDisplayConfigRepository(
      Context appContext) {
    return Preconditions.checkNotNullFromProvides(TrialDisplayConfigFactory.Companion.create(appContext));
  }
}
