/*
 * Click listener with no logic of its own. It keeps seven final values from its constructor and,
 * on every click, passes them with the clicked view to the static
 * ForYouTrackBinder.ForYouTrackCardEventAdapter.dispatchCommentClick. Because the fields are
 * final, the values seen at click time are exactly those supplied when the listener was created.
 */
package app.foryou.multitrack;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.cards.CommentParam;
import app.home.cards.PopParam;
import app.home.cards.ReasonParam;

import kotlin.jvm.functions.Function1;

public final class MenuClickListener implements android.view.View.OnClickListener {

    public final ReasonParam reasonParam;
    public final Function1 action;
    public final RecyclerView.ViewHolder viewHolder;
    public final PopParam popParam;
    public final CommentParam commentParam;
    public final ForYouTrackBinder binder;
    public final ForYouTrackBinder.TrackCardParam param;

    public MenuClickListener(Function1 action, RecyclerView.ViewHolder viewHolder, CommentParam commentParam, ForYouTrackBinder binder, ForYouTrackBinder.TrackCardParam param, PopParam popParam, ReasonParam reasonParam) {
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
        // Arguments follow the constructor's parameter order, and the clicked view is appended as
        // the last one.
        ForYouTrackBinder.ForYouTrackCardEventAdapter.dispatchCommentClick(action, viewHolder, commentParam, binder, param, popParam, reasonParam, view);
    }

}
