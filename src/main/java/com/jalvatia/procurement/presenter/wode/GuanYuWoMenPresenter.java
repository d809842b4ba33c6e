/*
 * Returns the GuanYuWoMen request Observable from two tag values, created on the AllUrls service
 * from the NetworkManager singleton.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    关于我门的
 */
public class GuanYuWoMenPresenter extends BasePresenter {

    public GuanYuWoMenPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // tag[0] must be an Integer and tag[1] a String.
        return NetworkManager.getInstance().create(AllUrls.class).GuanYuWoMen((Integer) tag[0], (String) tag[1]);
    }
}
