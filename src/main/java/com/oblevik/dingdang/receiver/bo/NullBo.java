package com.oblevik.dingdang.receiver.bo;

/**
 * 空消息提醒
 */
public class NullBo{
}
