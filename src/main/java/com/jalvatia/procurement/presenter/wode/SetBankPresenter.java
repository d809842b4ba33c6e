/*
 * Supplies the UpDateBank request through the shared NetworkManager client, built from six
 * positional arguments.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    绑定、修改银行卡
 */
public class SetBankPresenter extends BasePresenter {
    public SetBankPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Indexes 0 to 3 and index 5 must be Strings and index 4 an Integer; a wrong type throws
        // ClassCastException before any request is built.
        return NetworkManager.getInstance().create(AllUrls.class).UpDateBank((String) tag[0], (String) tag[1], (String) tag[2], (String) tag[3], (Integer) tag[4], (String) tag[5]);
    }
}
