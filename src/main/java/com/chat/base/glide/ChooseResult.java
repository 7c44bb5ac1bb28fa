package com.chat.base.glide;

/** One item chosen in the media picker. */
public class ChooseResult {
    public String path;
}
