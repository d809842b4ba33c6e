/*
 * Supplies the PaymentPsw request through the shared NetworkManager client, built from five
 * positional arguments.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    设置、修改支付密码
 */
public class PaymentPswPresenter extends BasePresenter {
    public PaymentPswPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Index 3 must be an Integer and the other four Strings, in PaymentPsw's parameter order;
        // a wrong type throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).PaymentPsw((String) tag[0], (String) tag[1], (String) tag[2], (Integer) tag[3], (String) tag[4]);
    }
}
