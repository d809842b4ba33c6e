// Stand-in for PictureSelector v2's LocalMedia (library not served): one picked file with its path and compressed path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String compressPath;
    private boolean compressed;

    public LocalMedia(String path) {
        this.path = path;
        // No compressor here: the picked file itself serves as the compressed file.
        this.compressPath = path;
        this.compressed = true;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
