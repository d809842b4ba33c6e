/*
 * Uploads a local file as a multipart form with uid and token fields, returning the
 * ShangChuanTouXiang Observable for BasePresenter to run.
 */
package com.jalvatia.procurement.presenter.yuehugong;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ShangChuanTouXiangPresenter extends BasePresenter {

    public ShangChuanTouXiangPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {

        // A new NetworkManager is constructed here rather than taken from getInstance as the other
        // presenters do.
        AllUrls allUrls = new NetworkManager().create(AllUrls.class);
        File file = new File((String)args[0]);
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part's filename is only the last segment of the path in args[0].
        multipartBodyBuilder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/octet-stream"), file));
        // args[1] must be an Integer (unboxed by the cast) and args[2] a String; the uid is sent
        // as decimal text, so 42 becomes "42".
        multipartBodyBuilder.addFormDataPart("uid",String.valueOf((int)args[1]));
        multipartBodyBuilder.addFormDataPart("token",(String)args[2]);
        return allUrls.ShangChuanTouXiang(multipartBodyBuilder.build());
    }
}
