/*
 * Gives BasePresenter the Observable for the HuGongKeShi request, using the NetworkManager
 * singleton's AllUrls.
 */
package com.jalvatia.procurement.presenter.yuehugong;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class SelectDepartmentsPresenter extends BasePresenter {
    public SelectDepartmentsPresenter(ICoreInfe iCoreInfe) {super(iCoreInfe);}
    @Override
    protected Observable observable(Object... args) {
        // args[0] must be an Integer and args[1] a String, or the casts throw.
        return NetworkManager.getInstance().create(AllUrls.class).HuGongKeShi((Integer) args[0], (String) args[1]);
    }
}
