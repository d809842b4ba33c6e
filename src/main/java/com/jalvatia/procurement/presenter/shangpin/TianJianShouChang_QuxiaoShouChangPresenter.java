/*
 * Builds the TianJiaSouChangQuXiaoSouChang request stream for BasePresenter from four positional
 * arguments.
 */
package com.jalvatia.procurement.presenter.shangpin;

import com.jalvatia.procurement.face.AllUrls;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.model.NetworkManager;
import com.jalvatia.procurement.presenter.BasePresenter;

import io.reactivex.Observable;

public class TianJianShouChang_QuxiaoShouChangPresenter extends BasePresenter {
    public TianJianShouChang_QuxiaoShouChangPresenter(ICoreInfe infe) {
        super(infe);
    }

    @Override
    protected Observable observable(Object... p) {
        // Order matters: p[0] to p[2] must be Integers and p[3] a String; a mismatch throws
        // ClassCastException and fewer than four elements throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).TianJiaSouChangQuXiaoSouChang((Integer) p[0],(Integer) p[1],(Integer)p[2],(String) p[3]);
    }
}
