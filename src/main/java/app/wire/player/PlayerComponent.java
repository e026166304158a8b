package app.wire.player;

import app.roomrequest.search.RoomRequestSearchEntryFragment;
import e.a.AndroidInjector;

/**
 * Injector interface whose type argument fixes its target type, RoomRequestSearchEntryFragment.
 */
public interface PlayerComponent extends AndroidInjector<RoomRequestSearchEntryFragment> {
}
