/*
 * Supplies the RoomHolder for dependency injection by handing the Context to the factory's
 * createStateRepository, and fails with Dagger's provides check if that returns null.
 */
package app.localmessage;

import android.content.Context;

import app.notification.store.RoomHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationStoreProvider {

  public static RoomHolder provide(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalMessageStateRepositoryFactory.Companion.createStateRepository(context));
  }
}
