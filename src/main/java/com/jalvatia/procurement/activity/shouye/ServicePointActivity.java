/*
 * Shows service points as a paged list and, on demand, as markers on a Tencent map, then returns
 * the chosen point to the caller as an activity result. At start the city presenter matches the
 * saved province and city names to ids, and its response triggers the first list request for page
 * 1 with the saved longitude and latitude. Refresh, load-more and the dismissal of either filter
 * popup send the same request again, each time with the current page, province, city and sort
 * keys. The two popups write those keys into shared fields, and the dismiss listener then sends
 * them. All location-dependent actions are gated by isLocation, which is set from the permission
 * check in onStart.
 */
package com.jalvatia.procurement.activity.shouye;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shouyeadapter.SelectedCityAdapter;
import com.jalvatia.procurement.adapter.shouyeadapter.ServicePointAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.SelectedCityBean;
import com.jalvatia.procurement.bean.shouye.ServicePointBean;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.exception.CustomException;
import com.jalvatia.procurement.empty.MyStatusView;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.popupwindow.NearByPopupWindow;
import com.jalvatia.procurement.popupwindow.ShopFiltratePopupWindow;
import com.jalvatia.procurement.presenter.shouye.CitySelectedPresenter;
import com.jalvatia.procurement.presenter.shouye.ServicePointListPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.jalvatia.procurement.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.UiSettings;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;

import java.net.URISyntaxException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Form:服务点地图
 */
