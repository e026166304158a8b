package app.feed.ui;

import app.home.genremood.GenreMoodFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members and only binds b_2 to GenreMoodFragment as its type argument.
 */
public interface FeedFooterHost extends AndroidInjector<GenreMoodFragment> {
}
