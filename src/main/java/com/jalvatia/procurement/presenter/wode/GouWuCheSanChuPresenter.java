/*
 * Builds the GouWuCheSanChu request Observable from three tag values through the AllUrls service
 * created by the NetworkManager singleton.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    购物车删除
 */
public class GouWuCheSanChuPresenter extends BasePresenter {
    public GouWuCheSanChuPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Unlike GouWuChe, tag[0] here is a String, followed by an Integer and a String.
        return NetworkManager.getInstance().create(AllUrls.class).GouWuCheSanChu((String) tag[0],(Integer) tag[1], (String) tag[2]);
    }
}
