/*
 * Click listener that does no work of its own. It captures seven values at construction and, on
 * every click, hands them with the clicked view to the static
 * ForYouAlbumBinder.ForYouAlbumListener.onArtistClickRelay. The fields are final, so a listener
 * keeps the values it was built with and cannot be pointed at other ones.
 */
package app.foryou.album;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.CommentParam;
import app.home.cards.PopParam;
import app.home.cards.ReasonParam;

import kotlin.jvm.functions.Function1;

public final class ItemClickListener implements android.view.View.OnClickListener {

    public final CommentParam commentParam;
    public final Function1 action;
    public final ForYouAlbumBinder binder;
    public final RecyclerView.ViewHolder viewHolder;
    public final ForYouAlbumBinder.ForYouAlbumParam param;
    public final PopParam popParam;
    public final ReasonParam reasonParam;

    public ItemClickListener(Function1 action, RecyclerView.ViewHolder viewHolder, CommentParam commentParam, ForYouAlbumBinder binder, ForYouAlbumBinder.ForYouAlbumParam param, PopParam popParam, ReasonParam reasonParam) {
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
        // Passes the captured values in the constructor's parameter order, with the clicked view
        // last.
        ForYouAlbumBinder.ForYouAlbumListener.onArtistClickRelay(action, viewHolder, commentParam, binder, param, popParam, reasonParam, view);
    }

}
