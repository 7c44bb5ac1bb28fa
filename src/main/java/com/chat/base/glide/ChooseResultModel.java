/*
 * The kind of a picked file; its ordinal is written into parcels.
 */
package com.chat.base.glide;

public enum ChooseResultModel {
    image, video
}
