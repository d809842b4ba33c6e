/*
 * Loads the product home page each time the fragment becomes visible and fills three views from
 * one response: a vertical list of articles, a grid of category filters and an image banner. A
 * presenter makes the request and reports to the inner callback. On status "1" the callback turns
 * the response into JSON text, takes its "data" object, parses it into the shared beans field and
 * binds the views in turn. The banner reads beans, so it only runs after that parse succeeds.
 */
package com.jalvatia.procurement.fragment.chanpin;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shangpinadapter.ProductHomePageFiltrateAdapter;
import com.jalvatia.procurement.adapter.shangpinadapter.ProductSalesAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shangpin.ProductSalesBean;
import com.jalvatia.procurement.core.WDFragment;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shangpin.ProductHomePagePresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//产品销售
public class ProductFragment extends WDFragment {



    @BindView(R.id.product_news_recyclerView)
    RecyclerView mNewsRecyclerView;

    @BindView(R.id.product_banner)
    Banner mBanner;

    @BindView(R.id.product_filtrate_condition_recyclerView)
    RecyclerView mFiltrateConditionRecyclerView;

    /**
     * Payload of the latest successful response. The callback writes it and initBanner reads it,
     * so it stays null until the first status "1" reply.
     */
    private ProductSalesBean beans;
    private int columnCount;

    @Override
    protected int getLayoutId() {
        return R.layout.product_fragment;
    }

    @Override
    protected void initView() {

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every switch to visible, so each return to this page sends a fresh request with
        // a new presenter and callback.
        if (isVisibleToUser) {
            ProductHomePagePresenter presenter = new ProductHomePagePresenter(new MyProduct());
            presenter.request();
        }
    }

    class MyProduct implements ICoreInfe<Data<ProductSalesBean>> {

        @Override
        public void success(Data<ProductSalesBean> salesBeanData) {
            if (salesBeanData.getStatus().equals("1")) {
                try {
                    // The response is turned back into text so its "data" member can be taken out
                    // by key and parsed again with fastjson into the concrete bean type.
                    String s = ChangeStringUtil.beanToString(salesBeanData);
                    JSONObject jsonObject = new JSONObject(s);
                    String dataJson = jsonObject.getString("data");
                    beans = JSON.parseObject(dataJson, new TypeReference<ProductSalesBean>() {
                    });

                    //产品销售
                    ProductSalesAdapter productSalesAdapter = new ProductSalesAdapter(getActivity(), beans.getArticle_list());
                    LinearLayoutManager newsManager = new LinearLayoutManager(getContext());
                    mNewsRecyclerView.setLayoutManager(newsManager);
                    mNewsRecyclerView.setAdapter(productSalesAdapter);

                    //产品筛选条件
                    ProductHomePageFiltrateAdapter filtrateAdapter = new ProductHomePageFiltrateAdapter(getActivity(), beans.getCate_list());
                    // Caps the columns at 5 and never lets them drop below 1, which
                    // GridLayoutManager needs: 7 categories give 5 columns, 3 give 3, and an empty
                    // list gives 1.
                    if (beans.getCate_list().size() >= 5){
                        columnCount = 5;
                    }else {
                        columnCount = Math.max(beans.getCate_list().size(), 1);//列数至少为1
                    }
                    GridLayoutManager filtrateManager = new GridLayoutManager(getContext(), columnCount);
                    mFiltrateConditionRecyclerView.setLayoutManager(filtrateManager);
                    mFiltrateConditionRecyclerView.setAdapter(filtrateAdapter);


                    //Banner图片
                    initBanner();
                } catch (Exception e) {
                    // A missing "data" key, a null list or any other failure in parsing or binding
                    // lands here; views bound before the failure keep their new state.
                    e.printStackTrace();
                    ToastUtils.showShort("数据加载失败");
                }
            } else {
                // Any status other than "1" shows the server message and leaves the views
                // untouched.
                ToastUtils.showShort(salesBeanData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //广告设置
    private void initBanner() {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Builds parallel image and title lists, so slide i pairs the i-th picture with the i-th
        // name.
        for (int i = 0; i < beans.getIndex_imgs().size(); i++) {
            images.add(beans.getIndex_imgs().get(i).getPlug_ad_pic());
            titles.add(beans.getIndex_imgs().get(i).getPlug_ad_name());
        }
        mBanner.setBannerStyle(1);
        mBanner.setImageLoader(new MyLoader());
        mBanner.setImages(images);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setBannerTitles(titles);
        mBanner.setDelayTime(2000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6).start();
    }


    @Override
    public String getPageName() {
        return null;
    }

    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            //Glide 加载图片简单用法
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // Loading through the application context ties the Glide request to the application
            // rather than to this fragment; FIT_XY above stretches each image to fill the slide.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }


}
