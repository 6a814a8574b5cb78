package com.oblevik.dingdang.element;

/**
 * debug_tool 布局的变量类型，布局不读它的内容
 */
public class Url {
}
