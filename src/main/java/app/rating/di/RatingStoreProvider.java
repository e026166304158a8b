/*
 * Supplies the RatingStore for dependency injection by passing the Context to RatingStoreFactory,
 * failing with Dagger's provides check if it returns null.
 */
package app.rating.di;

import android.content.Context;

import app.rating.store.RatingStore;
import app.core.data.rating.RatingStoreFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingStoreProvider {

  public static RatingStore provide(Context context) {
    return Preconditions.checkNotNullFromProvides(RatingStoreFactory.Companion.create(context));
  }
}
