/*
 * Binds the lyrics card layout, exposing its list, title, background and a view shown when lyrics
 * are not authorized, plus a card listener held for subclasses. Instances come from the static
 * inflate methods. These hand the lyrics_card_view layout to ViewDataBinding.inflateInternal and
 * cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.lyrics.card.LyricsCardView.CardListener;
import fm.awa.liverpool.R;

public abstract class LyricsCardViewBinding extends ViewDataBinding {
    /**
     * Card event listener returned by getHandler. It is null until a subclass's setHandler assigns
     * it.
     */
    protected CardListener handler;

    @NonNull
    public final RecyclerView list;
    @NonNull
    public final View lyricsNotAuthorizedView;

    @NonNull
    public final View backgroundView;
    @NonNull
    public final View titleView;

    public abstract void setHandler(@Nullable CardListener cardListener);

    /**
     * The four views are stored in argument order: background, title, list, then the
     * not-authorized view.
     */
    public LyricsCardViewBinding(Object obj, View view, int i, View view2, View view3, RecyclerView recyclerView, View view4) {
        super(obj, view, i);
        this.backgroundView = view2;
        this.titleView = view3;
        this.list = recyclerView;
        this.lyricsNotAuthorizedView = view4;
    }

    /**
     * Uses the process-wide default binding component. The flag decides whether the inflated root
     * is attached to the given parent.
     */
    public static LyricsCardViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LyricsCardViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LyricsCardViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lyrics_card_view, viewGroup, z, obj);
    }

    public CardListener getHandler() {
        return handler;
    }
}
