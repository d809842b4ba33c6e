/*
 * Builds the cityCoord request stream for BasePresenter from two String arguments.
 */
package com.jalvatia.procurement.presenter.shouye;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 根据经纬度获取城市名称
 *
 */
public class CityCoordPresenter extends BasePresenter {
    public CityCoordPresenter(ICoreInfe infe) {
        super(infe);
    }

    @Override
    protected Observable observable(Object... p) {
        // Both elements must be Strings, and a null passes the cast; only the first two elements
        // of p are read, in order, and any extra ones are ignored.
        return NetworkManager.getInstance().create(AllUrls.class).cityCoord((String) p[0],(String)p[1]);
    }
}
