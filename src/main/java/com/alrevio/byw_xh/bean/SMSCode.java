package com.alrevio.byw_xh.bean;

/**
 * 短信验证码
 */

public class SMSCode {
}
