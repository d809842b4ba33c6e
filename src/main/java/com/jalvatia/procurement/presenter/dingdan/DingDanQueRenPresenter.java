/*
 * Supplies the base presenter's observable hook with a DingDanQueRen request, built from the
 * AllUrls service that the shared NetworkManager instance creates.
 */
package com.jalvatia.procurement.presenter.dingdan;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class DingDanQueRenPresenter extends BasePresenter {

    public DingDanQueRenPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Needs at least three Integer arguments; fewer throws ArrayIndexOutOfBoundsException, and
        // any other type fails the cast.
        return NetworkManager.getInstance().create(AllUrls.class).DingDanQueRen((Integer)args[0],(Integer)args[1],(Integer)args[2]);
    }
}
