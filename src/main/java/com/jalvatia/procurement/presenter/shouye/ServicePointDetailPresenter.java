/*
 * Builds the servicePointDetail request stream for BasePresenter from two Doubles followed by two
 * Integers.
 */
package com.jalvatia.procurement.presenter.shouye;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class ServicePointDetailPresenter extends BasePresenter{
    
    public ServicePointDetailPresenter(ICoreInfe infe) {
        super(infe);
    }

    @Override
    protected Observable observable(Object... p) {
        // The casts need boxed Double values. A caller passing 30 instead of 30.0 gets a
        // ClassCastException, because autoboxing turns 30 into an Integer. Missing elements throw
        // ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).servicePointDetail((Double)p[0],
                (Double)p[1],
                (Integer)p[2],
                (Integer)p[3]);
    }
}
