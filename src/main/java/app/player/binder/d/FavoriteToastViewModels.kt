package app.player.binder.d

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

abstract class FavoriteToastViewModels {
    companion object {
        /**
         * Scoped to the activity, so every caller passing the same activity gets the same
         * FavoriteToastViewModel instance.
         */
        operator fun get(activity: AppCompatActivity, viewModelFactory: ViewModelProvider.Factory) = ViewModelProvider(activity, viewModelFactory).get(FavoriteToastViewModel::class.java)
    }
}
