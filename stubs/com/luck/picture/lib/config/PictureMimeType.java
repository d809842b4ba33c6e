// Stand-in for PictureSelector v2's PictureMimeType (library not served): the media kind to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Images. */
    public static int ofImage() {
        return 1;
    }
}
