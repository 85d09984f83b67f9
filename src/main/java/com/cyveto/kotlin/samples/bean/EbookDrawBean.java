package com.cyveto.kotlin.samples.bean;

/**涂鸦模块属性信息*/
public class EbookDrawBean {
    /**画笔大小，容器高度比例*/
    public int[] measure;
}
