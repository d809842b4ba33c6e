package com.jalvatia.procurement.presenter.yuehugong;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class TechnicianListPresenter extends BasePresenter {

    public TechnicianListPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        AllUrls allUrls = NetworkManager.getInstance().create(AllUrls.class);
        return null;
    }
}
