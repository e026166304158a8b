package app.feed.ui;

import app.ui.media.card.FocusFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members and only binds AndroidInjector to FocusFragment as its type argument.
 */
public interface FeedItemHost extends AndroidInjector<FocusFragment> {
}
