/*
 * Binds the comment screen's views to the activity's fields and sends clicks on its back and
 * submit views to the activity's onViewClicked. The one-argument constructor passes the activity's
 * window decor view to the two-argument one, which does all lookups and attaches the listeners.
 * The two clicked views are kept in fields so that unbind can detach their listeners later. unbind
 * clears every field it set and works only once.
 */
package com.jalvatia.procurement.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.utils.FlowTagLayout;
import com.jalvatia.procurement.utils.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are active; unbind nulls it and uses null as the sign that
     * clearing already happened.
     */
    private CommentActivity target;

    /**
     * Held only so unbind can remove this view's click listener.
     */
    private View view2131296514;
    private View view2131296517;

    @UiThread
    public CommentActivity_ViewBinding(CommentActivity target) {
        // Searching from the decor view covers the whole window, so setContentView must already
        // have run or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentActivity_ViewBinding(final CommentActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws, naming the field in its message, if the id is missing under
        // source or the view has another type, so layout and field types must stay in step.
        target.mProductEvaluateImageView = Utils.findRequiredViewAsType(source, R.id.product_evaluate_imageView, "field 'mProductEvaluateImageView'", CircleImageView.class);
        target.mProductEvaluateRatingBar = Utils.findRequiredViewAsType(source, R.id.product_evaluate_ratingBar, "field 'mProductEvaluateRatingBar'", RatingBar.class);
        target.mProductEvaluateEditText = Utils.findRequiredViewAsType(source, R.id.product_evaluate_editText, "field 'mProductEvaluateEditText'", EditText.class);
        target.mServicePointEvaluateImageView = Utils.findRequiredViewAsType(source, R.id.service_point_evaluate_imageView, "field 'mServicePointEvaluateImageView'", CircleImageView.class);
        target.mServicePointEvaluateRatingBar = Utils.findRequiredViewAsType(source, R.id.service_point_evaluate_ratingBar, "field 'mServicePointEvaluateRatingBar'", RatingBar.class);
        target.mServicePointEvaluateEditText = Utils.findRequiredViewAsType(source, R.id.service_point_evaluate_editText, "field 'mServicePointEvaluateEditText'", EditText.class);
        target.mProductEvaluateRelativeLayout = Utils.findRequiredViewAsType(source, R.id.comment_product_evaluate_relativeLayout, "field 'mProductEvaluateRelativeLayout'", RelativeLayout.class);
        target.mServicePointEvaluateRelativeLayout = Utils.findRequiredViewAsType(source, R.id.comment_service_point_evaluate_relativeLayout, "field 'mServicePointEvaluateRelativeLayout'", RelativeLayout.class);
        target.mProductEvaluateFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.product_evaluate_flowTagLayout, "field 'mProductEvaluateFlowTagLayout'", FlowTagLayout.class);
        target.mServicePointEvaluateFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.service_point_evaluate_flowTagLayout, "field 'mServicePointEvaluateFlowTagLayout'", FlowTagLayout.class);
        target.mAnonymityCheckBox = Utils.findRequiredViewAsType(source, R.id.comment_anonymity_checkBox, "field 'mAnonymityCheckBox'", CheckBox.class);
        // The description names the target method so that a missing view is reported against
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.comment_back_imageView, "method 'onViewClicked'");
        view2131296514 = view;
        // The debouncing listener suppresses rapid repeated clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Both views call the same handler, so onViewClicked must tell back from submit by
                // the clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment_submit_textView, "method 'onViewClicked'");
        view2131296517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied and then nulled first, so a second unbind call reaches the throw
        // instead of clearing things again.
        CommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProductEvaluateImageView = null;
        target.mProductEvaluateRatingBar = null;
        target.mProductEvaluateEditText = null;
        target.mServicePointEvaluateImageView = null;
        target.mServicePointEvaluateRatingBar = null;
        target.mServicePointEvaluateEditText = null;
        target.mProductEvaluateRelativeLayout = null;
        target.mServicePointEvaluateRelativeLayout = null;
        target.mProductEvaluateFlowTagLayout = null;
        target.mServicePointEvaluateFlowTagLayout = null;
        target.mAnonymityCheckBox = null;

        // Removing the listeners drops the anonymous classes' hold on the activity, which they
        // captured through the final target parameter.
        view2131296514.setOnClickListener(null);
        view2131296514 = null;
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
    }
}
