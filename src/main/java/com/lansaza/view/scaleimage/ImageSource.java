package com.lansaza.view.scaleimage;

/**
 * Where an RxScaleImageView takes its picture from.
 */
public final class ImageSource {

    private final String assetName;

    private ImageSource(String assetName) {
        this.assetName = assetName;
    }

    /**
     * A picture in the app's assets folder, by file name.
     */
    public static ImageSource asset(String assetName) {
        if (assetName == null) {
            throw new NullPointerException("Asset name must not be null");
        }
        return new ImageSource(assetName);
    }

    String getAssetName() {
        return assetName;
    }
}
