package com.alrevio.byw_xh.adapter.State;

/**
 * How a loaded page is applied to a list: appended, replacing it, or not at all.
 */
public enum LoadState {
    LOAD_DATA_LOAD, LOAD_DATA_REFRESH, LOAD_NO
}
