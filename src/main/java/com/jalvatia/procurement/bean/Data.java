/*
 * Generic reply wrapper with status, message, a typed payload and an untyped result. The
 * activities here compare getStatus() to "1" and toast getMsg(); after a head upload the payload
 * is the new picture path.
 */
package com.jalvatia.procurement.bean;

/**
 * 接口返回：status "1" 成功，"2" 没有数据，其他为错误
 */
public class Data<T> {

    private String status;
    private String msg;
    private T data;
    private Object result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
