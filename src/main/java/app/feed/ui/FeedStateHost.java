package app.feed.ui;

import app.home.trends.TrendsFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members and only binds AndroidInjector to TrendsFragment as its type argument.
 */
public interface FeedStateHost extends AndroidInjector<TrendsFragment> {
}