public class ServicePointActivity extends WDActivity implements LocationSource,
		TencentLocationListener {

	@BindView(R.id.status_layout)
	StatusLayout statusLayout;
	@BindView(R.id.service_point_intelligent_sorting_linearLayout)
	LinearLayout mIntelligentSortingLinearLayout;
	@BindView(R.id.service_point_intelligent_sorting_imageView)
	ImageView mIntelligentSortingImageView;
	@BindView(R.id.service_point_intelligent_sorting_textView)
	TextView mIntelligentSortingTextView;
	@BindView(R.id.service_point_nearby_linearLayout)
	LinearLayout mNearbyLinearLayout;
	@BindView(R.id.service_point_nearby_imageView)
	ImageView mNearbyImageView;
	@BindView(R.id.service_point_nearby_textView)
	TextView mNearbyTextView;
	@BindView(R.id.service_point_shop_filtrate_linearLayout)
	LinearLayout mShopFiltrateLinearLayout;
	@BindView(R.id.service_point_shop_filtrate_imageView)
	ImageView mShopFiltrateImageView;
	@BindView(R.id.service_point_shop_filtrate_textView)
	TextView mShopFiltrateTextView;
	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	private ServicePointAdapter adapter;
	@BindView(R.id.smartRefreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.service_point_amap_head_imageView)
	ImageView mAmapHeadImageView, mAmapImageView;
	@BindView(R.id.service_point_amap_title_textView)
	TextView mAmapTitleTextView;
	@BindView(R.id.service_point_amap_address_textView)
	TextView mAmapAddressTextView;
	@BindView(R.id.service_point_amap_distance_textView)
	TextView mAmapDistanceTextView;
	@BindView(R.id.service_point_amap_infoWindow_relativeLayout)
	RelativeLayout mAmapInfoWindowRelativeLayout;
	@BindView(R.id.service_point_amap_score_textView)
	TextView mAmapScoreTextView;
	@BindView(R.id.service_point_amap_ratingBar)
	RatingBar mAmapRatingBar;
	@BindView(R.id.service_point_amap_textView)
	TextView mAmapTextView;
	@BindView(R.id.service_point_mapView)
	MapView mMapView;
	@BindView(R.id.service_point_submit_order_textView)
	TextView mSubmitOrderTextView;
	@BindView(R.id.service_point_view)
	View mView;
	@BindView(R.id.service_point_filtrate_linearLayout)
	LinearLayout mFiltrateLinearLayout;

	/**
	 * Page sent with every list request. It is reset to 1 on refresh and on popup dismissal, and
	 * raised by load-more. When a later page answers with status "2", it is stepped back by one.
	 */
	private int page = 1;
	private TencentMap tencentMap;
	private OnLocationChangedListener mChangedListener;
	private TencentLocationManager locationManager;
	private TencentLocationRequest locationRequest;
	/**
	 * Sort keys sent to the list presenter. The sorting popup sets one to a key and clears the
	 * other, and refresh clears both.
	 */
	private String mNear, mComment;
	/**
	 * Coordinates of the point shown in the info panel, written by initAmap and read when
	 * navigation starts.
	 */
	private Double zuobiao_lat, zuobiao_lng;
	/**
	 * mProvince and mCity are the ids sent with requests, and mPresentProvince and mPresentCity
	 * are the ids found from the saved location, which refresh restores. isNear set to 1 routes
	 * city responses into the nearby popup. isNavigation is 1 in map mode (the button navigates)
	 * and 2 in list mode (the button returns the selection). provincePosition is the index of the
	 * last province tapped.
	 */
	private int mCity, isHomePage, isNavigation, isNear, isSelected, mProvince,
			provincePosition, mPresentProvince, mPresentCity;
	private TextView mCityTextView, mCurrentPosition;
	private NearByPopupWindow mNearByPopupWindow;
	/**
	 * isLocation is true only while coarse location permission is granted. nearLocation marks that
	 * the next location fix should be written into the nearby popup.
	 */
	private boolean isLocation, nearLocation = false;

	/**
	 * Last service-point marker tapped; its icon is reset on the next tap.
	 */
	private Marker markerSelected;
	/**
	 * A single inflated icon view is shared by all service-point markers, and mAmapLocation is its
	 * image. The image is swapped before each fromView call to render either icon.
	 */
	private View inflate;
	private ImageView mAmapLocation;
	/**
	 * Position of the user's own marker, used to ignore taps on it.
	 */
	private LatLng position;
	private ServicePointBean mServicePointBean;
	/**
	 * All pages loaded so far, in list order. It is null until the first successful response.
	 */
	private List<ServicePointBean> servicePointList;
	private RecyclerView mNearByRecyclerView;
	private ServicePointListPresenter presenter;
	private int type = 1; //1 刷新  2 加载
	/**
	 * Required by TencentLocationListener; provider status changes are not used.
	 */
	@Override
	public void onStatusUpdate(String name, int status, String message) {
		
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_service_point;
	}

	@Override
	protected void destoryData() {

	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		// Clears the saved city label each time the screen opens, so the nearby popup's city text
		// starts blank.
		SPUtils.getInstance().put("service_city","");
		//注册
		EventBus.getDefault().register(this);
		// A value of 1 hides the confirm button, so the list cannot be used to return a point
		// through it.
		isHomePage = getIntent().getIntExtra("isHomePage", 0);
		if (isHomePage == 1) {
			mSubmitOrderTextView.setVisibility(View.GONE);
		}
		mSubmitOrderTextView.setText("确定");
		initMap();
		// Created before the city request because MyCity.success calls presenter.request once the
		// ids are resolved.
		presenter = new ServicePointListPresenter(new MyServicePointList());
		//城市
		CitySelectedPresenter citySelectedPresenter = new CitySelectedPresenter(new MyCity());
		// isNear is still 0 here, so this response resolves the location ids and loads the first
		// page instead of filling the popup.
		citySelectedPresenter.request();

		mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				// Refresh drops every filter: the sort keys are cleared, the province and city go
				// back to the location defaults, and no tab stays highlighted.
				page = 1;
				type = 1;
				mNear = "";
				mComment = "";
				mCity = mPresentCity;
				mProvince = mPresentProvince;
				textColor(false, false, false);
				presenter.request(SPUtils.getInstance().getString("longitude"),
						SPUtils.getInstance().getString("latitude"), mProvince,mCity,  mNear, mComment, page);
				// The spinner is closed right after the request is sent, without waiting for the
				// response.
				mSmartRefreshLayout.finishRefresh();
			}
		});
		mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				// Load-more asks for the next page with the current filters; MyServicePointList
				// appends the result.
				page = page + 1;
				type =2 ;
				presenter.request(SPUtils.getInstance().getString("longitude"),
						SPUtils.getInstance().getString("latitude"), mProvince,mCity, mNear, mComment, page);
				mSmartRefreshLayout.finishLoadmore();

			}
		});
		// initAdapter must run first, because initListener registers on the adapter it creates.
		initAdapter();
		initListener();
	}

	private void initListener() {
		// Tapping a list item only remembers the bean; the confirm button later returns it.
		adapter.setOnAddressIdClickListener(new ServicePointAdapter.OnAddressIdClickListener() {
			@Override
			public void onClick(ServicePointBean bean) {
				mServicePointBean = bean;
			}
		});
	}

	private void initAdapter() {
		adapter = new ServicePointAdapter(this, mRecyclerView);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.setAdapter(adapter);
		adapter.setIsHomePage(isHomePage);
	}

	@OnClick({R.id.service_point_back_imageView, R.id.service_point_intelligent_sorting_linearLayout,
			R.id.service_point_nearby_linearLayout, R.id.service_point_amap_linearLayout,
			R.id.service_point_submit_order_textView})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.service_point_back_imageView:
				finish();
				break;
			// Switches to list mode: the map and info panel are hidden, and the popup is shown
			// under the filter bar with mView visible behind it. When the popup is dismissed, the
			// overlay is hidden and the list reloads.
			case R.id.service_point_intelligent_sorting_linearLayout://智能筛选
				mSubmitOrderTextView.setText("确定");
				isNavigation = 2;
				if (isHomePage == 1) {
					mSubmitOrderTextView.setVisibility(View.GONE);
				}
				mAmapInfoWindowRelativeLayout.setVisibility(View.GONE);
				mMapView.setVisibility(View.GONE);
				ShopFiltratePopupWindow shopFiltratePopupWindow = new ShopFiltratePopupWindow(this);
				ShopFiltrate(shopFiltratePopupWindow);
				PopupWindowCompat.showAsDropDown(shopFiltratePopupWindow, mFiltrateLinearLayout, 0, 0, Gravity.START);
				shopFiltratePopupWindow.isShowing();
				mView.setVisibility(View.VISIBLE);
				shopFiltratePopupWindow.setOnDismissListener(new PopupDismissListener());
				break;
			case R.id.service_point_nearby_linearLayout://附近
				// The nearby popup opens only when location permission has been granted.
				if (isLocation) {
					mSubmitOrderTextView.setText("确定");
					isNavigation = 2;
					if (isHomePage == 1) {
						mSubmitOrderTextView.setVisibility(View.GONE);
					}
					mAmapInfoWindowRelativeLayout.setVisibility(View.GONE);
					mMapView.setVisibility(View.GONE);
					textColor(true, false, false);
					NearByPopupWindow nearByPopupWindow = new NearByPopupWindow(this);
					NearBy(nearByPopupWindow);
					PopupWindowCompat.showAsDropDown(nearByPopupWindow, mFiltrateLinearLayout, 0, 0, Gravity.START);
					nearByPopupWindow.isShowing();
					mView.setVisibility(View.VISIBLE);
					nearByPopupWindow.setOnDismissListener(new PopupDismissListener());
				}
				break;
			case R.id.service_point_amap_linearLayout://地图
				// Map mode also needs a saved latitude, because initMarker parses the saved
				// strings with Double.valueOf.
				if (isLocation && !SPUtils.getInstance().getString("latitude").isEmpty()) {
					mSubmitOrderTextView.setVisibility(View.VISIBLE);
					isNavigation = 1;
					mSubmitOrderTextView.setText("开始导航");
					mAmapInfoWindowRelativeLayout.setVisibility(View.VISIBLE);
					mMapView.setVisibility(View.VISIBLE);
					textColor(false, false, true);
					initMarker();
				}
				break;
			case R.id.service_point_submit_order_textView:
				if (isLocation) {
					// In map mode, navigation goes to the point in the info panel. In list mode,
					// the selected bean goes back to the caller with result code 200.
					if (isNavigation == 1) {
						if (servicePointList != null) {
							initNavigation(mAmapTitleTextView.getText().toString(),
									zuobiao_lat,zuobiao_lng);
						} else {
							ToastUtils.showShort("请选择服务点位置");
						}
					} else {
						if (mServicePointBean != null) {
							isSelected = 1;
							Intent intent = new Intent();
							intent.putExtra("servicePoint", mServicePointBean);
							setResult(200, intent);
							finish();
						} else {
							ToastUtils.showShort("请选择服务点");
						}
					}
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Builds a popup with one button per map app, each checking that its package is installed
	 * before launching a drive route. The Baidu route first converts the target to BD-09.
	 */
	private void initSelectMap(String name,Double lat,Double lng) {
		View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_select_amap, null, false);
		TextView tencentMapTextView = inflate.findViewById(R.id.tencent_map_textView);
		TextView amapTextView = inflate.findViewById(R.id.amap_textView);
		TextView baiduMapTextView = inflate.findViewById(R.id.baidu_amap_textView);
		tencentMapTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isInstalled("com.tencent.map")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to="
							+name+"&tocoord="+lat+","+lng));
					startActivity(intent);
				}else {
					ToastUtils.showShort("请先安装腾讯地图");
				}
			}
		});
		amapTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isInstalled("com.autonavi.minimap")) {
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					intent.addCategory(Intent.CATEGORY_DEFAULT);
					intent.setData(Uri.parse("androidamap://navi?sourceApplication=appname&" +
							"poiname="+name+"&lat="+lat+"&lon="+lng+"&dev=1&style=2"));
					startActivity(intent);
				}else {
					ToastUtils.showShort("请先安装高德地图");
				}
			}
		});
		baiduMapTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isInstalled("com.baidu.BaiduMap")) {
					try {
						LatLng bd_latlng =GCJ2BD(new LatLng(lat,lng));
						Intent intent = Intent.getIntent("intent://map/direction?" +
								"destination=latlng:"+bd_latlng.getLatitude()+","+bd_latlng.getLongitude()+"|name:"
								+name+"&mode=driving&" +
								"&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
						startActivity(intent);
					} catch (URISyntaxException e) {
						e.printStackTrace();
					}

				}else {
					ToastUtils.showShort("请先安装百度地图");
				}
			}
		});
		// The y offset subtracts the measured content height and the button height, so the popup
		// is drawn upward from the submit button.
		PopupWindow dialog = new PopupWindow(this);
		dialog.setContentView(inflate);
		inflate.measure(0, 0);
		int drawHeight = inflate.getMeasuredHeight();
		int[] location = new int[2];
		inflate.getLocationOnScreen(location);
		dialog.setOutsideTouchable(true);
		dialog.setFocusable(true);
		dialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.showAsDropDown(mSubmitOrderTextView,20,location[1]-drawHeight-mSubmitOrderTextView.getHeight());
	}

	/**
	 * 初始化地图
	 */
	private void initMap() {
		// Turns on traffic, the my-location layer, the compass and the zoom controls.
		tencentMap = mMapView.getMap();
		tencentMap.setTrafficEnabled(true);
		tencentMap.setMyLocationEnabled(true);
		UiSettings settings = tencentMap.getUiSettings();
		settings.setCompassEnabled(true);
		settings.setZoomControlsEnabled(true);
	}

	/**
	 * 选中改变字体颜色
	 */
	private void textColor(boolean isNearby, boolean isSorting, boolean isReal) {
		// Highlights each tab whose flag is true and resets the others; passing all false clears
		// every highlight.
		mNearbyTextView.setTextColor(isNearby ? Color.parseColor("#37cf6b") : Color.parseColor("#010101"));
		mIntelligentSortingTextView.setTextColor(isSorting ? Color.parseColor("#37cf6b") : Color.parseColor("#010101"));
		mAmapTextView.setTextColor(isReal ? Color.parseColor("#37cf6b") : Color.parseColor("#010101"));
	}

	/**
	 * 附近
	 */
	private void NearBy(NearByPopupWindow popupWindow) {
		// The popup is kept so that a city tap can dismiss it. Setting isNear to 1 makes city
		// responses fill this popup's list rather than reload service points. Nothing resets
		// isNear, so it stays 1 for the life of the activity.
		mNearByPopupWindow = popupWindow;
		isNear = 1;
		CitySelectedPresenter citySelectedPresenter = new CitySelectedPresenter(new MyCity());
		citySelectedPresenter.request();
		View view = popupWindow.getContentView();
		ImageView refreshImageView = view.findViewById(R.id.nearby_refresh_imageView);
		mCurrentPosition = view.findViewById(R.id.nearby_current_position_textView);//当前定位
		mNearByRecyclerView = view.findViewById(R.id.nearby_recyclerView);
		mCityTextView = view.findViewById(R.id.nearby_city_textView);//城市
		// The address line and city label come from saved values until a fresh fix or a city tap
		// replaces them.
		mCurrentPosition.setText(SPUtils.getInstance().getString("current_position"));
		mCityTextView.setText(SPUtils.getInstance().getString("service_city"));
		mCityTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				citySelectedPresenter.request();
			}
		});

		refreshImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Marks the next fix for the address line. initLocation rebuilds the manager and
				// request, since onStop and deactivate set them to null.
				nearLocation = true;
				initLocation();
				locationManager.requestLocationUpdates(locationRequest, ServicePointActivity.this);
			}
		});

	}
	/**
	 * Tries the apps in a fixed order, Baidu, then AMap, then Tencent, and the first one installed
	 * is launched. If none is installed, a toast is shown.
	 */
	public void initNavigation(String name,Double lat,Double lng) {
		boolean baidu = isInstalled("com.baidu.BaiduMap");
		if (baidu) {
			try {
				// Baidu routing takes BD-09, so the GCJ-02 point is converted; the other two apps
				// receive lat and lng as given.
				LatLng bd_latlng =GCJ2BD(new LatLng(lat,lng));

				Intent intent = Intent.getIntent("intent://map/direction?" +
						"destination=latlng:"+bd_latlng.getLatitude()+","+bd_latlng.getLongitude()+"|name:"
						+name+"&mode=driving&" +
						"&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
				startActivity(intent);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}

		}else if (isInstalled("com.autonavi.minimap")) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.setData(Uri.parse("androidamap://route?sourceApplication=appname&dname="
					+name+"&dlat="+lat+"&dlon="+lng+"&dev=0&t=0"));
			startActivity(intent);
		}else if (isInstalled("com.tencent.map")) {
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to="
					+name+"&tocoord="+lat+","+lng));
			startActivity(intent);
		}else {
			ToastUtils.showShort("请先安装百度、高德或者腾讯地图");
		}

	}

	/**
	 * 定位
	 */
	private void initLocation() {
		locationManager = TencentLocationManager.getInstance(this);
		// Fixes come back in GCJ-02, the same system used by the map and expected by GCJ2BD.
		locationManager.setCoordinateType(TencentLocationRequest.COORDINATE_TYPE_GCJ02);
		locationRequest = TencentLocationRequest.create();
		// Asks for updates every 10 seconds, but onLocationChanged removes updates on the first
		// callback, so each request yields one fix.
		locationRequest.setInterval(10000);
	}

	@Override
	public void onLocationChanged(TencentLocation location, int error, String reason) {
		// Updates stop on every callback, whether it succeeded or failed.
		TencentLocationManager.getInstance(this).removeUpdates(this);
		if (error == TencentLocation.ERROR_OK && location != null) {
			if (nearLocation) {
				nearLocation = false;
				// Writes the address only for a fix requested from the popup's refresh button;
				// nearLocation is cleared so later fixes don't overwrite it.
				mCurrentPosition.setText(location.getAddress() + location.getName());

			}

		} 
		// Copies the fix into an android Location and hands it to the map's listener from
		// activate, which draws the my-location dot.
		if (error == TencentLocation.ERROR_OK && mChangedListener != null) {
			Location tempLocation = new Location(location.getProvider());
			tempLocation.setLatitude(location.getLatitude());
			tempLocation.setLongitude(location.getLongitude());
			// 设置精度，这个值会被设置为定位点上表示精度的圆形半径
			tempLocation.setAccuracy(location.getAccuracy());
			// 设置定位标的旋转角度，注意 tencentLocation.getBearing() 只有在Provider为gps是才有
			tempLocation.setBearing(location.getBearing());
			mChangedListener.onLocationChanged(tempLocation);
		}
	}

	@Override
	public void activate(OnLocationChangedListener onLocationChangedListener) {
		mChangedListener = onLocationChangedListener;
		// The returned code is shown as a toast for 1, 2 and 3, and any other code stays silent.
		int error = locationManager.requestLocationUpdates(locationRequest, this);
		switch (error) {
			case 1:
				ToastUtils.showShort("设备缺少使用腾讯定位服务需要的基本条件");
				break;
			case 2:
				ToastUtils.showShort("manifest 中配置的 key 不正确");
				break;
			case 3:
				ToastUtils.showShort("自动加载libtencentloc.so失败");
				break;
			default:
				break;
		}
	}

	@Override
	public void deactivate() {
		// Stops updates and drops the manager, request and listener, so activate must be preceded
		// by initLocation again.
		TencentLocationManager.getInstance(this).removeUpdates(this);
		locationManager = null;
		locationRequest = null;
		mChangedListener = null;
	}


	/**
	 * 智能筛选
	 */
	private void ShopFiltrate(ShopFiltratePopupWindow popupWindow) {
		// Highlights the sorting tab. Each option sets its own sort key, clears the other and
		// dismisses the popup. The dismiss listener then reloads page 1 with the new key.
		View view = popupWindow.getContentView();
		TextView shortDistanceTextView = view.findViewById(R.id.shop_filtrate_short_distance_textView);
		TextView highScoreTextView = view.findViewById(R.id.shop_filtrate_high_score_textView);
		textColor(false, true, false);
		shortDistanceTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isLocation) {
					highScoreTextView.setTextColor(Color.parseColor("#000000"));
					shortDistanceTextView.setTextColor(Color.parseColor("#37cf6b"));
					mNear = "distance_asc";
					mComment = "";
					popupWindow.dismiss();
				}
			}
		});
		highScoreTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isLocation) {
					highScoreTextView.setTextColor(Color.parseColor("#37cf6b"));
					shortDistanceTextView.setTextColor(Color.parseColor("#000000"));
					mNear = "";
					mComment = "comment_desc";
					popupWindow.dismiss();
				}
			}
		});
	}

	/**
	 * 地点 覆盖物
	 */
	private void initMarker() {
		// Must run before setLocationSource, since the map may call activate, which uses
		// locationManager and locationRequest.
		initLocation();
		tencentMap.setLocationSource(this);
		LatLng myLatLng = new LatLng(Double.valueOf(SPUtils.getInstance().getString("latitude"))
				, Double.valueOf(SPUtils.getInstance().getString("longitude")));
		//初始化定位蓝点样式类
		MyLocationStyle style = new MyLocationStyle();
		style.anchor(0.5f, 0.5f);
		style.icon(BitmapDescriptorFactory.fromBitmap(null));
		style.myLocationType(0);
		tencentMap.setMyLocationStyle(style);//设置定位蓝点的Style
		// Marker for the user's saved position; its latitude is kept to tell it apart from
		// service-point markers.
		Marker marker = tencentMap.addMarker(new MarkerOptions().position(myLatLng)
				.draggable(false));
		position = marker.getPosition();
		// One marker per loaded service point, all drawn from the shared icon view in its
		// unselected state. With no list loaded, the info panel is hidden.
		if (servicePointList != null) {
			for (int i = 0; i < servicePointList.size(); i++) {
				LatLng mLatLng = new LatLng(servicePointList.get(i).getZuobiao_lat(),
						servicePointList.get(i).getZuobiao_lng());
				inflate = LayoutInflater.from(this).inflate(R.layout.amap_no_location, null);
				mAmapLocation = inflate.findViewById(R.id.amap_location_imageView);
				mAmapLocation.setImageDrawable(getResources().getDrawable(R.drawable.no_location));
				MarkerOptions options = new MarkerOptions().position(mLatLng).icon(BitmapDescriptorFactory.fromView(inflate));
				tencentMap.addMarker(options);
			}
		}else {
			mAmapInfoWindowRelativeLayout.setVisibility(View.GONE);
		}

		// Resets the previous marker's icon, then matches the tapped marker to a service point by
		// latitude alone and fills the info panel. For example, if indices 2 and 5 share a
		// latitude, initAmap runs for both and index 5 is shown.
		tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
			@Override
			public boolean onMarkerClick(Marker marker) {
				if (markerSelected != null) {
					mAmapLocation.setImageDrawable(getResources().getDrawable(R.drawable.no_location));
					markerSelected.setIcon(BitmapDescriptorFactory.fromView(inflate));
				}
				// 点击自身位置的标记时不处理
				if (position.latitude != marker.getPosition().latitude) {
					for (int i = 0; i < servicePointList.size(); i++) {
						markerSelected = marker;
						if (marker.getPosition().latitude ==  servicePointList.get(i).getZuobiao_lat()) {
							mAmapLocation.setImageDrawable(getResources().getDrawable(R.drawable.location));
							marker.setIcon(BitmapDescriptorFactory.fromView(inflate));
							initAmap(i);
						}
					}
				}
				// Returning true consumes the tap, so the map skips its default marker handling.
				return true;
			}
		});
	}



	/**
	 * 显示选中服务点的信息
	 *  @param i  服务点下标
	 */
	private void initAmap(int i) {
		// Fills the info panel from entry i and stores its coordinates for the navigate button.
		Glide.with(this).load(servicePointList.get(i).getLogo()).into(mAmapHeadImageView);
		mAmapAddressTextView.setText(servicePointList.get(i).getAddress());
		mAmapTitleTextView.setText(servicePointList.get(i).getName());
		mAmapDistanceTextView.setText(servicePointList.get(i).getDistance());
		mAmapRatingBar.setStar(servicePointList.get(i).getComment_avg());
		mAmapScoreTextView.setText(servicePointList.get(i).getComment_avg() + "分");
		zuobiao_lat = servicePointList.get(i).getZuobiao_lat();
		zuobiao_lng = servicePointList.get(i).getZuobiao_lng();
	}

	/**
	 * 关闭popwin 监听
	 */
	class PopupDismissListener implements PopupWindow.OnDismissListener {
		@Override
		public void onDismiss() {
			// Hides the overlay and, with location permission, reloads page 1 using the province,
			// city and sort keys the popup may have changed.
			mView.setVisibility(View.GONE);
			if (isLocation) {
				page = 1;
				presenter.request(SPUtils.getInstance().getString("longitude"),
						SPUtils.getInstance().getString("latitude"), mProvince,
						mCity, mNear, mComment, page);
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiveEventBus(String msg){
		// On the "service_point" message, returns the entry at the adapter's current position with
		// result code 200, the same result the confirm button sends.
		if (msg.equals("service_point")) {
			ServicePointBean bean = servicePointList.get(adapter.getPos());
			isSelected = 1;
			Intent intent = new Intent();
			intent.putExtra("servicePoint", bean);
			setResult(200, intent);
			finish();
		}
	}
	@Override
	protected void onStart() {
		super.onStart();
		mMapView.onStart();
		//判断是否开启定位权限
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
				!= PackageManager.PERMISSION_GRANTED ) {
			ActivityCompat.requestPermissions(this, new String[]{
					Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
			isLocation = false;
		} else {
			isLocation = true;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only a grant sets the flag; a denial leaves it false from onStart.
		if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			isLocation = true;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mMapView.onStop();
		// Set to null so that the next map or nearby action rebuilds them through initLocation.
		locationManager = null;
		locationRequest = null;
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		mMapView.onRestart();
	}

	@Override
	protected void onDestroy() {
		// MapView receives each lifecycle callback in step with the activity.
		mMapView.onDestroy();
		super.onDestroy();
		locationManager = null;
		locationRequest = null;
		//注销
		EventBus.getDefault().unregister(this);
	}
	//判断应用是否已安装
	private boolean isInstalled(String packageName){
		// Scans every installed package for an exact name match and returns false when the list is
		// null or has no match.
		PackageManager mPackageManager = getPackageManager();
		List<PackageInfo> mPackageInfos = mPackageManager.getInstalledPackages(0);
		if(mPackageInfos != null){
			for(PackageInfo mPackageInfo : mPackageInfos){
				if(mPackageInfo.packageName.equals(packageName)){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * 火星坐标系 (GCJ-02) 转百度坐标系 (BD-09)
	 */
	public static LatLng GCJ2BD(LatLng tempPoint){
		// Treats longitude as x and latitude as y, converts them to a radius and angle, adds small
		// sine and cosine corrections, then adds fixed offsets to the result. The returned LatLng
		// is built as (latitude, longitude).
		double bd_lat;
		double bd_lon;
		double x = tempPoint.longitude, y = tempPoint.latitude;
		double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI);
		double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI);
		bd_lon = z * Math.cos(theta) + 0.0065;
		bd_lat = z * Math.sin(theta) + 0.006;
		return new LatLng(bd_lat, bd_lon);
	}

	/**
	 * Handles the city list in two modes chosen by isNear: it either fills the nearby popup's
	 * picker or resolves the location ids and loads the list.
	 */
	class MyCity implements ICoreInfe<Data<List<SelectedCityBean>>> {
		@Override
		public void success(Data<List<SelectedCityBean>> model) {
			if (model.getStatus().equals("1")) {
				try {
					// The model is serialised to text and its "data" field is parsed again into a
					// typed list.
					String json = ChangeStringUtil.beanToString(model);
					JSONObject jsonObject = new JSONObject(json);
					String dataJson = jsonObject.getString("data");
					List<SelectedCityBean> beanList = JSON.parseObject(dataJson, new TypeReference<List<SelectedCityBean>>() {
					});
					if (isNear == 1) {
						SelectedCityAdapter cityListAdapter = new SelectedCityAdapter(ServicePointActivity.this, beanList, mNearByRecyclerView);
						LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ServicePointActivity.this);
						mNearByRecyclerView.setLayoutManager(linearLayoutManager);
						mNearByRecyclerView.setAdapter(cityListAdapter);
						cityListAdapter.setProvinceClickListener(new SelectedCityAdapter.ProvinceClickListener() {
							@Override
							public void OnClick(int pos) {
								// Stores the province index for the city click that follows, and
								// shows the province name.
								provincePosition = pos;
								mProvince = beanList.get(pos).getId();
								mCityTextView.setText(beanList.get(pos).getName());
							}
						});
						cityListAdapter.setCityClickListener(new SelectedCityAdapter.CityClickListener() {
							@Override
							public void OnClick(int pos) {
								// Takes the city from the last tapped province and shows
								// "province-city". The label is saved for the next popup, and
								// dismissing the popup reloads the list with the new ids.
								mCity = beanList.get(provincePosition).getCity().get(pos).getId();
								mCityTextView.setText(mCityTextView.getText().toString()
										+ "-" + beanList.get(provincePosition).getCity().get(pos).getName());
								SPUtils.getInstance().put("service_city",mCityTextView.getText().toString());
								mNearByPopupWindow.dismiss();
							}
						});
					} else {
						// Matches the saved province name, then the saved city name, against the
						// list to find their ids. When nothing matches, the ids keep their earlier
						// values, 0 at first.
						for (int j = 0; j < beanList.size(); j++) {
							if (SPUtils.getInstance().getString("location_provincecity")
									.equals(beanList.get(j).getName())) {
								mPresentProvince = beanList.get(j).getId();
								mProvince = mPresentProvince;
								for (int i1 = 0; i1 < beanList.get(j).getCity().size(); i1++) {
									if (SPUtils.getInstance().getString("now_city")
											.equals(beanList.get(j).getCity().get(i1).getName())) {
										mPresentCity =beanList.get(j).getCity().get(i1).getId();
										mCity = mPresentCity ;
									}

								}

							}
						}
							presenter.request(SPUtils.getInstance().getString("longitude"),
									SPUtils.getInstance().getString("latitude"), mProvince,
									mCity, mNear, mComment, page);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				ToastUtils.showShort(model.getMsg());
			}
		}

		@Override
		public void fail(ApiException e) {
			// A network error swaps in the network status view, and every failure shows its
			// display message.
			if (e.getCode() == CustomException.NETWORK_ERROR) {
				MyStatusView statusView = new MyStatusView(ServicePointActivity.this);
				statusLayout.setStatusView(statusView);
				statusLayout.showNetWork();
			}
			ToastUtils.showShort(e.getDisplayMessage());
		}
	}

	/**
	 * Receives list pages. Page 1 replaces servicePointList and fills the adapter, while later
	 * pages append to both. Status "2" means no data: on page 1 the empty view is shown, and on
	 * later pages the page number is stepped back so the next load-more asks for the same page.
	 */
	class MyServicePointList implements ICoreInfe<Data<List<ServicePointBean>>> {
		@Override
		public void success(Data<List<ServicePointBean>> model) {
			if (model.getStatus().equals("1")) {
				String json = ChangeStringUtil.beanToString(model);
				try {
					JSONObject jsonObject = new JSONObject(json);
					String dataJson = jsonObject.getString("data");
					List<ServicePointBean> list = JSON.parseObject(dataJson, new TypeReference<List<ServicePointBean>>() {
					});
					if (page == 1) {
						servicePointList = list;
						adapter.addAll(servicePointList);
					}else {
						adapter.add(list);
						servicePointList.addAll(list);
					}
					adapter.notifyDataSetChanged();
					statusLayout.showContent();
					// Fills the info panel with the first entry so map mode shows a point before
					// any marker is tapped.
					initAmap(0);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (model.getStatus().equals("2")) {
				if (page == 1) {
					MyStatusView statusView = new MyStatusView(ServicePointActivity.this);
					statusLayout.setStatusView(statusView);
					statusLayout.showEmpty();
				}else {
					page = page - 1;
				}
			} else {
				ToastUtils.showShort(model.getMsg());
			}
		}

		@Override
		public void fail(ApiException e) {
			if (e.getCode() == CustomException.NETWORK_ERROR) {
				MyStatusView statusView = new MyStatusView(ServicePointActivity.this);
				statusLayout.setStatusView(statusView);
				statusLayout.showNetWork();
			}
			ToastUtils.showShort(e.getDisplayMessage());
		}
	}
}
