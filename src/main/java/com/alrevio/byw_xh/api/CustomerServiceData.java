/*
 * Read-only holder for one customer-service contact, kept as five strings (type, qqNumber, wechat,
 * customerServiceName and pic). No method sets them, so only reflection, for example a JSON
 * mapper, can fill them.
 */
package com.alrevio.byw_xh.api;

/**
 * 客服信息
 */
public class CustomerServiceData {
    private String type;
    private String qqNumber;
    private String wechat;
    private String customerServiceName;
    private String pic;

    public String getType() {
        return type;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public String getWechat() {
        return wechat;
    }

    public String getCustomerServiceName() {
        return customerServiceName;
    }

    public String getPic() {
        return pic;
    }
}
