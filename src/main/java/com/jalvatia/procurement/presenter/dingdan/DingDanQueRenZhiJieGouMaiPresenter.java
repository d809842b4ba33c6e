/*
 * Supplies the request Observable for the DingDanQueRenZhiJieGouMai call of AllUrls from six
 * positional arguments, using the shared NetworkManager instance.
 */
package com.jalvatia.procurement.presenter.dingdan;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class DingDanQueRenZhiJieGouMaiPresenter extends BasePresenter {
    public DingDanQueRenZhiJieGouMaiPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The expected order is Integer, String, Integer, Integer, Integer, String, so unlike the
        // cart variant the fourth value is an Integer. A mismatch throws ClassCastException and a
        // shorter array throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).DingDanQueRenZhiJieGouMai((Integer)args[0],(String) args[1], (Integer)args[2],(Integer)args[3],(Integer)args[4],(String)args[5]);
    }
}
