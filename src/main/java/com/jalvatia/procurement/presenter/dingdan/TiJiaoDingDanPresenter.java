/*
 * Supplies the observable for placing a direct-purchase order by passing thirteen positional
 * arguments to the TiJiaoDingDan call of the AllUrls interface.
 */
package com.jalvatia.procurement.presenter.dingdan;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    商品直接购买下单
 */
public class TiJiaoDingDanPresenter extends BasePresenter {

    public TiJiaoDingDanPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The arguments are cast in slot order: Integer four times, String, Integer, String,
        // String, Integer, Integer, Long, Long, String. A wrong type or fewer than thirteen
        // arguments throws here, before the AllUrls method is invoked.
        return NetworkManager.getInstance().create(AllUrls.class).TiJiaoDingDan((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3], (String) args[4], (Integer) args[5], (String) args[6], (String) args[7], (Integer) args[8], (Integer) args[9], (Long) args[10], (Long) args[11], (String) args[12]);
    }
}
