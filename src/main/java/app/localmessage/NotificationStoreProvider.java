package app.localmessage;

import android.content.Context;

import app.notification.store.RoomHolder;

import di.core.c_2;
import di.core.g_2;

public final class NotificationStoreProvider implements c_2<RoomHolder> {

  /**
   * The factory runs on every call, and this class keeps no instance of its own.
   */
  public static RoomHolder provide(Context context) {
    return g_2.d(LocalMessageStateRepositoryFactory.INSTANCE.createStateRepository(context));
  }
}
