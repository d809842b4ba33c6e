/*
 * Maps four tag values onto the FaBiaoPingLunChaXun call of the AllUrls service from the
 * NetworkManager singleton and returns its Observable.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    发表评论显示数据及评论
 */
public class FaBiaoPingLunChaXunPresenter extends BasePresenter {

    public FaBiaoPingLunChaXunPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // The expected tag shape is Integer, String, Integer, Integer; a mismatched type throws
        // ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).FaBiaoPingLunChaXun((Integer) tag[0],(String) tag[1],(Integer) tag[2],(Integer) tag[3]);
    }
}
