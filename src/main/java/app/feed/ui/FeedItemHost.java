package app.feed.ui;

import app.ui.media.card.FocusFragment;
import e.a.b_2;

/**
 * Adds no members and only binds b_2 to FocusFragment as its type argument.
 */
public interface FeedItemHost extends b_2<FocusFragment> {
}
