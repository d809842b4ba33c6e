/*
 * Supplies the HuGongXiangQing request through the shared NetworkManager client, built from three
 * positional arguments.
 */
package com.jalvatia.procurement.presenter.yuehugong;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

//护工详情
public class NursingWorkersDetailsPresenter extends BasePresenter {
    public NursingWorkersDetailsPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Indexes 0 and 1 must be Integers and index 2 a String; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).HuGongXiangQing((Integer) args[0], (Integer) args[1], (String) args[2]);
    }
}
