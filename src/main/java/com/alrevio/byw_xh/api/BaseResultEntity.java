/*
 * Wrapper that Gson fills from every API reply. result takes the type named by the caller's type
 * parameter.
 */
package com.alrevio.byw_xh.api;

import com.google.gson.annotations.SerializedName;

/**
 * http请求返回结果的基类，解析器根据泛型来解析不同的对象
 */
public class BaseResultEntity<T> {

    @SerializedName("reason")
    private String reason;
    @SerializedName("result")
    private T result;//使用泛型进行解析
    @SerializedName("code")
    private String code;
    /**
     * The JSON key is "dateTime", but the field and its getter and setter are spelled dateTome.
     * Callers must use the accessor names as written.
     */
    @SerializedName("dateTime")
    private String dateTome;

    public String getCode() {
        return code;
    }

    public String getDateTome() {
        return dateTome;
    }

    public String getReason() {
        return reason;
    }

    public T getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDateTome(String dateTome) {
        this.dateTome = dateTome;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
