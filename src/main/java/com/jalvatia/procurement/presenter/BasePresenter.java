/*
 * Runs one network request at a time for a subclass. request builds the Observable from
 * observable(args), passes it through ResponseTransformer.handleResult, subscribes on the IO
 * scheduler and delivers on the main thread, then hands the data or a converted error to the
 * ICoreInfe callback. The running flag blocks a new request until success, error or cancelRequest
 * clears it, and the loading dialog shown at the start is closed on each of those paths.
 */
package com.jalvatia.procurement.presenter;

import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jalvatia.procurement.activity.login.LoginActivity;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.exception.CustomException;
import com.jalvatia.procurement.core.exception.ResponseTransformer;
import com.jalvatia.procurement.core.utils.UIUtils;
import com.jalvatia.procurement.core.view.CircularLoading;
import com.jalvatia.procurement.face.ICoreInfe;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class BasePresenter {
    private ICoreInfe dataCall;
    private Observable observable;
    private Disposable disposable;
    private boolean running;
    /**
     * Holds the dialog from the latest request so that success, error and cancelRequest can each
     * close it.
     */
    private Dialog dialog;//loading框

    public BasePresenter(ICoreInfe mDataCall) {
        this.dataCall = mDataCall;
    }

    /**
     * 请求网络
     *
     * @param args
     */
    public void request(Object... args) {
        //防止正在运行的时候点击哦喔偶
        if (running) {
            // A call made while a request is in flight is dropped silently, with no callback, so
            // rapid repeat taps send a single request.
            return;
        }

        //显示loading
        dialog = CircularLoading.showLoadDialog(ActivityUtils.getTopActivity(), "加载", true);

        //锁住别的启动
        running = true;
        observable = observable(args);
        disposable = observable.compose(ResponseTransformer.<Data>handleResult())
                .compose(new ObservableTransformer() {
                    @Override
                    public ObservableSource apply(Observable upstream) {
                        // subscribeOn puts the network work on the IO pool, and observeOn brings
                        // both consumers back to the main thread, where Android requires dialog
                        // and activity changes to happen.
                        return upstream.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .subscribe(new Consumer<Data>() {
                    @Override
                    public void accept(Data data) throws Exception {
                        //加载完毕开锁
                        running = false;
                        // Only this exact status and message pair triggers a logout. The stored
                        // token, uid, login state and hx_ values are reset, LoginActivity is
                        // started and the other activities are finished, and the callback below
                        // still receives the data.
                        if ((data.getStatus().equals("3")) && (data.getMsg().equals("登录失效，请重新登录"))) {
                            SPUtils.getInstance().put("token", "");
                            SPUtils.getInstance().put("uid", 0);
                            SPUtils.getInstance().put("isLogin", 2);
                            SPUtils.getInstance().put("hx_headpic", "");
                            SPUtils.getInstance().put("hx_password", "");
                            SPUtils.getInstance().put("hx_userName", "");
                            ActivityUtils.startActivity(new Intent(UIUtils.getContext(), LoginActivity.class));
                            ActivityUtils.finishAllActivities();
                        }

                        //取消loading
                        CircularLoading.closeDialog(dialog);

                        if (dataCall != null) {
                            dataCall.success(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //说明此时请求抛出了异常
                        // 异常就是网络请求的线程的异常
                        running = false;
                        //取消loading
                        CircularLoading.closeDialog(dialog);
                        if (dataCall != null) {
                            dataCall.fail(CustomException.handleException(throwable));
                        }
                    }
                });
    }

    protected abstract Observable observable(Object... args);

    /**
     * 取消请求
     */
    public void cancelRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            // Disposing keeps both consumers from running, so the flag and the dialog must be
            // reset here, or later requests would stay blocked.
            disposable.dispose();
            //取消后开锁，关闭loading
            running = false;
            CircularLoading.closeDialog(dialog);
        }
    }

    /**
     * 是否正在请求数据
     */
    public boolean isRunning() {
        return running;
    }

    /**
     * 释放引用
     */
    public void unBind() {
        // After unBind, a pending request still unlocks and closes its dialog, but its result
        // reaches no one.
        dataCall = null;
    }
}
