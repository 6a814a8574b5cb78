/*
 * An empty event posted on EventBus after a class is edited or deleted.
 */
package com.oblevik.dingdang.business.classs.bo;

public class RefClasssListBo {
    public RefClasssListBo() {
    }
}
