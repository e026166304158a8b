/*
 * Click listener that stores seven final values given at construction and, on each click, forwards
 * them together with the clicked view to the static
 * ForYouPlaylistCardBinder.CardClickListener.handleClick. The listener itself decides nothing;
 * what a click does is set entirely by that method and the captured arguments, which cannot change
 * after construction.
 */
package app.foryou.playlist.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.CommentParam;
import app.home.cards.PopParam;
import app.home.cards.ReasonParam;

import kotlin.jvm.functions.Function1;

public final class ActionClickListener implements android.view.View.OnClickListener {

    public final CommentParam commentParam;
    public final Function1 action;
    public final ForYouPlaylistCardBinder.Param param;
    public final ForYouPlaylistCardBinder binder;
    public final RecyclerView.ViewHolder viewHolder;
    public final PopParam popParam;
    public final ReasonParam reasonParam;

    public ActionClickListener(Function1 action, RecyclerView.ViewHolder viewHolder, CommentParam commentParam, ForYouPlaylistCardBinder binder, ForYouPlaylistCardBinder.Param param, PopParam popParam, ReasonParam reasonParam) {
        this.action = action;
        this.viewHolder = viewHolder;
        this.commentParam = commentParam;
        this.binder = binder;
        this.param = param;
        this.popParam = popParam;
        this.reasonParam = reasonParam;
    }

    @Override
    public final void onClick(View view) {
        // Order matches the constructor's parameters, with the clicked view passed last.
        ForYouPlaylistCardBinder.CardClickListener.handleClick(action, viewHolder, commentParam, binder, param, popParam, reasonParam, view);
    }

}
