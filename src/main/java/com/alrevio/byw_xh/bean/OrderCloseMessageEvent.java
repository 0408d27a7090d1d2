package com.alrevio.byw_xh.bean;

/**
 * EventBus 事件：工单已关闭，工单列表刷新
 */
public class OrderCloseMessageEvent {
}
