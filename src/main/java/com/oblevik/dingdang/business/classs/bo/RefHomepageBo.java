/*
 * An empty class with only a public no-argument constructor and no fields.
 */
package com.oblevik.dingdang.business.classs.bo;

public class RefHomepageBo {
    public RefHomepageBo() {
    }
}
