/*
 * Callback interface with one method, onRefresh, which takes no arguments.
 */
package com.oblevik.dingdang.business.homepage;

public interface ReceiveImListener {
    void onRefresh();
}
