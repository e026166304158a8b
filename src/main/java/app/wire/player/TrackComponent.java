package app.wire.player;

import app.room.request.search.result.RoomRequestSearchResultFragment;
import dagger.android.AndroidInjector;

/**
 * Gives RoomRequestSearchResultFragment a members-injection entry point through dagger.android's
 * AndroidInjector.
 */
public interface TrackComponent extends AndroidInjector<RoomRequestSearchResultFragment> {
}
