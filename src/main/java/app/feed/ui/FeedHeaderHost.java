package app.feed.ui;

import app.foryou.cards.ForYouFragment;
import e.a.b_2;

/**
 * Adds no members and only binds b_2 to ForYouFragment as its type argument.
 */
public interface FeedHeaderHost extends b_2<ForYouFragment> {
}
