/*
 * Read-only holder of release data: with no constructor or setters, every field stays 0 or null
 * unless filled by reflection, such as a JSON parser, and the getters hand back the raw ints
 * unchanged.
 */
package com.oblevik.dingdang.business.prepare;

/**
 * 版本信息，user/findRevison 返回的 data
 */
public class UpgradeBo {
    private int newVersionNum;
    private int isMust;
    private int mustVersionNum;
    private String title;
    private String url;
    private String content;

    public int getNewVersionNum() {
        return newVersionNum;
    }

    public int getIsMust() {
        return isMust;
    }

    public int getMustVersionNum() {
        return mustVersionNum;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
