/*
 * Binding for the rooms screen layout, exposing an extended floating action button, a header view
 * and a shared-pool recycler view. It carries three variables: view data, a mini player state and
 * a rooms listener. Each is stored by a subclass's setter and read back through its getter. The
 * static helpers inflate R.layout.rooms_view and return the binding typed as this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.card.RoomsListener;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import fm.awa.data.mini_player.dto.MiniPlayerState;
import fm.awa.liverpool.R;
import fm.awa.liverpool.ui.common.view.SharedViewPoolRecyclerView;
import fm.awa.liverpool.ui.common.view.TextOnImageHeaderView;
import fm.awa.liverpool.ui.room.PortRoomsView;

public abstract class RoomsViewBinding extends ViewDataBinding {

    protected PortRoomsView.MiniPlayerTranslation viewData;

    protected MiniPlayerState miniPlayerState;

    protected RoomsListener listener;

    @NonNull
    public final ExtendedFloatingActionButton fab;

    @NonNull
    public final TextOnImageHeaderView headerView;

    @NonNull
    public final SharedViewPoolRecyclerView recyclerView;

    /**
     * The constructor takes the recycler view before the header, unlike the field order.
     */
    public RoomsViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, ExtendedFloatingActionButton fab, SharedViewPoolRecyclerView recyclerView, TextOnImageHeaderView headerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.headerView = headerView;
    }

    @Nullable
    public PortRoomsView.MiniPlayerTranslation getViewData() {
        return viewData;
    }

    public abstract void setViewData(@Nullable PortRoomsView.MiniPlayerTranslation viewData);

    //noinspection deprecation
    @NonNull
    public static RoomsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoomsViewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the rooms layout's binding extends this class.
        return (RoomsViewBinding)inflateInternal(inflater, R.layout.rooms_view, root, attachToRoot, component);
    }

    /**
     * Implementations fill the listener field that getListener returns.
     */
    public abstract void setListener(@Nullable RoomsListener listener);

    /**
     * Implementations fill the miniPlayerState field that getMiniPlayerState returns.
     */
    public abstract void setMiniPlayerState(@Nullable MiniPlayerState miniPlayerState);

    public RoomsListener getListener() {
        return listener;
    }

    public MiniPlayerState getMiniPlayerState() {
        return miniPlayerState;
    }
}
