/*
 * Supplies the DengLu request through the shared NetworkManager client, built from five positional
 * arguments.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    短信验证码登录
 */
public class DengLuPresenter extends BasePresenter {

    public DengLuPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Expected order is three Strings, an Integer at index 3, then a String; a mismatched type
        // throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).DengLu((String) tag[0], (String) tag[1], (String) tag[2], (Integer) tag[3], (String) tag[4]);
    }
}
