/*
 * Supplies the RepeatModeConfigRepository for injection from the PlayerComponents factory, given
 * the Context, and fails Dagger's provides check if the factory returns null.
 */
package app.player;

import android.content.Context;

import app.playermode.store.RepeatModeConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepeatModeStoreProvider {

  public static RepeatModeConfigRepository provide(Context context) {
    return Preconditions.checkNotNullFromProvides(PlayerComponents.Factory.createRepeatModeRepository(context));
  }
}
