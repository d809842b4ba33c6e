package com.jalvatia.procurement.presenter.yuehugong;

import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class SelectAreaPresenter extends BasePresenter {
    public SelectAreaPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        return null;
    }
}
