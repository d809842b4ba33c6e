/*
 * Supplies the base presenter's observable hook with a BindPhone request, built from the AllUrls
 * service that the shared NetworkManager instance creates.
 */
package com.jalvatia.procurement.presenter.login;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class BindPhonePresenter extends BasePresenter {
    public BindPhonePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Takes six arguments in fixed order: two Strings, an Integer at index 2, then three
        // Strings; mismatches throw on the cast.
        return NetworkManager.getInstance().create(AllUrls.class).BindPhone((String)args[0],(String) args[1], (Integer)args[2],(String) args[3],(String) args[4],(String)args[5] );
    }
}
