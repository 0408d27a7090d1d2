/*
 * A version check reply made of three strings; status is text, so the codes compare as "0", "1"
 * and "2", not as ints.
 */
package com.alrevio.byw_xh.bean;

/**
 * 版本检查结果：status 0 最新，1 可选更新，2 强制更新
 */
public class VersionState {

    private String status;
    private String version;
    private String context;

    public String getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public String getContext() {
        return context;
    }
}
