package com.chat.base.entity;

public class StickerEntity {
    public String path, category, title;
    public int width, height;
}
