/*
 * Clears the injected text cache when the observed lifecycle owner is destroyed, once it is
 * registered as that lifecycle's observer.
 */
package fm.awa.liverpool.ui.comment.cache

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.comment.topreplies.cache.TextCache

class CommentCacheInvalidator(private val commentCache: TextCache) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        commentCache.clear()
    }
}
