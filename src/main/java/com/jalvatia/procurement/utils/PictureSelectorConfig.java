/*
 * Launches the PictureSelector image gallery from an Activity in one of two preset modes,
 * multi-pick or single-pick with crop; both deliver their result to that Activity under
 * PictureConfig.CHOOSE_REQUEST, so its result handler must check that request code.
 */
package com.jalvatia.procurement.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * 图片选择配置
 */
public class PictureSelectorConfig {

    /**
     * 多图配置
     *
     * @param activity
     */
    public static void initMultiConfig(Activity activity, int maxSelectNum) {
        // Images only, no GIFs, camera entry shown, three per grid row, compressed and uncropped;
        // maxSelectNum caps the picks while minSelectNum 0 lets the user confirm none, with 160 by
        // 160 thumbnail loading.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160,160)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .previewEggs(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * 单图配置
     *
     * @param activity
     */
    public static void initSingleConfig(Activity activity) {
        // Same gallery fixed to one image, but crop is on with a circular dimmed overlay,
        // freestyle cropping off, frame and grid hidden, rotate and scale allowed, bottom controls
        // hidden and 130 by 130 thumbnails.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(true)
                .compress(true)
                .glideOverride(130,130)
                .hideBottomControls(true)
                .isGif(false)
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(true)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)
                .previewEggs(true)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
