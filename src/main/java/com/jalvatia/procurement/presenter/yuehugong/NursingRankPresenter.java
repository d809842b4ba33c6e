/*
 * Hands BasePresenter the Observable for the HuGongJiBie request, looked up through NetworkManager
 * on each observable call.
 */
package com.jalvatia.procurement.presenter.yuehugong;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class NursingRankPresenter extends BasePresenter {
    public NursingRankPresenter(ICoreInfe iCoreInfe) {super(iCoreInfe);}
    @Override
    protected Observable observable(Object... args) {
        AllUrls net = NetworkManager.getInstance().create(AllUrls.class);
        // args must be an Integer then a String, in that order, or the casts fail.
        return net.HuGongJiBie((Integer) args[0], (String) args[1]);
    }
}
