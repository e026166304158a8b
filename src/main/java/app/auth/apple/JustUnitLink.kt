/*
 * Function object returning a Single of Unit, handed to andLazySingle after linking.
 */
package app.auth.apple

import io.reactivex.rxjava3.core.Single

internal object JustUnitLink : () -> Single<Unit> {
    override fun invoke(): Single<Unit> = Single.just(Unit)
}
