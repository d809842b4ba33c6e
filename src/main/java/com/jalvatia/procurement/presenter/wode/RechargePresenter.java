/*
 * Supplies the observable for a balance top-up by passing eight positional arguments to the
 * Recharge call of AllUrls.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    余额充值
 */
public class RechargePresenter extends BasePresenter {
    public RechargePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Expected order is Integer, String, Integer, then five Strings. A mismatch fails with a
        // cast or index exception while the call is being built.
        return NetworkManager.getInstance().create(AllUrls.class).Recharge((Integer) tag[0], (String) tag[1], (Integer) tag[2], (String) tag[3], (String) tag[4], (String) tag[5], (String) tag[6], (String) tag[7]);
    }
}
