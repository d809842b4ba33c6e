/*
 * Turns the caller's tag arguments into the ApplicationRefund request Observable from the AllUrls
 * service that the NetworkManager singleton creates.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
退款申请
 */
public class ApplicationForDrawbackPresenter extends BasePresenter {

    public ApplicationForDrawbackPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // tag[0] must be an Integer and tag[1] a String, or the cast throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).ApplicationRefund((Integer) tag[0], (String) tag[1]);
    }
}
