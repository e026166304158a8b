package app.feed.ui;

import app.home.genremood.GenreMoodFragment;
import e.a.b_2;

/**
 * Adds no members and only binds b_2 to GenreMoodFragment as its type argument.
 */
public interface FeedFooterHost extends b_2<GenreMoodFragment> {
}
