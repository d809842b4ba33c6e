/*
 * Connects an UploadActivity to its layout: the view with id upload_gridView is found, checked to
 * be a MyGridView and stored in the activity's mGridView field. Clicks on upload_save_textView and
 * upload_back_imageView both go to the activity's onViewClicked. The one-argument constructor
 * searches the window's view tree, and the two-argument one searches any root it is given. unbind
 * may run only once; it clears mGridView and removes both listeners.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.utils.MyGridView;

public class UploadActivity_ViewBinding implements Unbinder {
    private UploadActivity target;

    private View view2131297522;
    private View view2131297518;

    @UiThread
    public UploadActivity_ViewBinding(UploadActivity target) {
        // The search root is the whole window's view tree, so the content view must already be set
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadActivity_ViewBinding(final UploadActivity target, View source) {
        this.target = target;

        View view;
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.upload_gridView, "field 'mGridView'", MyGridView.class);
        view = Utils.findRequiredView(source, R.id.upload_save_textView, "method 'onViewClicked'");
        view2131297522 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.upload_back_imageView, "method 'onViewClicked'");
        view2131297518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UploadActivity target = this.target;
        // A second call finds target already null and throws here instead of clearing the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGridView = null;

        view2131297522.setOnClickListener(null);
        view2131297522 = null;
        view2131297518.setOnClickListener(null);
        view2131297518 = null;
    }
}
