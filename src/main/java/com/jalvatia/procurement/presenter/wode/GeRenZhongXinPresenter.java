/*
 * Returns the GeRenZhongXin request Observable from two tag values, built on the AllUrls service
 * that the NetworkManager singleton creates.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
     个人中心
 */
public class GeRenZhongXinPresenter extends BasePresenter {
    public GeRenZhongXinPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // tag holds an Integer followed by a String.
        return NetworkManager.getInstance().create(AllUrls.class).GeRenZhongXin((Integer) tag[0], (String) tag[1]);
    }
}
