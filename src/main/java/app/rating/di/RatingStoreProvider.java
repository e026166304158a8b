package app.rating.di;

import android.content.Context;

import app.rating.store.RatingStore;

import di.core.c_2;
import di.core.g_2;

public final class RatingStoreProvider implements c_2<RatingStore> {

  /**
   * The factory runs on every call, and this class keeps no instance of its own.
   */
  public static RatingStore provide(Context context) {
    return g_2.d(RatingComponents.factory.createRatingStore(context));
  }
}
