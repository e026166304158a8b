package fm.awa.common.rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import org.reactivestreams.Publisher
import timber.log.Timber

/**
 * Runs [next] after this completes. [next] is only called then, so its work isn't set up (or
 * started) when the chain is built.
 */
fun Completable.andLazy(next: () -> CompletableSource): Completable = andThen(Completable.defer { next() })

/** [first], then the Completable [next] gives once [first] has completed. */
@JvmName("andLazyAfter")
fun andLazy(first: Completable, next: () -> CompletableSource): Completable = first.andLazy(next)

/** Like [andLazy], continuing with the Single [next] gives. */
fun <T : Any> Completable.andLazySingle(next: () -> SingleSource<T>): Single<T> = andThen(Single.defer { next() })

/** Like [andLazy], continuing with the Maybe [next] gives. */
fun <T : Any> Completable.andLazyMaybe(next: () -> MaybeSource<T>): Maybe<T> = andThen(Maybe.defer { next() })

/** Like [andLazy], continuing with the Flowable [next] gives. */
fun <T : Any> Completable.andLazyFlowable(next: () -> Publisher<T>): Flowable<T> = andThen(Flowable.defer { next() })

/** Subscribes for the side effect only; an error is logged and goes no further. */
fun Completable.subscribeWithoutError(): Disposable = subscribe({}, { Timber.w(it) })

/** Subscribes for the side effect only; an error is logged and goes no further. */
fun <T : Any> Single<T>.subscribeWithoutError(): Disposable = subscribe({}, { Timber.w(it) })

/** Subscribes for the side effect only; an error is logged and goes no further. */
fun <T : Any> Maybe<T>.subscribeWithoutError(): Disposable = subscribe({}, { Timber.w(it) })

/** Subscribes for the side effect only; an error is logged and goes no further. */
fun <T : Any> Flowable<T>.subscribeWithoutError(): Disposable = subscribe({}, { Timber.w(it) })

/** Marks a subscription that is left to run to its end on purpose: nothing disposes of it. */
@Suppress("unused")
fun Disposable.dontDispose() = Unit

/** Call form of [Completable.subscribeWithoutError] some view models use: subscribeWithoutError(completable). */
@JvmName("subscribeCompletableWithoutError")
fun subscribeWithoutError(completable: Completable): Disposable = completable.subscribeWithoutError()

/** Call form of [Disposable.dontDispose] some view models use: dontDispose(disposable). */
@Suppress("UNUSED_PARAMETER")
@JvmName("dontDisposeOf")
fun dontDispose(disposable: Disposable) = Unit

/** Logs an error and completes instead. */
fun Completable.onErrorCompleteWithLog(): Completable = doOnError { Timber.w(it) }.onErrorComplete()

/** The latest items of both, as pairs, each time either emits (once both have emitted). */
fun <A : Any, B : Any> combineLatest(a: Publisher<A>, b: Publisher<B>): Flowable<Pair<A, B>> =
    Flowable.combineLatest(a, b) { x, y -> x to y }

/** The latest items of this and [other], as pairs; see [combineLatest]. */
fun <A : Any, B : Any> Flowable<A>.combineLatest(other: Publisher<B>): Flowable<Pair<A, B>> = combineLatest(this, other)

/** Both results as a pair; fails when either fails. */
fun <A : Any, B : Any> zip(a: SingleSource<A>, b: SingleSource<B>): Single<Pair<A, B>> = Single.zip(a, b) { x, y -> x to y }

/** Both results as a pair; empty when either is empty. */
fun <A : Any, B : Any> zip(a: MaybeSource<A>, b: MaybeSource<B>): Maybe<Pair<A, B>> = Maybe.zip(a, b) { x, y -> x to y }
