package app.wire.player;

import app.room.search.seeall.SearchSeeAllFragment;
import e.a.AndroidInjector;

/**
 * Injector interface whose type argument fixes its target type, SearchSeeAllFragment.
 */
public interface LyricsComponent extends AndroidInjector<SearchSeeAllFragment> {
}
