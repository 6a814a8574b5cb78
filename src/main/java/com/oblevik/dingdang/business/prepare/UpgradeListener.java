/*
 * Outcomes of a version check that DownloadUtils reports to its caller.
 */
package com.oblevik.dingdang.business.prepare;

public interface UpgradeListener {
    void onCancelClick();
    void isNew();
    void fail();
}
