/*
 * Shows a grid of up to 9 photos, lets the user add or remove them, uploads new ones and saves the
 * resulting set of server paths. At start it fetches the stored paths and, in MyShow, fills the
 * three lists and then builds the adapter and grid listeners. Picked photos are appended to list,
 * and the first entry without "http" starts an upload. MyUpload then chains one request per
 * remaining entry, using the shared upload and pos counters, and appends each returned path to
 * saveList. The save button joins saveList with commas and sends it through SavePhotoPresenter.
 */
package com.jalvatia.procurement.activity.wode;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.wodeadpter.UploadGridViewAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.core.view.CircularLoading;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.wode.SavePhotoPresenter;
import com.jalvatia.procurement.presenter.wode.ShowPhotoPresenter;
import com.jalvatia.procurement.presenter.wode.UploadPhotoPresenter;
import com.jalvatia.procurement.utils.MyGridView;
import com.jalvatia.procurement.utils.PictureSelectorConfig;

import java.util.ArrayList;
import java.util.List;

public class UploadActivity extends WDActivity {
    @BindView(R.id.upload_gridView)
    MyGridView mGridView;
    /**
     * Holds fetched photos as host-prefixed URLs and newly picked photos as local compressed
     * paths; the adapter displays this list.
     */
    private List<String> list = new ArrayList<>();   //  页面显示
    /**
     * Server paths sent on save; it is reset to showList when an upload batch starts and then
     * grows by one path per successful upload.
     */
    private List<String> saveList = new ArrayList<>();   //  保存的List
    /**
     * Bare server paths of the fetched photos, without the host prefix.
     */
    private List<String> showList = new ArrayList<>();   //  获取的List
    private UploadGridViewAdapter adapter;
    private String saveString = "";
    /**
     * 1-based number of the list entry being uploaded; pos is its 0-based index.
     */
    private int upload;
    private int pos;
    /**
     * Loading dialog opened when an upload chain starts and closed by MyUpload.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The grid gets its adapter and listeners only after this fetch returns status "1" in
        // MyShow.
        ShowPhotoPresenter showPhotoPresenter = new ShowPhotoPresenter(new MyShow());
        showPhotoPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
    }

    private void initAdapter() {
        // 9 is the photo limit, and both click handlers below check against the same number.
        adapter = new UploadGridViewAdapter(UploadActivity.this, list, 9);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap on the last visible cell while below the limit opens the picker for the
                // free slots; for example, 4 photos gives selectPic(5).
                if (position == parent.getChildCount() - 1 && list.size() != 9) {
                    selectPic(9 - list.size());
                }
            }
        });

        mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // the last cell is the "add" button unless the grid is full
                if (position != parent.getChildCount() - 1 || list.size() == 9) {
                    // A delete dialog is shown for any cell other than the trailing add cell.
                    View dialogView = LayoutInflater.from(UploadActivity.this).inflate(R.layout.item_upload_delete, null, false);
                    TextView delete = dialogView.findViewById(R.id.upload_delete_textView);
                    AlertDialog alertDialog = new AlertDialog.Builder(UploadActivity.this).setView(dialogView).create();
                    alertDialog.show();
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same position is used in all three lists, so entries stay
                            // aligned by index.
                            list.remove(position);
                            //上传未完成或失败的图片没有上传路径
                            if (position < saveList.size()) {
                                saveList.remove(position);
                            }
                            adapter.notifyDataSetChanged();
                            alertDialog.dismiss();
                            // showList holds only fetched photos, so positions past its end belong
                            // to newly picked ones.
                            if (position+1 <= showList.size()){
                                showList.remove(position);
                            }
                        }
                    });
                }
                // Returning true consumes the long press so the ordinary item click does not also
                // fire.
                return true;
            }
        });
    }

    private void selectPic(int num) {
        // The picker allows at most num images, and onActivityResult handles the
        // PictureConfig.CHOOSE_REQUEST result.
        PictureSelectorConfig.initMultiConfig(this, num);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        // Items without a compressed path are skipped and never reach the grid.
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            list.add(path);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Finds the first entry without "http", meaning the first not-yet-uploaded
                    // path; break keeps a single request in flight, and MyUpload chains the rest.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.size() > 0) {
                            if (!list.get(i).contains("http")) {
                                // Resetting saveList to the fetched paths lets the upload results
                                // append after them in list order.
                                saveList.clear();
                                saveList.addAll(showList);
                                // For example, with 3 fetched and 2 picked photos this gives pos 3
                                // and upload 4.
                                upload = i + 1;
                                pos = i;
                                UploadPhotoPresenter uploadPhotoPresenter = new UploadPhotoPresenter(new MyUpload());
                                uploadPhotoPresenter.request(list.get(i), 2, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                                dialog = CircularLoading.showLoadDialog(ActivityUtils.getTopActivity(), "加载", false);
                                break;
                            }
                        }
                    }
                    break;
            }
        }
    }


    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.upload_back_imageView, R.id.upload_save_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.upload_back_imageView:
                finish();
                break;
            case R.id.upload_save_textView:

                // Reset before joining so repeated taps don't accumulate; ["a","b"] becomes "a,b,"
                // and the substring below trims it to "a,b".
                saveString = "";
                for (int i = 0; i < saveList.size(); i++) {
                    if ("".equals(saveString)) {
                        saveString = saveList.get(i) + ",";
                    } else {
                        saveString = saveString + saveList.get(i) + ",";
                    }
                }
                // Empty here means saveList is empty, so the user is asked to pick images.
                if (!StringUtils.isEmpty(saveString)) {
                    SavePhotoPresenter savePhotoPresenter = new SavePhotoPresenter(new MySave());
                    savePhotoPresenter.request(saveString.substring(0, saveString.length() - 1), SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), 2, 0);
                } else {
                    ToastUtils.showShort("请选择图片");
                }

                break;
        }
    }

    class MySave implements ICoreInfe<Data> {

        @Override
        public void success(Data bean) {
            // Only shows the message; the screen stays open.
            ToastUtils.showShort(bean.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MyUpload implements ICoreInfe<Data> {

        @Override
        public void success(Data bean) {
            if (bean.getStatus().equals("1")) {
                // Continuing the example: upload 4 is not equal to list.size() 5, so pos 4 is sent
                // next; after that, 5 equals 5 and the dialog closes.
                if (upload != list.size()) {
                    upload++;
                    pos++;
                    UploadPhotoPresenter uploadPhotoPresenter = new UploadPhotoPresenter(new MyUpload());
                    uploadPhotoPresenter.request(list.get(pos), 2, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                } else {
                    CircularLoading.closeDialog(dialog);
                }
                // Requests run one at a time, so returned paths are appended in the same order as
                // list.
                saveList.add((String) bean.getData());
            } else {
                // A status other than "1" ends the chain, and the remaining entries are not
                // uploaded.
                CircularLoading.closeDialog(dialog);
            }
            ToastUtils.showShort(bean.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            // A failed request also ends the chain at the current entry.
            CircularLoading.closeDialog(dialog);
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MyShow implements ICoreInfe<Data> {

        @Override
        public void success(Data bean) {
            if (bean.getStatus().equals("1")) {
                // The response data is cast to a list of path strings without a type check.
                List<String> photoPaths = (List<String>) bean.getData();
                for (int i = 0; i < photoPaths.size(); i++) {
                    // Only the display list gets the host prefix, and the "http" test in
                    // onActivityResult relies on it to skip these entries.
                    list.add("http://www.image-host.example/" + photoPaths.get(i));
                    showList.add(photoPaths.get(i));
                    saveList.add(photoPaths.get(i));
                    // Also builds saveString, but the save button rebuilds it from saveList before
                    // sending.
                    if ("".equals(saveString)){
                        saveString = photoPaths.get(i) + ",";
                    }else {
                        saveString = saveString + photoPaths.get(i) + ",";
                    }
                }
                // Built here so the adapter starts with the fetched photos already in list.
                initAdapter();
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
