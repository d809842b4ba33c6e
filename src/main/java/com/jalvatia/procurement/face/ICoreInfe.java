/*
 * Network request callback: success gets the result, fail gets an ApiException.
 */
package com.jalvatia.procurement.face;

import com.jalvatia.procurement.core.exception.ApiException;

/**
 * 网络请求返回接口
 */
public interface ICoreInfe<T> {


    void success(T t);

    void fail(ApiException e);

}
