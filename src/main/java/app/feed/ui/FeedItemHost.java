package app.feed.ui;

import app.ui.media.card.FocusFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members and only binds b_2 to FocusFragment as its type argument.
 */
public interface FeedItemHost extends AndroidInjector<FocusFragment> {
}
