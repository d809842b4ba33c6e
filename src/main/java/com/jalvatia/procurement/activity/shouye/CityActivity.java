/*
 * Fetches the province and city list from CitySelectedPresenter when the screen opens and shows it
 * in a SelectedCityAdapter. Tapping a province stores its position. Tapping a city returns that
 * city's name and its province's name as the activity result and closes the screen. A status other
 * than "1" only shows the server message.
 */
package com.jalvatia.procurement.activity.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shouyeadapter.SelectedCityAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.SelectedCityBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shouye.CitySelectedPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 选择城市：先选省，再选市，把省市带回首页
 */
public class CityActivity extends WDActivity {

    @BindView(R.id.city_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Province list parsed from the last successful response; city taps index into it.
     */
    private List<SelectedCityBean> beanList;
    /**
     * Index of the last tapped province. It stays 0 until a province is tapped, so a city tap
     * before that reads from the first province.
     */
    private int provincePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        new CitySelectedPresenter(new MyCity()).request();
    }

    @Override
    protected void destoryData() {

    }

    @OnClick(R.id.city_back_imageView)
    public void onViewClicked() {
        finish();
    }

    class MyCity implements ICoreInfe<Data<List<SelectedCityBean>>> {
        @Override
        public void success(Data<List<SelectedCityBean>> model) {
            if (model.getStatus().equals("1")) {
                try {
                    // The response is serialised back to JSON, and its data field is parsed again
                    // with a TypeReference, giving a list typed as SelectedCityBean.
                    JSONObject jsonObject = new JSONObject(ChangeStringUtil.beanToString(model));
                    beanList = JSON.parseObject(jsonObject.getString("data"), new TypeReference<List<SelectedCityBean>>() {
                    });
                    SelectedCityAdapter adapter = new SelectedCityAdapter(CityActivity.this, beanList, mRecyclerView);
                    adapter.setProvinceClickListener(new SelectedCityAdapter.ProvinceClickListener() {
                        @Override
                        public void OnClick(int pos) {
                            provincePosition = pos;
                        }
                    });
                    adapter.setCityClickListener(new SelectedCityAdapter.CityClickListener() {
                        @Override
                        public void OnClick(int pos) {
                            Intent intent = new Intent();
                            // pos is used as an index into the city list of the province at
                            // provincePosition.
                            intent.putExtra("city", beanList.get(provincePosition).getCity().get(pos).getName());
                            intent.putExtra("province", beanList.get(provincePosition).getName());
                            // The caller receives the city and province extras together with
                            // RESULT_OK.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
                    mRecyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort(model.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
