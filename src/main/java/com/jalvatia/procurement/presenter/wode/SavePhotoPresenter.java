/*
 * Builds the savePhoto request Observable from five tag values on the AllUrls service that the
 * NetworkManager singleton creates.
 */
package com.jalvatia.procurement.presenter.wode;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

/*
    保存照片
 */
public class SavePhotoPresenter extends BasePresenter {
    public SavePhotoPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... tag) {
        // The expected tag is String, Integer, String, Integer, Integer; fewer than five elements
        // throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).savePhoto((String) tag[0],(Integer) tag[1],(String) tag[2],(Integer) tag[3],(Integer) tag[4]);
    }
}
