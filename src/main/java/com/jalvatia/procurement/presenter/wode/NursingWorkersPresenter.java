/*
 * Produces the WoDeSouChang request Observable from four tag values through the AllUrls service
 * that the NetworkManager singleton creates.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    我的收藏
 */
public class NursingWorkersPresenter extends BasePresenter {
    public NursingWorkersPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Three Integers come first, then a String, and the casts must match the order used at the
        // call site.
        return NetworkManager.getInstance().create(AllUrls.class).WoDeSouChang((Integer) tag[0], (Integer) tag[1], (Integer) tag[2], (String) tag[3]);
    }
}
