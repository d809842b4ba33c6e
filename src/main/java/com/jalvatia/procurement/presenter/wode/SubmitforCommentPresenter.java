/*
 * Passes twelve tag values straight into TiJiaoFaBiaoPingLun on the AllUrls service from the
 * NetworkManager singleton and returns the resulting Observable.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    提交发表评价
 */
public class SubmitforCommentPresenter extends BasePresenter {
    public SubmitforCommentPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // Indices 6 and 9 must be boxed Float, not Double: a literal such as 4.5 boxes to Double
        // and the cast throws.
        return NetworkManager.getInstance().create(AllUrls.class).TiJiaoFaBiaoPingLun((Integer) tag[0], (String) tag[1], (Integer) tag[2], (Integer) tag[3], (String) tag[4], (String) tag[5], (Float) tag[6], (String) tag[7], (String) tag[8],(Float) tag[9],(Integer) tag[10],(Integer) tag[11]);
    }
}
