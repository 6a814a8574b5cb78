/*
 * Callback interface with one method, closePan, that takes a boolean flag.
 */
package com.oblevik.dingdang.business.homepage;

public interface ClosePanelListener {
    void closePan(boolean isClose);
}
