/*
 * Builds the Observable for the Pay request that BasePresenter runs, passing six positional
 * arguments straight through.
 */
package com.jalvatia.procurement.presenter.yuehugong;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class PaymentOfAnOrderPresenter extends BasePresenter {

    public PaymentOfAnOrderPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }


    @Override
    protected Observable observable(Object... args) {
        AllUrls allUrls = NetworkManager.getInstance().create(AllUrls.class);
        // Argument order matters: Integer, String, Integer, String, Integer, String at indexes 0
        // to 5; a wrong type throws ClassCastException.
        return allUrls.Pay((Integer) args[0],
                (String) args[1],
                (Integer) args[2],
                (String) args[3],
                (Integer) args[4],
                (String) args[5]);
    }
}
