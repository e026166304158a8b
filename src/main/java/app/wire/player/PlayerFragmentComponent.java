package app.wire.player;

import e.a.AndroidInjector;

/**
 * Injector interface whose type argument fixes its target type, RoomRequestSearchFragment.
 */
public interface PlayerFragmentComponent extends AndroidInjector<RoomRequestSearchFragment> {
}
