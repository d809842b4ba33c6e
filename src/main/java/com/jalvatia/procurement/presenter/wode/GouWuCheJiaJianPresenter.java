/*
 * Produces the GouWuCheJiaJian request Observable from four tag values by calling the AllUrls
 * service created by the NetworkManager singleton.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    购物车加减
 */
public class GouWuCheJiaJianPresenter extends BasePresenter {
    public GouWuCheJiaJianPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // The positions alternate Integer, String, Integer, String, so a swapped pair fails the
        // cast.
        return NetworkManager.getInstance().create(AllUrls.class).GouWuCheJiaJian((Integer) tag[0], (String) tag[1],(Integer)tag[2],(String) tag[3]);
    }
}
