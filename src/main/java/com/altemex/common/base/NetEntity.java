package com.altemex.common.base;

/**
 * One server reply as the LiveData path hands it on: the envelope's code and error text and its
 * "Data" payload parsed into T. A failed request has code null and the failure text in error.
 */
public class NetEntity<T> {
    private String code;
    private String error;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
