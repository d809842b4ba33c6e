/*
 * Builds the videoList request stream for BasePresenter from two Integer arguments.
 */
package com.jalvatia.procurement.presenter.shouye;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class VideoListPresenter extends BasePresenter {
    public VideoListPresenter(ICoreInfe infe) {
        super(infe);
    }

    @Override
    protected Observable observable(Object... p) {
        // A Long or any other boxed number in either slot fails the Integer cast; elements past
        // index 1 are ignored.
        return NetworkManager.getInstance().create(AllUrls.class).videoList((Integer)p[0],(Integer)p[1]);
    }
}
