/*
 * Builds the ShangPin request stream for BasePresenter from four positional arguments.
 */
package com.jalvatia.procurement.presenter.shangpin;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class CommodityPresenter extends BasePresenter {
    public CommodityPresenter(ICoreInfe infe) {
        super(infe);
    }

    @Override
    protected Observable observable(Object... p) {
        // p must hold String, String, String, Integer in that order; a wrong type throws
        // ClassCastException and fewer than four elements throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).ShangPin((String) p[0],(String) p[1],(String) p[2],(Integer)p[3]);
    }
}
