/*
 * Returns a transformer for use with compose. Items pass through unchanged, and any upstream error
 * is replaced by the ApiException from CustomException.handleException, so subscribers always
 * receive a code and a display message.
 */
package com.jalvatia.procurement.core.exception;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 把返回原样交给调用方，异常转成ApiException
 */
public class ResponseTransformer {

    public static <T> ObservableTransformer<T, T> handleResult() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                    @Override
                    public ObservableSource<T> apply(Throwable throwable) {
                        // Re-emitted as an error rather than a value, so the stream still ends in
                        // onError after the mapping.
                        return Observable.error(CustomException.handleException(throwable));
                    }
                });
            }
        };
    }
}
