package com.oblevik.dingdang.framworkproxy.net;

import java.util.List;

/**
 * One page of a paged list.
 */
public class BaseListRes<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
