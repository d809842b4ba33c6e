/*
 * Drives the order sign-off screen: it fetches a sign-off template for the logged-in user, lets
 * the user pick up to five photos, uploads them one at a time, then submits the returned server
 * paths with the order id. Picked local paths live in list and uploaded paths in saveList, kept
 * index-aligned because uploads start at saveList.size() and proceed in list order. Each upload's
 * success callback starts the next one through the shared upload and pos counters. The fetched
 * ReceiptBean in beans gates both the template preview and the attachment download, which runs on
 * a worker thread and reports back on the UI thread.
 */
package com.jalvatia.procurement.activity.dingdan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.config.PictureConfig;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.wodeadpter.UploadGridViewAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.dingdan.ReceiptBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.dingdan.ReceiptTemplatePresenter;
import com.jalvatia.procurement.presenter.wode.SavePhotoPresenter;
import com.jalvatia.procurement.presenter.wode.UploadPhotoPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.jalvatia.procurement.utils.HttpDownloader;
import com.jalvatia.procurement.utils.MyGridView;
import com.jalvatia.procurement.utils.PictureSelectorConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 签收页面
 */
public class ReceiptActivity extends WDActivity {
    /**
     * Grid of picked photos; the item listeners treat its last visible child as the add slot while
     * fewer than five photos are held.
     */
    @BindView(R.id.receipt_add_imageView)
    MyGridView mReceiptAddGridView;
    @BindView(R.id.receipt_template_imageView)
    ImageView mReceiptTemplateImageView;
    @BindView(R.id.receipt_see_template_relativeLayout)
    RelativeLayout mReceiptSeeTemplateRelativeLayout;
    /**
     * Order being signed, read from the intent extra in initView; it is 0 when the extra is
     * absent.
     */
    private int receiptOrderId;
    /**
     * Local file paths chosen in the picker, in display order; the adapter reads this same list,
     * so each change is followed by notifyDataSetChanged.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Server paths returned by the upload calls; index i belongs to list index i, and it is
     * shorter than list while uploads are pending or after one fails.
     */
    private List<String> saveList = new ArrayList<>();
    private UploadGridViewAdapter adapter;
    /**
     * Comma-joined form of saveList, rebuilt on each submit.
     */
    private String saveString;
    /**
     * Template data from the server; stays null until the template request succeeds and parses.
     */
    private ReceiptBean beans;
    /**
     * One-based number of the image currently uploading; the upload chain stops once it equals
     * list.size().
     */
    private int upload;
    /**
     * Zero-based index in list of the image currently uploading, kept one below upload.
     */
    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        receiptOrderId = getIntent().getIntExtra("receiipt_order_id", 0);
        //获取签收模板
        new ReceiptTemplatePresenter(new MyReceiptTemplate()).request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
        adapter = new UploadGridViewAdapter(ReceiptActivity.this, list, 5);
        mReceiptAddGridView.setAdapter(adapter);
        mReceiptAddGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last child opens the picker, and only while there is room; the picker
                // is given the remaining slots, so with 2 photos it may return at most 3.
                if (position == parent.getChildCount() - 1 && list.size() < 5) {
                    selectPic(5 - list.size());
                }
            }
        });
        mReceiptAddGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> parent, View view, final int position, long id) {
                // Long press deletes any photo cell; the last cell counts as a photo only when all
                // five slots are filled, otherwise it is the add slot and the press is ignored.
                if (position != parent.getChildCount() - 1 || (position == parent.getChildCount() - 1 && list.size() == 5)) {
                    //长按删除弹窗
                    View viewTip = LayoutInflater.from(ReceiptActivity.this).inflate(R.layout.item_upload_delete, null, false);
                    final TextView textView = viewTip.findViewById(R.id.upload_delete_textView);
                    final Dialog dialog = new AlertDialog.Builder(ReceiptActivity.this).setView(viewTip).create();
                    dialog.show();
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removing from both lists at the same index keeps saveList aligned
                            // with list.
                            list.remove(position);
                            //上传未完成或失败的图片没有上传路径
                            if (position < saveList.size()) {
                                saveList.remove(position);
                            }
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                }
                // Returning true consumes the long press, so the item click handler does not also
                // fire.
                return true;
            }
        });
    }

    @Override
    protected void destoryData() {

    }

    //点击事件
    @OnClick({R.id.receipt_back_imageView, R.id.receipt_confirm_submit_textView, R
            .id.receipt_template_textView, R.id.receipt_accessory_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.receipt_back_imageView:
                finish();
                break;
            //提交
            case R.id.receipt_confirm_submit_textView:
                // Reset so a repeated submit does not append to the previous string.
                saveString = "";
                // Every path gets a trailing comma: paths "a" and "b" give "a,b,", and an empty
                // saveList sends an empty string.
                for (int i = 0; i < saveList.size(); i++) {
                    if ("".equals(saveString)) {
                        saveString = saveList.get(i) + ",";
                    } else {
                        saveString += saveList.get(i) + ",";
                    }
                }
                // The joined paths are sent with the constant 1 and the order id; MySave only
                // shows the response as a toast.
                new SavePhotoPresenter(new MySave()).request(saveString, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), 1, receiptOrderId);
                break;
            //查看签收模板
            case R.id.receipt_template_textView:
                //签收模板未获取到
                if (beans == null) {
                    break;
                }
                mReceiptSeeTemplateRelativeLayout.setVisibility(View.VISIBLE);
                // Shows the template image in an overlay; tapping the overlay hides it again.
                Glide.with(ReceiptActivity.this).load(beans.getPic().getUrl()).into(mReceiptTemplateImageView);
                mReceiptSeeTemplateRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mReceiptSeeTemplateRelativeLayout.setVisibility(View.GONE);
                    }
                });
                break;
            //附件下载
            case R.id.receipt_accessory_textView:
                if (beans != null) {
                    new downloadFileThread().start();
                }
                break;
        }
    }

    //选取图片
    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    //加载选取的图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择请求码
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    final List<LocalMedia> sets = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : sets) {
                        // Only compressed results are kept; an uncompressed pick is dropped
                        // without notice.
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            list.add(path);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Starts at the first image without a server path and skips entries containing
                    // "https"; only one upload is started here and MyUpload.success continues the
                    // chain. Example: with 2 uploaded and 2 new, i starts at 2, giving upload=3
                    // and pos=2.
                    for (int i = saveList.size(); i < list.size(); i++) {
                        if (list.size() > 0 && !list.get(i).contains("https")) {
                            upload = i + 1;
                            pos = i;
                            new UploadPhotoPresenter(new MyUpload()).request(list.get(i), 1, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                            break;
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Requested together whenever write access is missing.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * Checks only write access and asks for both storage permissions with request code
     * REQUEST_EXTERNAL_STORAGE when it is not granted.
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    /**
     * Downloads the template's attachment off the main thread; it is started only when beans is
     * non-null.
     */
    class downloadFileThread extends Thread {
        @Override
        public void run() {
            //请求权限
            ReceiptActivity.verifyStoragePermissions(ReceiptActivity.this);
            HttpDownloader httpDownloader = new HttpDownloader();
            // Saves into the folder named in the toasts under the document's own name; result 0
            // means downloaded, 1 already present, -1 failed, and any other value shows no
            // message.
            final int result = httpDownloader.downloadFiles(beans.getDoc().getUrl(), "com.jalvatia.rqxyl", beans.getDoc().getName());
            //在主线程提示，下载线程随即结束
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result == 0) {
                        ToastUtils.showShort("下载成功,文件存放在根目录：com.jalvatia.rqxyl");
                    } else if (result == 1) {
                        ToastUtils.showShort("此文件已存在,文件存放在根目录：com.jalvatia.rqxyl");
                    } else if (result == -1) {
                        ToastUtils.showShort("下载失败");
                    }
                }
            });
        }
    }

    //签收模板
    public class MyReceiptTemplate implements ICoreInfe<Data<ReceiptBean>> {


        @Override
        public void success(Data<ReceiptBean> data) {
            // Only status "1" is handled; any other status leaves beans null with no message.
            if (data.getStatus().equals("1")) {
                try {
                    // The response is serialized back to JSON and its "data" field re-parsed with
                    // fastjson into a ReceiptBean; a parse failure is only printed and leaves
                    // beans unchanged.
                    String s = ChangeStringUtil.beanToString(data);
                    JSONObject jsonObject = new JSONObject(s);
                    String dataJson = jsonObject.getString("data");
                    beans = JSON.parseObject(dataJson, new TypeReference<ReceiptBean>() {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            // On failure the error's display message is shown and beans stays null, so the preview
            // and download buttons do nothing.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //上传图片
    class MyUpload implements ICoreInfe<Data> {

        /**
         * Uploads run one after another: the next request is sent only after this one succeeds.
         * Example with three new photos from pos 0: successes move upload 1→2→3 and pos 0→1→2, and
         * the third success stops the chain because upload equals list.size().
         */
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                if (upload != list.size()) {
                    upload++;
                    pos++;
                    new UploadPhotoPresenter(new MyUpload()).request(list.get(pos), 1, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                }
                // The returned server path is appended after the next request is sent; because
                // each request waits for the previous success, appends follow list order.
                saveList.add((String) data.getData());
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            // A failed upload ends the chain, so later images get no server path and are left out
            // of the submitted string.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Submit callback; it only shows the server message and the screen stays open.
     */
    class MySave implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
