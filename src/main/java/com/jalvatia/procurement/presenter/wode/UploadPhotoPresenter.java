/*
 * Sends a local file and three fields as a multipart form and returns the uploadPhoto Observable
 * from AllUrls.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BaseUploadPresenter;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
    上传照片
 */
public class UploadPhotoPresenter extends BaseUploadPresenter {

    /**
     * Replaced on each call, so every request starts with an empty form.
     */
    private MultipartBody.Builder builder;

    public UploadPhotoPresenter(ICoreInfe coreInfe) {
        super(coreInfe);
    }

    @Override
    protected Observable observable(Object... obj) {
        AllUrls allUrls = new NetworkManager().create(AllUrls.class);
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File((String) obj[0]);
        // The file is read when the body is written, so a bad path fails then rather than here.
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // For obj {"/a/b.jpg", 1, 42, "t"} the parts are pic (b.jpg), type "1", uid "42" and token
        // "t".
        builder.addFormDataPart("type", String.valueOf((int) obj[1]));
        builder.addFormDataPart("uid", String.valueOf((int) obj[2]));
        builder.addFormDataPart("token", (String) obj[3]);
        MultipartBody requestBody = builder.build();
        return allUrls.uploadPhoto(requestBody);
    }
}
