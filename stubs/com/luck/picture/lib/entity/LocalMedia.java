// Stand-in for the picture selector's LocalMedia: a picked file and the path that is valid now.
package com.luck.picture.lib.entity;

public class LocalMedia {
    public String path;
    public String mimeType;
    public String originalPath;
    public boolean isOriginal;

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getAvailablePath() {
        // Checks only the original path, whereas the library also prefers compressed or cropped
        // copies.
        return isOriginal && originalPath != null ? originalPath : path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setOriginal(boolean original) {
        isOriginal = original;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }
}
