/*
 * Gives SearchSeeAllFragment a members-injection entry point through dagger.android's
 * AndroidInjector.
 */
package app.wire.player;

import app.room.search.seeall.SearchSeeAllFragment;
import dagger.android.AndroidInjector;

public interface LyricsComponent extends AndroidInjector<SearchSeeAllFragment> {
}
