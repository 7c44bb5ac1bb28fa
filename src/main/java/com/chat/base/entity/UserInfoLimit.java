/*
 * Two upload-limit numbers for pictures or videos.
 */
package com.chat.base.entity;

public class UserInfoLimit {
    public int uploadPictureOrVideo;
    public int uploadPictureOrVideoMax;
}
