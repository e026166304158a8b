/*
 * Adds a disposable to a CompositeDisposable and returns that same disposable, allowing chained
 * calls.
 */
package g.a.u.h

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.addTo(compositeDisposable: CompositeDisposable): Disposable = compositeDisposable.run {
    add(this@addTo)

    this@addTo
}
