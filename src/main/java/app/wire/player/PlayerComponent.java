/*
 * Gives RoomRequestSearchEntryFragment a members-injection entry point through dagger.android's
 * AndroidInjector.
 */
package app.wire.player;

import app.roomrequest.search.RoomRequestSearchEntryFragment;
import dagger.android.AndroidInjector;

public interface PlayerComponent extends AndroidInjector<RoomRequestSearchEntryFragment> {
}
