package app.feed.ui;

import app.home.genremood.GenreMoodFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members and only binds AndroidInjector to GenreMoodFragment as its type argument.
 */
public interface FeedFooterHost extends AndroidInjector<GenreMoodFragment> {
}
