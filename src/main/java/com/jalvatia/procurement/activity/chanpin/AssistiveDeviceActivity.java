/*
 * Shows the detail page for one product whose id comes in the launching intent: a picture banner,
 * name, price, an optional deposit, an HTML description, a paged list of comments, and buttons to
 * collect, add to cart or buy. Each onResume builds a fresh ProductContPresenter and requests
 * comment page 1, and the load-more listener raises page and requests again; every response lands
 * in MyProductCont. MyProductCont refreshes the header views and starts the flying-picture
 * animation only while isFly is true, and it passes comments to the adapter on every response.
 * When the product has attributes, buy and add-to-cart open ProductSpecificationPopupWindow after
 * storing the chosen action in buy, and receiveEventBus acts on the spec that arrives as a
 * ProductBuyParameterBean. The activity registers with the EventBus in initView and unregisters in
 * onDestroy.
 */
package com.jalvatia.procurement.activity.chanpin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.chat.ChatActivity;
import com.jalvatia.procurement.activity.dingdan.DingDanQueRenActivity;
import com.jalvatia.procurement.activity.wode.GouWuCheActivity;
import com.jalvatia.procurement.adapter.shangpinadapter.AssistiveDeviceAdapter;
import com.jalvatia.procurement.adapter.shangpinadapter.FlyAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shangpin.ProductBuyParameterBean;
import com.jalvatia.procurement.bean.shangpin.ProductContBean;
import com.jalvatia.procurement.core.CustomDialog;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.empty.MyStatusView;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shangpin.JiaRuGouWuChePresenter;
import com.jalvatia.procurement.presenter.shangpin.ProductContPresenter;
import com.jalvatia.procurement.presenter.shangpin.TianJianShouChang_QuxiaoShouChangPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.youth.banner.loader.ImageLoader;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AssistiveDeviceActivity extends WDActivity {
    @BindView(R.id.fly_recyclerView)
    RecyclerView mFlyRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.product_detail_head_imageView)
    MZBannerView mHeadBanner;
    @BindView(R.id.product_detail_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.product_detail_new_price_textView)
    TextView mNewPriceTextView;
    @BindView(R.id.product_detail_old_price_textView)
    TextView mOldPriceTextView;
    @BindView(R.id.product_detail_content_textView)
    TextView mContentTextView;
    @BindView(R.id.product_detail_describe_webView)
    WebView mDescribeWebView;
    @BindView(R.id.product_detail_car_counts_textView)
    TextView mCarCountsTextView;
    @BindView(R.id.product_detail_buy_textView)
    TextView mBuyTextView;
    @BindView(R.id.product_detail_bottom_relativeLayout)
    RelativeLayout productDetailBottomRelativeLayout;
    @BindView(R.id.lease_product_detail_bottom_relativeLayout)
    LinearLayout leaseProductDetailBottomLinearLayout;
    @BindView(R.id.service_point_shop_car_count_textView)
    TextView mShopCarCountTextView;
    @BindView(R.id.product_detail_toolbar)
    RelativeLayout productDetailToolbar;
    @BindView(R.id.product_detail_fly_imageView)
    ImageView mFlyImageView;
    @BindView(R.id.product_detail_collect_imageView)
    ImageView mCollectImageView;
    @BindView(R.id.product_detail_shopping_car_linearLayout)
    LinearLayout mShoppingCarLinearLayout;
    @BindView(R.id.product_detail_collect_textView)
    TextView mCollectTextView;
    @BindView(R.id.product_detail_add_car_textView)
    TextView mAddCarTextView;
    @BindView(R.id.product_filtrate_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.product_filtrate_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * A new instance is made on every onResume, and the load-more listener reads this field each
     * time, so it uses whichever presenter is current.
     */
    private ProductContPresenter productContPresenter;
    private AssistiveDeviceAdapter adapter;
    /**
     * Detail parsed from the latest successful response. It is null until the first one arrives,
     * so the buy and add-to-cart handlers return early while it is null.
     */
    private ProductContBean beans;
    private int product_id;
    /**
     * 1 selects the lease bottom bar and type 1, and any other value selects the normal bar and
     * type 2. The value is also forwarded to the order confirmation screen.
     */
    private int isLease;
    private int type;
    /**
     * 0 shows the empty star and anything else the filled star. The detail response sets it while
     * isFly is true, and the collect response sets it as well.
     */
    private int is_collection;
    /**
     * Comment page number. onResume resets it to 1 and load-more raises it. Page 1 goes to
     * adapter.addAll and later pages go to adapter.add.
     */
    private int page = 1;
    /**
     * initFlyAdapter clears it, so later responses (more pages, returns to the screen) only update
     * the cart badge and comments. Tapping the fly image sets it again.
     */
    private boolean isFly = true;//判断是否是秒飞效果
    private List<String> pro_allpic_other;//秒飞图片
    /**
     * Loaded from R.anim.scale inside the delayed shrink step of initFlyAdapter. The fly-image
     * click handler turns off its fill-after before replaying.
     */
    private ScaleAnimation scaleAnimation;
    /**
     * Set to 1 when page 1 has no comments. Nothing here sets it back, so the empty status view is
     * shown again on any later header refresh.
     */
    private int empty;
    /**
     * Unit price parsed from the displayed price text, sent when adding a product without
     * attributes.
     */
    private Float price;
    /**
     * Pending action for the spec popup: 1 adds to cart and 2 buys now. It starts at 0, and
     * receiveEventBus ignores events while it is 0.
     */
    private int buy;

    @Override
    public void onResume() {
        super.onResume();
        // Requests page 1 on every return to the screen, for example after visiting the cart, so
        // the cart badge and first comment page are reloaded. isFly is not touched here, so the
        // header stays as it was.
        productContPresenter = new ProductContPresenter(new MyProductCont());
        page = 1;
        productContPresenter.request(product_id, SPUtils.getInstance().getInt("uid"), page);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // A missing extra gives 0, which is then sent as the product id.
        product_id = getIntent().getIntExtra("product_id", 0);
        isLease = getIntent().getIntExtra("isLease", 0);
        if (isLease == 1) {
            leaseProductDetailBottomLinearLayout.setVisibility(View.VISIBLE);
            productDetailBottomRelativeLayout.setVisibility(View.GONE);
            type = 1;
        } else {
            leaseProductDetailBottomLinearLayout.setVisibility(View.GONE);
            productDetailBottomRelativeLayout.setVisibility(View.VISIBLE);
            type = 2;
        }
        // Only pull-up loading is enabled, and each pull fetches the next comments page.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadmore(true);//是否启用上拉加载功能
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so the first pull asks for page 2.
                page++;
                productContPresenter.request(product_id, SPUtils.getInstance().getInt("uid"), page);
                // The loading indicator is closed right away instead of when the response arrives.
                // The new comments are added later by MyProductCont.
                mSmartRefreshLayout.finishLoadmore();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        adapter = new AssistiveDeviceAdapter(this);
        // Vertical scrolling is turned off for this list, so it does not scroll by itself. Paging
        // comes from the enclosing refresh layout's load-more.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    private void initFlyAdapter() {
        // Cleared before the empty check, so a product with no flying pictures also stops header
        // refreshes.
        isFly = false;
        // pro_allpic_other is set by MyProductCont just before this method runs on a detail
        // response.
        if (pro_allpic_other.size() <= 0)//秒飞图片
            return;
        mFlyRecyclerView.setVisibility(View.VISIBLE);
        FlyAdapter adapter = new FlyAdapter(this, pro_allpic_other);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mFlyRecyclerView.setLayoutManager(linearLayoutManager);
        mFlyRecyclerView.setAdapter(adapter);
        AnimationSet animationSet = new AnimationSet(true);
        // Each row starts one full row width to the right (1f relative to self) and slides to its
        // place in 1000 ms. The Y offsets are zero, so there is no vertical motion.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(1000);//动画的时间
        animationSet.addAnimation(translateAnimation);
        LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animationSet);//控制展示动画
        // The delay is a fraction of the animation duration. Each row therefore starts 0.5 × 1000
        // = 500 ms after the previous one: row 0 at 0 ms, row 1 at 500 ms, row 2 at 1000 ms.
        layoutAnimationController.setDelay(0.5f);
        mFlyRecyclerView.setLayoutAnimation(layoutAnimationController);
        mFlyRecyclerView.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Runs after the last row has arrived. The list stays visible for 2000 ms, and
                // then the shrink animation plays.
                mFlyRecyclerView.postDelayed(new Runnable() {//停留2秒后再缩小，不阻塞主线程
                    @Override
                    public void run() {
                        //设置动画
                        scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(AssistiveDeviceActivity.this, R.anim.scale);
                        mFlyRecyclerView.startAnimation(scaleAnimation);//开始动画
                        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // After the shrink, the list is hidden behind the fan background
                                // and the single fly image takes its place. Tapping that image
                                // replays the sequence.
                                mFlyRecyclerView.setBackground(getResources().getDrawable(R.drawable.fan));
                                mFlyRecyclerView.setVisibility(View.GONE);
                                mFlyImageView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        });
                    }
                }, 2000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });


    }

    @Override
    protected void destoryData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistive_device;
    }

    @OnClick({R.id.product_detail_back_imageView, R.id.product_detail_collect_linearLayout, R.id.product_detail_fly_imageView, R.id.product_detail_shopping_car_linearLayout, R.id.product_detail_merchant_telephone_linearLayout, R.id.lease_product_detail_merchant_telephone_linearLayout, R.id.product_detail_add_car_textView, R.id.lease_product_detail_buy_textView, R.id.product_detail_buy_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_detail_back_imageView://返回
                finish();
                break;
            case R.id.product_detail_collect_linearLayout:
                // The request carries no desired state. MyCollect reads the new state from the
                // server reply and does not flip is_collection locally.
                TianJianShouChang_QuxiaoShouChangPresenter presenter = new TianJianShouChang_QuxiaoShouChangPresenter(new MyCollect());
                presenter.request(product_id, type, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                break;
            case R.id.product_detail_fly_imageView://秒飞图片
                isFly = true;
                mFlyImageView.setVisibility(View.GONE);
                // Restores the translucent background that was swapped for the fan drawable at the
                // end of the last shrink.
                mFlyRecyclerView.setBackground(getResources().getDrawable(R.drawable.translucence));
                // Lets the replayed list return to full size instead of keeping the shrunken end
                // state of the previous run.
                scaleAnimation.setFillAfter(false);
                initFlyAdapter();
                break;
            case R.id.product_detail_shopping_car_linearLayout://查看购物车
                startActivity(new Intent(this, GouWuCheActivity.class));
                break;
            case R.id.product_detail_merchant_telephone_linearLayout://在线客服
            case R.id.lease_product_detail_merchant_telephone_linearLayout:
                ToastUtils.showShort("在线客服尚未开通");
                break;
            case R.id.product_detail_buy_textView://立即购买
            case R.id.lease_product_detail_buy_textView:
                if (beans == null)//详情尚未加载
                    break;
                // A product with attributes needs a spec chosen in the popup first. buy = 2 tells
                // receiveEventBus to open order confirmation with the chosen spec.
                if (beans.getProduct_attributes().size() != 0) {
                    buy = 2;
                    initPopupWindow();
                } else {
                    //跳转到订单确认页面
                    Intent intent = new Intent(this, DingDanQueRenActivity.class);
                    // Without attributes, the order screen is opened directly with quantity 1 and
                    // no spec parameter.
                    intent.putExtra("id", product_id);
                    intent.putExtra("nums", 1);
                    intent.putExtra("type", 1);
                    intent.putExtra("isLease", isLease);
                    startActivity(intent);
                }
                break;
            case R.id.product_detail_add_car_textView:
                if (beans == null)//详情尚未加载
                    break;
                // The price view is filled as "￥" + price, so substring(1) drops the one-character
                // sign. For example "￥12.5" gives 12.5f. Float.valueOf throws
                // NumberFormatException if the rest is not a number.
                price = Float.valueOf(mNewPriceTextView.getText().toString().substring(1, mNewPriceTextView.getText().length()));
                if (beans.getProduct_attributes().size() != 0) {//flag 1：添加购物车，2：立即购买
                    buy = 1;
                    initPopupWindow();
                } else {
                    JiaRuGouWuChePresenter addCarPresenter = new JiaRuGouWuChePresenter(new MyAddCar());
                    // Without attributes, one unit is added at the parsed price with an empty spec
                    // string. MyAddCar updates the badge when the reply succeeds.
                    addCarPresenter.request(product_id, 1, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), 1, price, "");
                }
                break;
        }
    }

    private void initPopupWindow() {
        // The popup is anchored to the toolbar's window and shown at the bottom of the screen. The
        // spec picked there comes back through receiveEventBus, not as a return value.
        ProductSpecificationPopupWindow productSpecificationPopupWindow = new ProductSpecificationPopupWindow(this, beans);
        productSpecificationPopupWindow.showAtLocation(productDetailToolbar, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for confirmation first. The positive button starts ACTION_DIAL with a bare "tel:" URI,
     * which opens the dialer without placing a call.
     */
    private void initPhone() {
        CustomDialog dialog = new CustomDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("您确定要联系客服吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));//打电话
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    /**
     * Handles every detail response, both the first load and later comment pages.
     */
    class MyProductCont implements ICoreInfe<Data<ProductContBean>> {

        @Override
        public void success(Data<ProductContBean> data) {
            // Status "1" marks success. Any other status only toasts the server message.
            if (data.getStatus().equals("1")) {
                try {
                    // The wrapper is serialized back to a string, its "data" field is pulled out
                    // with org.json, and fastjson parses that into ProductContBean. Any exception
                    // in this block, including a null field, is caught below and shown as a load
                    // failure.
                    String s = ChangeStringUtil.beanToString(data);
                    JSONObject jsonObject = new JSONObject(s);
                    String string = jsonObject.getString("data");
                    beans = JSON.parseObject(string, new TypeReference<ProductContBean>() {
                    });
                    // The badge appears only for a positive count. A count of 0 hides it.
                    if (beans.getProduct_info().getCarts_count() > 0) {
                        mCarCountsTextView.setVisibility(View.VISIBLE);
                        mCarCountsTextView.setText(beans.getProduct_info().getCarts_count() + "");
                    } else {
                        mCarCountsTextView.setVisibility(View.GONE);
                    }
                    if (isFly) {
                        is_collection = beans.getProduct_info().getIs_collection();
                        if (is_collection == 0) {
                            mCollectImageView.setImageResource(R.drawable.icon_star_normal);
                        } else {
                            mCollectImageView.setImageResource(R.drawable.icon_star_on);
                        }
                        pro_allpic_other = beans.getProduct_info().getPro_allpic_other();
                        //秒飞图片
                        Glide.with(AssistiveDeviceActivity.this).load(beans.getProduct_info().getPro_pic_other()).into(mFlyImageView);
                        // With no banner pictures, a one-element list holding the placeholder
                        // drawable's string form is used, so the banner still gets one page.
                        if (beans.getProduct_info().getPro_allpic().size() > 0) {
                            initBanner(beans.getProduct_info().getPro_allpic());
                        } else {
                            List<String> list = new ArrayList<>();
                            list.add(getResources().getDrawable(R.drawable.placeholder_figure) + "");
                            initBanner(list);
                        }
                        mTitleTextView.setText(beans.getProduct_info().getPro_name());
                        mContentTextView.setText(beans.getProduct_info().getPro_description());
                        // The "￥" prefix added here is the character the add-to-cart handler
                        // strips before parsing.
                        mNewPriceTextView.setText("￥" + beans.getProduct_info().getPro_price());
                        // JavaScript is enabled so that MyWebViewClient can run its image-resizing
                        // script after the HTML loads.
                        mDescribeWebView.getSettings().setJavaScriptEnabled(true);
                        mDescribeWebView.setWebViewClient(new MyWebViewClient());
                        // The HTML is loaded with a null base URL and a null history URL, as UTF-8
                        // text.
                        mDescribeWebView.loadDataWithBaseURL(null, beans.getProduct_info().getPro_content(), "text/html", "utf-8", null);
                        if (beans.getProduct_info().getPro_is_rent() == 1) {//是否支持租赁 0，不支持，1支持
                            mOldPriceTextView.setVisibility(View.VISIBLE);
                            // The deposit is shown in the old-price view. For non-rentable
                            // products this branch does not touch the view.
                            mOldPriceTextView.setText("押金" + beans.getProduct_info().getPro_rent_price());
                        }
                        // Only an empty first page counts as no comments. An empty later page just
                        // means there are no more.
                        if (beans.getComments_list().size() <= 0 && page == 1) {
                            empty = 1;
                        }
                        if (empty == 1) {
                            MyStatusView statusView = new MyStatusView(AssistiveDeviceActivity.this);
                            mStatusLayout.setStatusView(statusView);
                            mStatusLayout.showEmpty();
                        }
                        // Runs after pro_allpic_other has been set above. It also clears isFly, so
                        // this header block runs once per replay.
                        initFlyAdapter();
                    }
                    // An empty comment list leaves the adapter untouched, so reaching the last
                    // page changes nothing on screen.
                    if (beans.getComments_list().size() > 0) {
                        if (page == 1) {
                            adapter.addAll(beans.getComments_list());
                        } else {
                            adapter.add(beans.getComments_list());
                        }
                        adapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("数据加载失败");
                }

            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MyCollect implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                // Only the first character of the reply data's string form is checked. "2" means
                // the product is now not collected, and anything else means collected. For
                // example, data 2 gives the empty star and is_collection 0.
                String substring = String.valueOf(data.getData()).substring(0, 1);
                if (substring.equals("2")) {
                    mCollectImageView.setImageResource(R.drawable.icon_star_normal);
                    is_collection = 0;
                } else {
                    mCollectImageView.setImageResource(R.drawable.icon_star_on);
                    is_collection = 1;
                }
            }
            // The server message is toasted for success and failure alike.
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Each holder gets the same path list and picks its image by position. The indicator dots are
     * hidden, and start() begins the automatic paging.
     */
    public void initBanner(final List<String> list_path) {
        mHeadBanner.setIndicatorVisible(false);//隐藏指示器
        mHeadBanner.setPages(list_path, new MZHolderCreator<MyViewHolder>() {
            @Override
            public MyViewHolder createViewHolder() {
                return new MyViewHolder(list_path);
            }
        });
        mHeadBanner.start();
    }

    class MyAddCar implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                // The local cart count rises by exactly 1 per successful request, whatever
                // quantity was sent. For example, a count of 3 after adding 2 units shows 4. beans
                // is non-null here because both callers need the detail loaded first.
                beans.getProduct_info().setCarts_count(beans.getProduct_info().getCarts_count() + 1);
                if (beans.getProduct_info().getCarts_count() > 0) {
                    mCarCountsTextView.setVisibility(View.VISIBLE);
                    mCarCountsTextView.setText(beans.getProduct_info().getCarts_count() + "");
                } else {
                    mCarCountsTextView.setVisibility(View.GONE);
                }
                ToastUtils.showShort(data.getMsg());
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Loads the image for a page by position from the list given to its constructor, not from the
     * data argument of onBind.
     */
    private static class MyViewHolder implements MZViewHolder<String> {
        private ImageView imageView;
        private List<String> list_path;

        MyViewHolder(List<String> list_path) {
            this.list_path = list_path;
        }

        @Override
        public View createView(Context context) {
            // Inflated without a parent, so the banner attaches the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.mz_banner_item, null);

            imageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            //数据绑定
            Glide.with(context.getApplicationContext()).load(list_path.get(position)).placeholder(R.drawable.placeholder_figure).into(imageView);
        }
    }

    //创建ImageLoader
    private class MyLoader extends ImageLoader {
        /**
         * Stretches the picture to fill the view and hands the given object straight to Glide,
         * with the placeholder shown while it loads.
         */
        @Override
        public void displayImage(Context context, Object o, ImageView imageView) {
            //   Glide 加载图片简单用法
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setMaxWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            Glide.with(context.getApplicationContext()).load(o).placeholder(R.drawable.placeholder_figure).into(imageView);
        }
    }

    private class MyWebViewClient extends WebViewClient {
        //屏幕自适应
        @Override
        public void onPageFinished(WebView view, String url) {
            // After each page finishes, injected JavaScript caps every img at 100% width with auto
            // height, so wide images fit the screen width and keep their aspect ratio.
            super.onPageFinished(view, url);
            //修改webView中图片显示大小
            mDescribeWebView.loadUrl("javascript:(function(){"
                    + "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " + "{" + "var img = objs[i];   " + "    " + "img.style.maxWidth = '100%'; img.style.height = 'auto';  " + "}" + "})()");
        }

        //点击a标签跳转
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //重新加载
            view.loadUrl(url);
            // Loading the link in the same view and returning true keeps navigation inside this
            // WebView instead of passing it to another app.
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so a closed screen stops receiving spec
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the presenter call and startActivity run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ProductBuyParameterBean bean) {
        if (buy == 1) {
            JiaRuGouWuChePresenter addCarPresenter = new JiaRuGouWuChePresenter(new MyAddCar());
            // The quantity, the price string from the popup and its size string are sent. MyAddCar
            // updates the badge when the request succeeds.
            addCarPresenter.request(product_id, 1, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"), bean.getCount(), Float.valueOf(bean.getPrice()), bean.getSize());
        } else if (buy == 2) {
            //跳转到订单确认页面
            Intent intent = new Intent(this, DingDanQueRenActivity.class);
            intent.putExtra("id", product_id);
            intent.putExtra("nums", bean.getCount());
            intent.putExtra("type", 1);
            intent.putExtra("isLease", isLease);
            // The whole spec bean is passed along, so the order screen gets the chosen parameters
            // as well as the quantity.
            intent.putExtra("parameter", bean);
            startActivity(intent);
        }

    }

    private void login(String username, String pwd) {
        // Logs in to the help-desk chat client. Only a successful login opens ChatActivity, and an
        // error just shows a toast.
        ChatClient.getInstance().login(username, pwd, new com.hyphenate.helpdesk.callback.Callback() {
            @Override
            public void onError(int code, String error) {
                ToastUtils.showShort("登录失败");
            }

            @Override
            public void onProgress(int progress, String status) {
            }

            @Override
            public void onSuccess() {
                Intent intent = new IntentBuilder(AssistiveDeviceActivity.this)
                        .setTargetClass(ChatActivity.class)
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setShowUserNick(true)
                        .build();
                // The extra "chat" = 2 and the product info are passed so that ChatActivity
                // receives this product's details. beans must be loaded before this callback runs.
                intent.putExtra("chat", 2);
                intent.putExtra("chat_bean", beans.getProduct_info());
                startActivity(intent);
            }
        });
    }
}
