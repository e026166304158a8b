package app.feed.ui;

import app.home.trends.TrendsFragment;
import e.a.b_2;

/**
 * Adds no members and only binds b_2 to TrendsFragment as its type argument.
 */
public interface FeedStateHost extends b_2<TrendsFragment> {
}
