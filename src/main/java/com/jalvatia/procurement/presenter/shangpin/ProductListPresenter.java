/*
 * Supplies the product list request by passing eight positional Integer arguments to
 * AllUrls.ProductList through the shared NetworkManager client.
 */
package com.jalvatia.procurement.presenter.shangpin;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProductListPresenter extends BasePresenter {
    public ProductListPresenter(ICoreInfe infe) {
        super(infe);
    }

    @Override
    protected Observable observable(Object... p) {
        // All eight arguments must be Integers, in the interface's order; any other type throws
        // ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).ProductList((Integer) p[0], (Integer) p[1], (Integer) p[2],
                (Integer) p[3], (Integer) p[4], (Integer) p[5], (Integer) p[6], (Integer) p[7]);
    }
}
