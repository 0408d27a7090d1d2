/*
 * Declares no fields or methods, so instances carry only their type.
 */
package com.alrevio.byw_xh.bean;

public class DataMessage {
}
