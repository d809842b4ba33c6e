/*
 * Supplies the base presenter's observable hook with a login request, built from the AllUrls
 * service that the shared NetworkManager instance creates.
 */
package com.jalvatia.procurement.presenter.login;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter {

    public LoginPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Both arguments must be Strings, passed through in the order given.
        return  NetworkManager.getInstance().create(AllUrls.class).login((String) args[0], (String) args[1]);
    }
}
