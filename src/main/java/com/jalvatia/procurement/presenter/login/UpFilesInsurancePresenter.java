/*
 * Uploads one local file as a multipart form to the upFiles endpoint and hands back the resulting
 * Observable through the base presenter's hook.
 */
package com.jalvatia.procurement.presenter.login;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpFilesInsurancePresenter extends BasePresenter {
    public UpFilesInsurancePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Builds a new NetworkManager here instead of using getInstance like the other presenters.
        AllUrls allUrls = new NetworkManager().create(AllUrls.class);
        // args[0] is a file path; its existence is not checked here.
        File file = new File((String) args[0]);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The file goes in the form part "insurance" under its own name; OkHttp reads the contents
        // only when the body is written.
        builder.addFormDataPart("insurance", file.getName(), RequestBody.create(MediaType.parse("multipart/octet-stream"), file));

        return allUrls.upFiles(builder.build());
    }
}
