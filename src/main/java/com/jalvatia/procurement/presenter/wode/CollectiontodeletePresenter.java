/*
 * Builds the HuGongSouChangShanChu request Observable from three tag values, using the AllUrls
 * service obtained from the NetworkManager singleton.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    将护工从我的收藏里删除
 */
public class CollectiontodeletePresenter extends BasePresenter {
    public CollectiontodeletePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // The order matters: Integer, Integer, then String; an array with fewer than three
        // elements throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).HuGongSouChangShanChu((Integer) tag[0], (Integer) tag[1], (String) tag[2]);
    }
}
