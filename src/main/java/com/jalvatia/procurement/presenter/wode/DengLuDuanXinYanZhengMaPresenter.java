/*
 * Overrides BasePresenter's observable method to return the Observable from
 * AllUrls.DengLuYanZhengMa, which takes a single String argument.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    登录短信验证码
 */
public class DengLuDuanXinYanZhengMaPresenter extends BasePresenter {

    public DengLuDuanXinYanZhengMaPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Only tag[0] is read and cast to String; extra arguments are ignored, and an empty call
        // throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).DengLuYanZhengMa((String) tag[0]);
    }
}
