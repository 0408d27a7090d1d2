package com.alrevio.byw_xh.bean;

/**
 * Generic envelope pairing a payload of type T with a status code, a reason text and a time
 * string.
 */
public class ResultData<T> {
    private T result;
    private int code;
    private String reason;
    private String dateTime;

    /**
     * The only constructor takes all four values, so there is no no-argument way to build one.
     * Each value can still be replaced later through its setter.
     */
    public ResultData(T result, int code, String reason, String dateTime) {
        this.result = result;
        this.code = code;
        this.reason = reason;
        this.dateTime = dateTime;
    }

    public int getCode() {
        return code;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getReason() {
        return reason;
    }

    public T getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
