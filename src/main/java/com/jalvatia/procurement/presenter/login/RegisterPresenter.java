/*
 * Supplies the registration request by mapping twelve positional arguments onto AllUrls.register
 * through the shared NetworkManager client.
 */
package com.jalvatia.procurement.presenter.login;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class RegisterPresenter extends BasePresenter {

    public RegisterPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Index 0 must be an Integer and indexes 1 to 11 Strings. A wrong type throws
        // ClassCastException, and fewer than twelve arguments throw
        // ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).register((Integer) args[0], (String) args[1], (String) args[2],
                (String) args[3], (String) args[4], (String) args[5], (String) args[6], (String) args[7], (String) args[8],
                (String) args[9], (String) args[10], (String) args[11]);
    }
}
