/*
 * Declares one transformation usable three ways: applied to a raw Observable, and as Single and
 * Completable transformers.
 */
package fm.awa.common.util;

import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

public interface ConvertibleRxTransformer<T,R> {
    ObservableSource apply(Observable observable);

    SingleTransformer<T, R> forSingle();

    CompletableTransformer forCompletable();
}
