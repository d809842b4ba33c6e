/*
 * Overrides BasePresenter's observable method to return the Observable from
 * AllUrls.GouWuCheTiJiaoDingDan, forwarding eleven positional arguments of mixed String and
 * Integer types.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    购物车提交
 */
public class GouWuCheTiJiaoPresenter extends BasePresenter {
    public GouWuCheTiJiaoPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Integers sit at indexes 2, 3, 5, 8 and 9, Strings at all the others; tag needs at least
        // eleven entries in this order.
        return NetworkManager.getInstance().create(AllUrls.class).GouWuCheTiJiaoDingDan((String) tag[0], (String) tag[1], (Integer) tag[2],(Integer) tag[3],(String) tag[4],(Integer) tag[5],(String) tag[6],(String) tag[7],(Integer) tag[8],(Integer) tag[9],(String) tag[10]);
    }
}
