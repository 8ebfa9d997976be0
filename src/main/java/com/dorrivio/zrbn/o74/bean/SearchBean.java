package com.dorrivio.zrbn.o74.bean;

/**
 * 诗词搜索结果（按标题、内容或作者查找；字段同 PoetryDetailBean）
 */
public class SearchBean extends PoetryDetailBean {
}
