package com.dorrivio.zrbn.o74.bean;

/**
 * 首页随机诗词（字段同 PoetryDetailBean）
 */
public class RandomPoetryBean extends PoetryDetailBean {
}
