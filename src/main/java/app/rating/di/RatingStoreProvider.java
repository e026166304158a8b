package app.rating.di;

import android.content.Context;

import app.rating.store.RatingStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingStoreProvider {

  /**
   * The factory runs on every call, and this class keeps no instance of its own.
   */
  public static RatingStore provide(Context context) {
    return Preconditions.checkNotNullFromProvides(RatingComponents.factory.createRatingStore(context));
  }
}
