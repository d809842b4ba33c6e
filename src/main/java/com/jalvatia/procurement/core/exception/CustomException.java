/*
 * Maps any Throwable to an ApiException. Existing ApiExceptions pass through, parse failures get
 * 1001, IOExceptions get 1002, and anything else gets 1000.
 */
package com.jalvatia.procurement.core.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

/**
 * 把请求中的异常转成ApiException
 */
public class CustomException {

    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;

    public static ApiException handleException(Throwable e) {
        // Checked first, so an error that is already an ApiException keeps its own code and
        // message.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            return new ApiException(PARSE_ERROR, "解析错误");
        }
        if (e instanceof IOException) {
            return new ApiException(NETWORK_ERROR, "网络连接错误，请检查网络");
        }
        return new ApiException(UNKNOWN, "未知错误");
    }
}
