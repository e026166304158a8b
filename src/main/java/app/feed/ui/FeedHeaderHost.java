package app.feed.ui;

import app.foryou.cards.ForYouFragment;
import dagger.android.AndroidInjector;

/**
 * Adds no members and only binds AndroidInjector to ForYouFragment as its type argument.
 */
public interface FeedHeaderHost extends AndroidInjector<ForYouFragment> {
}
