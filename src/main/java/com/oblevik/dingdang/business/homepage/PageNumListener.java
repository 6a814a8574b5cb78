/*
 * Callback interface that reports a page number through witchPage.
 */
package com.oblevik.dingdang.business.homepage;

public interface PageNumListener {
    void witchPage(int page);
}
