/*
 * Click listener that holds seven final values from its constructor and, on every click, forwards
 * them with the clicked view to the static
 * ForYouLyricsLiveBinder.ForYouLyricsLiveListener.handleFirstClick. Unlike the other card
 * listeners here, it takes binder and param before popParam and commentParam, and it passes them
 * in that same order.
 */
package app.ui.foryou.largecard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.CommentParam;
import app.home.cards.PopParam;
import app.home.cards.ReasonParam;

import kotlin.jvm.functions.Function1;

public final class FooterClickListener implements android.view.View.OnClickListener {

    public final ForYouLyricsLiveBinder binder;
    public final ReasonParam reasonParam;
    public final Function1 action;
    public final ForYouLyricsLiveBinder.LyricsLiveParam param;
    public final RecyclerView.ViewHolder viewHolder;
    public final CommentParam commentParam;
    public final PopParam popParam;

    public FooterClickListener(Function1 action, RecyclerView.ViewHolder viewHolder, ForYouLyricsLiveBinder binder, ForYouLyricsLiveBinder.LyricsLiveParam param, PopParam popParam, CommentParam commentParam, ReasonParam reasonParam) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.binder = binder;
        this.param = param;
        this.popParam = popParam;
        this.commentParam = commentParam;
        this.reasonParam = reasonParam;
    }

    @Override
    public final void onClick(View requestedFooter) {
        // The clicked view, named requestedFooter, is the last argument after the captured values.
        ForYouLyricsLiveBinder.ForYouLyricsLiveListener.handleFirstClick(action, viewHolder, binder, param, popParam, commentParam, reasonParam, requestedFooter);
    }

}
