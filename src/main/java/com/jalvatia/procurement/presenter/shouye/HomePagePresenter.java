/*
 * Supplies its base presenter with the Observable for the AllUrls Banner call, which takes no
 * parameters.
 */
package com.jalvatia.procurement.presenter.shouye;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 中间轮播图片
 *
 */
public class HomePagePresenter extends BasePresenter {
    public HomePagePresenter(ICoreInfe infe) {
        super(infe);
    }

    @Override
    protected Observable observable(Object... p) {
        // Any arguments in p are ignored, so each call builds an identical request.
        return NetworkManager.getInstance().create(AllUrls.class).Banner();
    }
}
