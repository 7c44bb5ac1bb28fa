/*
 * Sticker data: its path, category, title, width and height.
 */
package com.chat.base.entity;

public class StickerEntity {
    public String path;
    public String category;
    public String title;
    public int width;
    public int height;
}
