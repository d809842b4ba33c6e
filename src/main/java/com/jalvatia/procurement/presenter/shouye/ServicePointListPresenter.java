/*
 * Builds the servicePointList request stream for BasePresenter from seven positional arguments.
 */
package com.jalvatia.procurement.presenter.shouye;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class ServicePointListPresenter extends BasePresenter{
    
    public ServicePointListPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... p) {
        // The expected order is String, String, Integer, Integer, String, String, Integer. Each
        // element is cast by its index, so a swapped or omitted slot fails with ClassCastException
        // or ArrayIndexOutOfBoundsException when this runs.
        return NetworkManager.getInstance().create(AllUrls.class).servicePointList((String) p[0],(String)p[1],(Integer) p[2],(Integer) p[3],(String)p[4],(String)p[5],(Integer)p[6]);
    }
}
