/*
 * Supplies the leaseList request through the shared NetworkManager client, built from four
 * positional arguments.
 */
package com.jalvatia.procurement.presenter.yuehugong;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class LeasePresenter extends BasePresenter {
    public LeasePresenter(ICoreInfe infe) {
        super(infe);
    }

    @Override
    protected Observable observable(Object... p) {
        // All four arguments must be Integers, passed to leaseList in the same order.
        return NetworkManager.getInstance().create(AllUrls.class).leaseList((Integer) p[0], (Integer) p[1], (Integer) p[2], (Integer) p[3]);
    }
}
