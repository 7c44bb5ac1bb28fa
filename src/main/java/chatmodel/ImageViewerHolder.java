package chatmodel;

import preview.ImagePreview;

public class ImageViewerHolder {
    public final ImagePreview preview;

    public ImageViewerHolder(ImagePreview preview) {
        this.preview = preview;
    }
}
