/*
 * Returns the GouWuChe request Observable from the AllUrls service that the NetworkManager
 * singleton creates, passing three tag values.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    购物车
 */
public class GouWuChePresenter extends BasePresenter {
    public GouWuChePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // The expected tag is Integer, String, Integer, in that order.
        return NetworkManager.getInstance().create(AllUrls.class).GouWuChe((Integer) tag[0], (String) tag[1],(Integer)tag[2]);
    }
}
