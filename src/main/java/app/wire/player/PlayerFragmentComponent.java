/*
 * Gives RoomRequestSearchFragment a members-injection entry point through dagger.android's
 * AndroidInjector.
 */
package app.wire.player;

import dagger.android.AndroidInjector;

public interface PlayerFragmentComponent extends AndroidInjector<RoomRequestSearchFragment> {
}
