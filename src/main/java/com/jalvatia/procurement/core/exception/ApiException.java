/*
 * Checked exception carrying an int code and a display message. The message is also passed to
 * Exception, so getMessage and getDisplayMessage return the same text.
 */
package com.jalvatia.procurement.core.exception;

/**
 * 请求异常：code 1002 是网络错误
 */
public class ApiException extends Exception {

    private int code;
    private String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
