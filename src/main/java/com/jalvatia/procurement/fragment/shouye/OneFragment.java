/*
 * Home-screen fragment that loads the home page (banner ads, header image, article list), handles
 * keyword search with a category drop-down, opens the feature screens, and keeps track of the
 * current city. A one-time permission check in onCreate starts a Tencent location request. Its
 * callback stores the position in SPUtils preferences and reconciles the located city with any
 * city the user chose, asking through a dialog when they differ. Location, city selection and the
 * dialog all share the preference keys "now_city", "selection_city", "is_selection_city",
 * "location_city", "longitude" and "latitude", so each of them must keep those keys consistent.
 * Home data arrives through the Home callback each time the fragment becomes visible.
 */
package com.jalvatia.procurement.fragment.shouye;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.shouye.CityActivity;
import com.jalvatia.procurement.activity.shouye.RecoveryActivity;
import com.jalvatia.procurement.activity.shouye.ServicePointActivity;
import com.jalvatia.procurement.activity.shouye.VideoListActivity;
import com.jalvatia.procurement.activity.yuehugong.TechnicianActivity;
import com.jalvatia.procurement.adapter.shouyeadapter.ShouYeAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.CityCoordBean;
import com.jalvatia.procurement.bean.shouye.HomePage;
import com.jalvatia.procurement.core.CustomDialog;
import com.jalvatia.procurement.core.WDFragment;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shouye.CityCoordPresenter;
import com.jalvatia.procurement.presenter.shouye.HomePagePresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.jalvatia.procurement.utils.MyCircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.smarttop.library.utils.LogUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OneFragment extends WDFragment implements TencentLocationListener {

	/**
	 * Request code passed to requestPermissions in onCreate and matched again in
	 * onRequestPermissionsResult.
	 */
	private static final int REQUEST_LOCATION = 100;
	/**
	 * Request code for CityActivity; onActivityResult ignores results under any other code.
	 */
	private static final int REQUEST_CITY = 1;
	/**
	 * Holds either the raw located city name, with its last character still present, or the name
	 * returned by CityActivity, whichever was written last; initDialog trims it again.
	 */
	private String city;
	private String province;
	/**
	 * Last successful Tencent fix; initDialog reads its province, so the dialog depends on
	 * onLocationChanged having stored it first.
	 */
	private TencentLocation location;
	/**
	 * Rebuilt on every successful home load; index i here and in list_title always describes the
	 * same ad.
	 */
	private ArrayList<String> list_path;
	private ArrayList<String> list_title;
	private String plug_ad_pic;
	private ShouYeAdapter shouYeAdapter;
	/**
	 * Replaced with a new instance each time the fragment becomes visible; the refresh listener
	 * calls whichever instance was created last.
	 */
	private HomePagePresenter homePagePresenter;
	@BindView(R.id.banner)
	Banner banner;
	private HomePage.AdsListBean adsListBean;
	@BindView(R.id.tupian)
	MyCircleImageView tupian;
	@BindView(R.id.shuju)
	RecyclerView xRecyclerView;
	@BindView(R.id.meiyougengduole)
	TextView meiyougengduole;
	@BindView(R.id.city_textView)
	TextView mCityTextView;
	@BindView(R.id.keyword_editText)
	EditText mKeywordEditText;
	@BindView(R.id.drop_down_linearLayout)
	LinearLayout mDropDownLinearLayout;
	@BindView(R.id.drop_down_textView)
	TextView mDropDownTextView;
	@BindView(R.id.screen)
	ScrollView screen;
	@BindView(R.id.layout)
	SmartRefreshLayout layout;
	@BindView(R.id.food_imageview)
	ImageView mFoodImageview;
	@BindView(R.id.food_textView)
	TextView mFoodTextView;

	/**
	 * 声明AMapLocationClient类对象
	 */
	public AMapLocationClient mLocationClient = null;
	/**
	 * 声明mLocationOption对象
	 */
	public AMapLocationClientOption mLocationOption = null;

	/**
	 * Set in initMap and cleared in onStop.
	 */
	public AMapLocationListener mLocationListener;

	@Override
	public String getPageName() {
		return null;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.one_fragment;
	}

	@Override
	public void onStatusUpdate(String tab, int status, String desc) {
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if (isVisibleToUser) {
			homePagePresenter = new HomePagePresenter(new Home());
			homePagePresenter.request();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// Location starts here only if coarse permission is already granted; otherwise
		// onRequestPermissionsResult starts it once the user allows it.
		super.onCreate(savedInstanceState);

		//判断有无定位权限
		if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			// The fragment's own requestPermissions is used so the result is delivered to this
			// fragment's onRequestPermissionsResult.
			requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
		} else {
			// 获取地理位置
			initTencentLocationRequest();
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	@Override
	protected void initView() {
		// Shows the last city saved under "now_city" so the label is filled before any location
		// fix arrives.
		if (!StringUtils.isEmpty(SPUtils.getInstance().getString("now_city")) && SPUtils.getInstance().getString("now_city") != "") {
			mCityTextView.setText(SPUtils.getInstance().getString("now_city"));
		}
		xRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		screen.setOverScrollMode(View.OVER_SCROLL_NEVER);
		layout.setOverScrollMode(View.OVER_SCROLL_NEVER);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		xRecyclerView.setHasFixedSize(false);
		// With focus and nested scrolling off, the list scrolls together with the enclosing
		// ScrollView instead of on its own.
		xRecyclerView.setFocusable(false);
		xRecyclerView.setNestedScrollingEnabled(false);
		xRecyclerView.setLayoutManager(linearLayoutManager);
		// The adapter is only attached to the list in Home.success, after data has been added to
		// it.
		shouYeAdapter = new ShouYeAdapter(getContext());
		layout.setEnableRefresh(true);
		layout.setEnableLoadmore(true);
		// 刷新监听
		layout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// The refresh indicator is closed at once, without waiting for the request to
				// answer; the data arrives later through Home.
				meiyougengduole.setVisibility(View.GONE);
				homePagePresenter.request();
				layout.finishRefresh();
			}
		});
		// 加载更多监听
		layout.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				// Load-more fetches nothing; it only shows the end-of-list text and closes the
				// indicator.
				meiyougengduole.setVisibility(View.VISIBLE);
				layout.finishLoadmore();
			}
		});
		initListener();
	}


	private void initListener() {
		mKeywordEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Acts only on key-down of Enter, so the matching key-up does not run the search a
				// second time.
				if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
					//隐藏键盘
					((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

					if (StringUtils.isEmpty(mKeywordEditText.getText().toString())) {
						ToastUtils.showShort("请输入关键字");
						// Every branch returns false, so the key event still reaches the
						// EditText's normal handling.
						return false;
					}

					// Only the 康复知识 category opens a list; the keyword goes in extra "keyWord" and
					// the category in extra "a".
					if (mDropDownTextView.getText().toString().equals("康复知识")) {//跳去康复知识列表
						Intent intent = new Intent(getContext(), RecoveryActivity.class);
						intent.putExtra("keyWord", mKeywordEditText.getText().toString());
						intent.putExtra("a", "康复知识");
						startActivity(intent);
					}
				}
				return false;
			}
		});
	}


	@OnClick({R.id.drop_down_linearLayout,
			R.id.search_textView,
			R.id.city_linearLayout,
			R.id.home_page_lease_linearLayout,
			R.id.shuhoukangfu_layout,
			R.id.home_page_service_point_linearLayout,
			R.id.kangfuzhishi_layout,
			R.id.home_page_video_linearLayout,
			R.id.home_page_technician_linearLayout})
	public void onViewClicked(View view) {
		// Every RecoveryActivity launch puts its category in extra "a"; only the search paths add
		// "keyWord".
		switch (view.getId()) {
			case R.id.drop_down_linearLayout:
				dropDownWindow();
				break;

			case R.id.shuhoukangfu_layout://跳去术后康复
				Intent intent = new Intent(getContext(), RecoveryActivity.class);
				intent.putExtra("a", "术后康复");
				startActivity(intent);
				break;

			case R.id.kangfuzhishi_layout:
				Intent intent1 = new Intent(getContext(), RecoveryActivity.class);
				intent1.putExtra("a", "康复知识");
				startActivity(intent1);
				break;

			case R.id.search_textView:
				// Same empty check and launch rule as the Enter key handler in initListener.
				if (StringUtils.isEmpty(mKeywordEditText.getText().toString())) {
					ToastUtils.showShort("请输入关键字");
					break;
				}
				if (mDropDownTextView.getText().toString().equals("康复知识")) {//跳去康复知识列表
					Intent intent2 = new Intent(getContext(), RecoveryActivity.class);
					intent2.putExtra("keyWord", mKeywordEditText.getText().toString());
					intent2.putExtra("a", "康复知识");
					startActivity(intent2);
				}
				break;

			case R.id.city_linearLayout://点击定位，定位到选择城市界面
				// The chosen city comes back through onActivityResult under REQUEST_CITY.
				startActivityForResult(new Intent(getContext(), CityActivity.class), REQUEST_CITY);
				break;

			case R.id.home_page_lease_linearLayout://点击跳转租赁
				// No screen is opened here; the string "button" is posted on the default EventBus
				// for a subscriber to act on.
				EventBus.getDefault().post("button");
				break;

			case R.id.home_page_video_linearLayout://点击跳转视频

				startActivity(new Intent(getContext(), VideoListActivity.class));

				break;

			case R.id.home_page_technician_linearLayout://点击跳转假肢技师

				startActivity(new Intent(getContext(), TechnicianActivity.class));

				break;

			case R.id.home_page_service_point_linearLayout:

				Intent intent4 = new Intent(getContext(), ServicePointActivity.class);
				// Extra "isHomePage" = 1 marks that the service-point screen was opened from this
				// page.
				intent4.putExtra("isHomePage", 1);
				startActivity(intent4);

				break;
		}
	}


	/**
	 * Builds a new popup on every click and highlights the option whose text matches the current
	 * label; when it matches neither nursing nor product, the knowledge option is highlighted.
	 * Picking an option dismisses the popup and copies its text into the label, which the search
	 * code then reads as the category.
	 */
	private void dropDownWindow() {
		View view = LayoutInflater.from(getContext()).inflate(R.layout.window_drop_down, null, false);
		final TextView mNursingTextView = view.findViewById(R.id.drop_down_window_nursing_textView);
		final TextView mProductTextView = view.findViewById(R.id.drop_down_window_product_textView);
		final TextView mKnowledgeTextView = view.findViewById(R.id.drop_down_window_knowledge_textView);
		final PopupWindow popupWindow = new PopupWindow(getContext());
		popupWindow.setContentView(view);
		popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.drop_down_window));
		// Focusable plus outside-touchable with a background drawable set lets a tap outside the
		// popup dismiss it.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setTouchable(true);
		// Offsets are in pixels relative to the drop-down anchor.
		popupWindow.showAsDropDown(mDropDownLinearLayout, 20, -2, Gravity.BOTTOM);

		if (mDropDownTextView.getText().toString().equals(mNursingTextView.getText().toString())) {
			mNursingTextView.setBackgroundColor(Color.parseColor("#37cf6b"));
		} else if (mDropDownTextView.getText().toString().equals(mProductTextView.getText().toString())) {
			mProductTextView.setBackgroundColor(Color.parseColor("#37cf6b"));
		} else {
			mKnowledgeTextView.setBackgroundColor(Color.parseColor("#37cf6b"));
		}

		mNursingTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				mDropDownTextView.setText(mNursingTextView.getText().toString());
			}
		});

		mProductTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				mDropDownTextView.setText(mProductTextView.getText().toString());
			}
		});

		mKnowledgeTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
				mDropDownTextView.setText(mKnowledgeTextView.getText().toString());
			}
		});
	}


	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Location starts only when the first result is a grant; after a denial the label keeps
		// the stored city.
		if (requestCode == REQUEST_LOCATION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			// 获取地理位置
			initTencentLocationRequest();
		}
	}

	/*接收选择城市界面返回的结果*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Any result code is accepted as long as an intent came back.
		if (requestCode == REQUEST_CITY && intent != null) {
			city = intent.getStringExtra("city");
			province = intent.getStringExtra("province");
			mCityTextView.setText(city);
			// The flag tells the next location fix that the user picked a city by hand, so a
			// differing fix can prompt a switch.
			SPUtils.getInstance().put("is_selection_city", true);
			SPUtils.getInstance().put("selection_city", city);
			SPUtils.getInstance().put("now_city", mCityTextView.getText().toString());
			SPUtils.getInstance().

					put("location_provincecity", province);
			//再获取选择城市的经纬度
			new CityCoordPresenter(new MyCityCoord()).request(city + "市", "YOUR_TENCENT_MAP_KEY");
		}
	}

	/**
	 * 初始化定位
	 */
	private void initMap() {
		/**
		 * 监听定位回调
		 */
		mLocationListener = new AMapLocationListener() {

			@Override
			public void onLocationChanged(AMapLocation aMapLocation) {
				if (null != aMapLocation) {
					//解析定位结果
					if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
						ToastUtils.showShort(aMapLocation.getCity());
					} else {
						//定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
						ToastUtils.showShort("location Error, ErrCode:"
								+ aMapLocation.getErrorCode() + ", errInfo:"
								+ aMapLocation.getErrorInfo());
					}
				}
			}
		};

		//初始化定位
		mLocationClient = new AMapLocationClient(getContext());
		//设置定位回调监听
		mLocationClient.setLocationListener(mLocationListener);
		//初始化AMapLocationClientOption对象
		mLocationOption = new AMapLocationClientOption();
		//设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
		mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

		mLocationOption.setNeedAddress(true);

		//设置网络请求超时时间
		mLocationOption.setHttpTimeOut(20000);
		//关闭缓存机制
		mLocationOption.setLocationCacheEnable(false);
		//设置是否只定位一次,默认为false
		mLocationOption.setOnceLocation(true);
		//给定位客户端对象设置定位参数
		mLocationClient.setLocationOption(mLocationOption);
		//启动定位
		mLocationClient.startLocation();
	}

	/**
	 * 初始化腾讯定位请求
	 */
	private void initTencentLocationRequest() {
		// The 100 ms interval is in effect only until the first callback, because
		// onLocationChanged removes the updates each time it runs.
		TencentLocationRequest request = TencentLocationRequest.create();
		//定位周期（单位 : 毫秒）
		request.setInterval(100).
				// 设置定位的精度
						setRequestLevel(3).
				// 不使用缓存，实时获取位置
						setAllowCache(false);
		// 周期性定位
		int error = TencentLocationManager.getInstance(getContext()).requestLocationUpdates(request, this);
		// Each of the three nonzero codes checked gets its own toast; any other return value shows
		// nothing.
		if (error == 1) {
			ToastUtils.showShort("设备缺少使用腾讯定位服务需要的基本条件");
		} else if (error == 2) {
			ToastUtils.showShort("manifest 中配置的 key 不正确");
		} else if (error == 3) {
			ToastUtils.showShort("自动加载libtencentloc.so失败");
		}
	}

	@Override
	public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
		// Location names are stored with their last character dropped; Math.max keeps the end
		// index at 0 for a zero-length name, so substring does not throw. For example "Xyz" is
		// stored as "Xy".
		if (TencentLocation.ERROR_OK == error) {
			if (tencentLocation != null) {
				location = tencentLocation;
				// 定位成功
				city = tencentLocation.getCity();

				SPUtils.getInstance().put("location_city", city.substring(0, Math.max(0, city.length() - 1)));
				// Address and place name are joined with no separator.
				SPUtils.getInstance().put("current_position", location.getAddress() + location.getName());
				SPUtils.getInstance().put("longitude", String.valueOf(tencentLocation.getLongitude()));
				SPUtils.getInstance().put("latitude", String.valueOf(tencentLocation.getLatitude()));
				SPUtils.getInstance().put("location_provincecity", tencentLocation.getProvince().substring(0, Math.max(0, tencentLocation.getProvince().length() - 1)));

				//确定当前城市是否发生变化
				if (SPUtils.getInstance().getString("now_city").equals(city.substring(0, Math.max(0, city.length() - 1))) || StringUtils.isEmpty(mCityTextView.getText().toString())) {//当前城市不发生变化，只有第一次定位才等于空
					if (SPUtils.getInstance().getBoolean("is_selection_city") && !SPUtils.getInstance().getString("now_city").equals(city.substring(0, Math.max(0, city.length() - 1)))) {
//						选择的城市与定位城市不同，提示是否切换
						SPUtils.getInstance().put("is_selection_city", false);
						// The flag is cleared before the dialog so later fixes do not prompt again
						// for the same choice.
						initDialog();
					} else if (!StringUtils.isEmpty(SPUtils.getInstance().getString("selection_city")) && SPUtils.getInstance().getString("selection_city") != "") {
//						之前选择过城市，则显示用户选择的城市
						LogUtil.e("TAG", SPUtils.getInstance().getString("selection_city"));
						mCityTextView.setText(SPUtils.getInstance().getString("selection_city"));
					} else {
//						未选择过城市，则以定位的城市为主
						mCityTextView.setText(SPUtils.getInstance().getString("location_city"));
					}
				} else {//当前城市发生变化，提示更换城市
					// A fix in a different city than the one shown, with a non-empty label, always
					// prompts.
					initDialog();
				}
				// Written before the user answers any dialog; the dialog buttons overwrite it
				// again afterwards.
				SPUtils.getInstance().put("now_city", mCityTextView.getText().toString());
			}
		} else {
			ToastUtils.showShort("定位失败");
		}
		// 获取定位对象之后，应停止定位。
		TencentLocationManager.getInstance(getContext()).removeUpdates(this);
	}

	@Override
	public void onDestroy() {
		// The AMap client is cleaned up only if it still exists; onStop already destroys it and
		// clears the reference.
		super.onDestroy();
		//停止定位
		TencentLocationManager.getInstance(getContext()).removeUpdates(this);
		if (null != mLocationClient) {
			mLocationClient.stopLocation();
			//销毁定位客户端。
			mLocationClient.onDestroy();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Destroys the AMap client and drops the references, so initMap must run again before that
		// client is used.
		mLocationListener = null;
		//停止定位
		if (null != mLocationClient) {
			mLocationClient.stopLocation();
			//销毁定位客户端。
			mLocationClient.onDestroy();
		}
		mLocationClient = null;
		mLocationOption = null;
	}

	/**
	 * The message shows "location_city", which onLocationChanged already trimmed.
	 */
	private void initDialog() {
		new CustomDialog.Builder(getContext())
				.setTitle("提醒")
				.setMessage("系统定位您当前处于" + SPUtils.getInstance().getString("location_city") + "，需要切换城市吗？")
				.setNegativeButton("取消",
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								// Cancel keeps the city saved in "now_city", which
								// onLocationChanged set from the label before showing the dialog.
								dialog.dismiss();
								SPUtils.getInstance().put("is_selection_city", false);
								mCityTextView.setText(SPUtils.getInstance().getString("now_city"));
							}
						})
				.setPositionButton("确定",
						new android.content.DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// Confirm trims the raw located city and province again, then
								// makes the located city the selected and current one, so the next
								// fix with the same city matches "now_city" and does not prompt.
								SPUtils.getInstance().put("location_city", city.substring(0, Math.max(0, city.length() - 1)));
								SPUtils.getInstance().put("location_provincecity", location.getProvince().substring(0, Math.max(0, location.getProvince().length() - 1)));
								mCityTextView.setText(SPUtils.getInstance().getString("location_city"));
								SPUtils.getInstance().put("selection_city", SPUtils.getInstance().getString("location_city"));
								SPUtils.getInstance().put("now_city", mCityTextView.getText().toString());
							}
						}).create().show();
	}


	/**
	 * Callback for the home page request; it fills the list, header image and banner only when
	 * status is "1" and otherwise shows the server message.
	 */
	private class Home implements ICoreInfe<Data<HomePage>> {
		@Override
		public void success(Data<HomePage> homePageData) {
			if (homePageData.getStatus().equals("1")) {
				final HomePage data = homePageData.getData();
				final List<HomePage.AdsListBean> ads_list = data.getAds_list();
				final HomePage.IndexImgBean index_img = data.getIndex_img();
				final List<HomePage.ArticleListBean> article_list = data.getArticle_list();
				// Each successful load passes the article list to addItem and then attaches the
				// adapter.
				shouYeAdapter.addItem(article_list);
				xRecyclerView.setAdapter(shouYeAdapter);

				plug_ad_pic = index_img.getPlug_ad_pic();
				Glide.with(getContext()).load(plug_ad_pic).into(tupian);

				list_path = new ArrayList<>();
				list_title = new ArrayList<>();
				//循环遍历每个图片视频
				for (int i = 0; i < ads_list.size(); i++) {
					adsListBean = ads_list.get(i);
					/*加载出image*/
					list_path.add(adsListBean.getPlug_ad_pic());
					list_title.add(adsListBean.getPlug_ad_name());
				}
				//设置样式
				banner.setBannerStyle(1);
				//设置加载器
				banner.setImageLoader(new MyLoader());
				//设置图片集合
				banner.setImages(list_path);
				//设置动画
				banner.setBannerAnimation(Transformer.Default);
				//设置标题集合（当banner样式有显示title时）
				banner.setBannerTitles(list_title);
				//设置轮播时间
				banner.setDelayTime(2000);
				//设置自动轮播
				banner.isAutoPlay(true);
				//设置指示器位置
				banner.setIndicatorGravity(6).start();
			} else {
				ToastUtils.showShort(homePageData.getMsg());
			}
		}

		@Override
		public void fail(ApiException apiException) {
			ToastUtils.showShort(apiException.getDisplayMessage());
		}
	}

	/**
	 * Banner image loader that stretches each image to fill its view with FIT_XY.
	 */
	private class MyLoader extends ImageLoader {


		@Override
		public void displayImage(Context context, Object path, ImageView imageView) {
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			// Loads through the application context, so the load is tied to the application
			// lifecycle rather than to a screen.
			Glide.with(context.getApplicationContext())
					.load(path)
					.into(imageView);
		}
	}

	private class MyCityCoord implements ICoreInfe<Data<CityCoordBean>> {
		@Override
		public void success(Data<CityCoordBean> cityCoordBeanData) {
			try {

				String json = ChangeStringUtil.beanToString(cityCoordBeanData);
				JSONObject jsonObject = new JSONObject(json);
				String result = jsonObject.getString("result");

				CityCoordBean cityCoordBean = JSON.parseObject(result, new TypeReference<CityCoordBean>() {
				});
				SPUtils.getInstance().put("longitude", "" + cityCoordBean.getLocation().getLng());
				SPUtils.getInstance().put("latitude", "" + cityCoordBean.getLocation().getLat());

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void fail(ApiException e) {
			ToastUtils.showShort(e.getDisplayMessage());
		}
	}
}
