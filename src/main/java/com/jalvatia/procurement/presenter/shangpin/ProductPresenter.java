/*
 * Builds the Product request stream for BasePresenter; it needs no input.
 */
package com.jalvatia.procurement.presenter.shangpin;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProductPresenter extends BasePresenter {
    public ProductPresenter(ICoreInfe infe) {
        super(infe);
    }

    @Override
    protected Observable observable(Object... p) {
        // Any arguments in p are ignored, so callers may pass none; AllUrls is looked up through
        // NetworkManager on each call.
        return NetworkManager.getInstance().create(AllUrls.class).Product();
   
    }
}
