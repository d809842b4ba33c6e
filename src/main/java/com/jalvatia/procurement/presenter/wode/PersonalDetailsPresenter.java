/*
 * Supplies the personalDetails request through the shared NetworkManager client, built from five
 * positional arguments.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    个人信息更新
 */
public class PersonalDetailsPresenter extends BasePresenter {
    public PersonalDetailsPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Indexes 0 and 3 must be Integers and indexes 1, 2 and 4 Strings; the casts throw
        // ClassCastException on any other type.
        return NetworkManager.getInstance().create(AllUrls.class).personalDetails((Integer) tag[0], (String) tag[1], (String) tag[2], (Integer) tag[3], (String) tag[4]);
    }
}
