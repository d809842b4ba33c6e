/*
 * Shows a paged list of nursing workers from TechnicianListPresenter, with header filters for
 * region, hospital and department, age, gender, nursing experience, rank, and one-to-one versus
 * one-to-many service. Each filter stores its chosen id in an activity field, resets page and type
 * to 1, and repeats the list request with the current value of every filter field. LieBiao reads
 * type when the response arrives: 1 sends the page to the adapter's addAll, 2 sends it to add.
 * Pull-to-refresh clears every filter, and load-more increments page and sets type to 2. The
 * region and department pickers are filled by their own asynchronous callbacks, and the rank popup
 * appears only after MyRank receives the rank list.
 */
package com.jalvatia.procurement.activity.yuehugong;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.activity.diqu.DQAreaPickerView;
import com.jalvatia.procurement.activity.keshi.KSAreaPickerView;
import com.jalvatia.procurement.adapter.yuehugongadapter.RankAdapter;
import com.jalvatia.procurement.adapter.yuehugongadapter.TechnicianListAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shouye.Hospital;
import com.jalvatia.procurement.bean.shouye.HuGongZuCe;
import com.jalvatia.procurement.bean.yuehugong.RankBean;
import com.jalvatia.procurement.bean.yuehugong.YuYueHuGong;
import com.jalvatia.procurement.core.WDActivity;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.empty.MyStatusView;
import com.jalvatia.procurement.empty.StatusLayout;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.popupwindow.JiBiePopupWindow;
import com.jalvatia.procurement.popupwindow.NianLingPopupWindow;
import com.jalvatia.procurement.popupwindow.SexPopupWindow;
import com.jalvatia.procurement.popupwindow.TestPopupWindow;
import com.jalvatia.procurement.presenter.shangpin.TianJianShouChang_QuxiaoShouChangPresenter;
import com.jalvatia.procurement.presenter.yuehugong.NursingRankPresenter;
import com.jalvatia.procurement.presenter.yuehugong.SelectAreaPresenter;
import com.jalvatia.procurement.presenter.yuehugong.SelectDepartmentsPresenter;
import com.jalvatia.procurement.presenter.yuehugong.TechnicianListPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 页面用途---护工列表
 */
public class TechnicianActivity extends WDActivity {


    /**
     * Shows province + city + county after a full region pick, or the placeholder "地区" when the
     * region filter is cleared.
     */
    @BindView(R.id.techincian_area_textView)
    TextView mAreaTextView;
    @BindView(R.id.techincian_area_linearLayout)
    LinearLayout mAreaLinearLayout;
    @BindView(R.id.techincian_age_textView)
    TextView mAgeTextView;
    @BindView(R.id.techincian_age_linearLayout)
    LinearLayout mAgeLinearLayout;
    @BindView(R.id.techincian_rank_linearLayout)
    LinearLayout mRankLinearLayout;
    /**
     * Shows hospital name + department name after a pick, or "科室" when cleared; refresh also
     * resets it.
     */
    @BindView(R.id.techincian_departments_textView)
    TextView mDepartmentsTextView;
    @BindView(R.id.techincian_gender_textView)
    TextView mGenderTextView;
    /**
     * Checked state is managed by mTypeRadioGroup; text colour is set by hand in onViewClicked and
     * reset to black on refresh.
     */
    @BindView(R.id.techincian_one_to_one_radioButton)
    RadioButton mOneToOneRadioButton;
    @BindView(R.id.techincian_one_to_many_radioButton)
    RadioButton mOneToManyRadioButton;
    @BindView(R.id.techincian_type_radioGroup)
    RadioGroup mTypeRadioGroup;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.techincian_nursing_age_textView)
    TextView mNursingAgeTextView;
    @BindView(R.id.techincian_gender_linearLayout)
    LinearLayout mGenderLinearLayout;
    @BindView(R.id.techincian_rank_textView)
    TextView mRankTextView;
    @BindView(R.id.techincian_nursing_age_linearLayout)
    LinearLayout mNursingAgeLinearLayout;

    //选择区域
    private DQAreaPickerView areaPickerView;
    /**
     * Filled by AreaListCallback; the area picker's positions index into this list, its city list
     * and each city's town list. It stays null until the area request succeeds.
     */
    private List<HuGongZuCe> areaList;
    /**
     * Filled by HospitalListCallback; department picker positions index into this list and into
     * each hospital's department list.
     */
    private List<Hospital> hospitalList;
    /**
     * Last positions returned by the area picker, fed back through setSelect so the dialog reopens
     * on the same choice; null means no region filter.
     */
    private int[] areaSelection;
    /**
     * Last positions returned by the department picker, restored in the same way; null means no
     * department filter.
     */
    private int[] departmentSelection;
    //省
    private String provinceid;
    /**
     * Display name only; requests send provinceid, and "" or null sends no province filter.
     */
    private String province;
    //市
    private String cityid;
    private String city;
    //县
    private String countyid;
    private String county;
    /**
     * Hospital id sent with each list request; the department picker, not the region picker, sets
     * it.
     */
    private String hospitalid;

    /**
     * 科室
     */
    private String officeid;
    /**
     * Department display name, concatenated after the hospital name into mDepartmentsTextView.
     */
    private String departments;
    private String hospital;
    //年龄
    private String age;
    //1为男2为女
    private String gender;
    //一对一还是一对多
    private String yiduo;
    //护龄
    private String nursingAge;
    //评级
    private String rank;
    //评级集合
    private List<RankBean> rankList;
    /**
     * Two-level hospital and department picker dialog; its items arrive from HospitalListCallback.
     */
    private KSAreaPickerView ksAreaPickerView;
    //获取护工列表
    private TechnicianListPresenter technicianListPresenter;
    /**
     * Loads the hospital and department tree once, in initView.
     */
    private SelectDepartmentsPresenter selectDepartmentsPresenter;
    /**
     * Loads the province, city and town tree once, in initView.
     */
    private SelectAreaPresenter selectAreaPresenter;
    //护工列表adapter
    private TechnicianListAdapter yuYueHuGongLieBiaoAdapter;
    /**
     * Holds only the most recent successful page; the status "2" branch of LieBiao reads it to
     * tell an exhausted load-more from an empty result.
     */
    private List<YuYueHuGong> technicianList;
    //第几页
    private int page = 1;
    /**
     * Set only here, to an empty string, and passed unchanged as the last argument of every list
     * request.
     */
    private String mKeyWord = "";
    //用来区分刷新还是追加
    private int type = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_technician;
    }

    /**
     * Presenters must exist before any request or listener uses them, so creation comes first,
     * then the RecyclerView and adapter, then the pickers and refresh listeners.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        //获取护工列表
        technicianListPresenter = new TechnicianListPresenter(new LieBiao());
        // First load: page is 1 and every filter field is still null because none has been
        // assigned yet, so the request carries no filters.
        technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                , page, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
        //获取科室列表
        selectDepartmentsPresenter = new SelectDepartmentsPresenter(new HospitalListCallback());
        //获取地区
        selectAreaPresenter = new SelectAreaPresenter(new AreaListCallback());
        // Turns off the over-scroll edge effect; the SmartRefreshLayout wrapper handles pull
        // gestures.
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The area and department trees load in parallel with the list; until they arrive the
        // pickers have no items, and areaList and hospitalList are null.
        selectAreaPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
        selectDepartmentsPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
        // The collect presenter field is declared further down the class; it is created here so
        // the adapter's click listener below can use it.
        tianJianShouChang_quxiaoShouChangPresenter = new TianJianShouChang_QuxiaoShouChangPresenter(new CollectCallback());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        yuYueHuGongLieBiaoAdapter = new TechnicianListAdapter(this);
        mRecyclerView.setAdapter(yuYueHuGongLieBiaoAdapter);
        // Row clicks on the collect control land here with the worker id and the row's adapter
        // position.
        yuYueHuGongLieBiaoAdapter.setOnClickListener(new TechnicianListAdapter.onClickListener() {
            @Override
            public void OnClick(int id, int position) {
                // Saved before the request because CollectCallback reads it when the response
                // arrives; a second tap before then overwrites it, so the later response updates
                // the later row.
                collectPosition = position;
                tianJianShouChang_quxiaoShouChangPresenter.request(id,1, SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
            }
        });
        // Three-level province, city and county dialog; its callback receives one index per level.
        areaPickerView = new DQAreaPickerView(TechnicianActivity.this, R.style.Dialog1);
        areaPickerView.setAreaPickerViewCallback(new DQAreaPickerView.AreaPickerViewCallback() {
            // Every path here resets page and type to 1 and re-requests the first page with the
            // new region filter.
            @Override
            public void callback(int... positions) {
                //当前选择的省市区
                areaSelection = positions;
                page = 1;
                type = 1;
                // Three positions mean a full pick. A first position of -1 clears the region, and
                // any other length also clears it in the else branch.
                if (positions.length == 3) {
                    if (positions[0] == -1) {
                        provinceid = "";
                        cityid = "";
                        countyid = "";
                        areaSelection = null;
                        mAreaTextView.setText("地区");
                    } else {
                        // Each index drills one level deeper. For positions {2, 0, 5}, the
                        // province is areaList[2], the city is that province's city 0, and the
                        // county is that city's town 5; the ids become strings by concatenation
                        // with "".
                        provinceid = areaList.get(positions[0]).getId() + "";
                        province = areaList.get(positions[0]).getName() + "";
                        cityid = areaList.get(positions[0]).getCity().get(positions[1]).getId() + "";
                        city = areaList.get(positions[0]).getCity().get(positions[1]).getName() + "";
                        countyid = areaList.get(positions[0]).getCity().get(positions[1]).getTown().get(positions[2]).getId() + "";
                        county = areaList.get(positions[0]).getCity().get(positions[1]).getTown().get(positions[2]).getName() + "";
                        mAreaTextView.setText(province + city + county);
                    }
                    // Page 1 is passed literally, matching the page field reset above.
                    technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                            , 1, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
                } else {
                    // A result of any length other than three is treated the same as an explicit
                    // clear.
                    provinceid = "";
                    cityid = "";
                    countyid = "";
                    areaSelection = null;
                    mAreaTextView.setText("地区");
                    technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                            , 1, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
                }

            }
        });
        /*
         * 选择科室
         */
        ksAreaPickerView = new KSAreaPickerView(TechnicianActivity.this, R.style.Dialog1);
        // The department picker returns two indexes: hospital, then department within that
        // hospital.
        ksAreaPickerView.setKSAreaPickerViewCallback(new KSAreaPickerView.KSAreaPickerViewCallback() {
            @Override
            public void callback(int... positions) {
                //当前选择的医院和科室
                departmentSelection = positions;
                page = 1;
                type = 1;
                if (positions.length == 2) {
                    // -1 in the first slot clears both hospital and department, and the list is
                    // re-requested without them.
                    if (positions[0] == -1) {
                        hospitalid = "";
                        officeid = "";
                        departmentSelection = null;
                        mDepartmentsTextView.setText("科室");
                    } else {
                        // For positions {1, 3}, hospitalid comes from hospitalList[1] and officeid
                        // from that hospital's department 3.
                        hospitalid = hospitalList.get(positions[0]).getId() + "";
                        hospital = hospitalList.get(positions[0]).getName() + "";
                        officeid = hospitalList.get(positions[0]).getDepartment().get(positions[1]).getId() + "";
                        departments = hospitalList.get(positions[0]).getDepartment().get(positions[1]).getName() + "";
                        mDepartmentsTextView.setText(hospital + departments);
                    }
                    technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                            , 1, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
                }
            }
        });
        //下拉刷新和上拉加载
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-to-refresh resets every filter field to "", every header label to its
            // placeholder, both saved picker selections, and the radio group, then reloads page 1.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                type =1;
                hospital = "";
                departments = "";
                province = "";
                city = "";
                county = "";
                age = "";
                gender = "";
                provinceid = "";
                cityid = "";
                hospitalid = "";
                rank = "";
                officeid = "";
                nursingAge = "";
                countyid = "";
                yiduo = "";
                mGenderTextView.setText("性别");
                mAgeTextView.setText("年龄");
                mNursingAgeTextView.setText("护龄");
                mRankTextView.setText("级别");
                mDepartmentsTextView.setText("科室");
                mAreaTextView.setText("地区");
                // Radio text colours are set by hand elsewhere, so clearCheck alone would leave
                // the previously chosen option coloured.
                mOneToManyRadioButton.setTextColor(getResources().getColor(R.color.black));
                mOneToOneRadioButton.setTextColor(getResources().getColor(R.color.black));
                // All flags false returns every header to its unselected colour and background.
                selectType(false, false, false, false, false, false, false, false);
                areaSelection = null;
                departmentSelection = null;
                mTypeRadioGroup.clearCheck();
                // Passes null for all ten filter arguments even though the fields were just set to
                // "".
                technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                        , page, null, null, null, null, null, null, null, null, null, null, mKeyWord);
                // Ends the refresh animation right after the request is issued, without waiting
                // for the response.
                mSmartRefreshLayout.finishRefresh();

            }
        });
        // Load-more keeps all current filters and asks for the next page in append mode.
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request; if the server answers status "2" for this page,
                // LieBiao steps it back so the next load-more asks for the same page again.
                page++;
                type =2;
                technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                        , page, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);

                // Ends the load-more animation immediately, independent of the response.
                mSmartRefreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Nothing is released here; presenters and popups are left to the activity's lifetime.
     */
    @Override
    protected void destoryData() {

    }

    /**
     * Dispatches taps on the filter headers and the two service-type radio buttons; most cases
     * call selectType to highlight only the tapped header.
     */
    @OnClick({R.id.techincian_departments_linearLayout,R.id.techincian_area_linearLayout, R.id.techincian_age_linearLayout, R.id.techincian_rank_linearLayout, R.id.techincian_nursing_age_linearLayout, R.id.techincian_gender_linearLayout, R.id.techincian_one_to_many_radioButton, R.id.techincian_one_to_one_radioButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //地区
            case R.id.techincian_area_linearLayout:
                // Restores the last picked province, city and county, or passes null after a
                // clear.
                areaPickerView.setSelect(areaSelection);
                areaPickerView.show();
                // Area uses the area flag for white text and the areaLine flag for the selected
                // background drawable.
                selectType(false, false, false, false, false, true, true, false);
                break;
            //年龄
            case R.id.techincian_age_linearLayout:
                // A new popup is built on each tap, so initAgePopup binds fresh listeners every
                // time; its dismiss listener issues the list request.
                NianLingPopupWindow nianLingPopupWindow = new NianLingPopupWindow(this);
                initAgePopup(nianLingPopupWindow);
                PopupWindowCompat.showAsDropDown(nianLingPopupWindow, mAgeLinearLayout, 0, 0, Gravity.START);
                nianLingPopupWindow.isShowing();
                selectType(false, false, false, true, false, false, false, false);
                break;
            //级别
            case R.id.techincian_rank_linearLayout:
                // Ranks are fetched on each tap; the popup appears only in MyRank.success, so a
                // failed request shows a toast and no popup.
                NursingRankPresenter nursingRankPresenter = new NursingRankPresenter(new MyRank());
                nursingRankPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token"));
                // Rank also takes a text flag and a background flag, like area.
                selectType(true, true, false, false, false, false, false, false);
                break;
            //选择科室
            case R.id.techincian_departments_linearLayout:
                selectType(false, false, false, false, true, false, false, false);
                // Reopens on the last hospital and department pick, or none after a clear.
                ksAreaPickerView.setSelect(departmentSelection);
                ksAreaPickerView.show();
                break;
            //性别
            case R.id.techincian_gender_linearLayout:
                selectType(false, false, true, false, false, false, false, false);
                // Gender popup; like the other popups, its dismiss listener issues the list
                // request.
                SexPopupWindow sexPopupWindow = new SexPopupWindow(this);
                initGenderPopup(sexPopupWindow);
                PopupWindowCompat.showAsDropDown(sexPopupWindow, mGenderLinearLayout, 0, 0, Gravity.START);
                sexPopupWindow.isShowing();
                break;
            //护龄
            case R.id.techincian_nursing_age_linearLayout:
                // Nursing-experience popup, configured by initNursingAgePopup; requests on
                // dismiss.
                TestPopupWindow testPopupWindow = new TestPopupWindow(this);
                initNursingAgePopup(testPopupWindow);
                PopupWindowCompat.showAsDropDown(testPopupWindow, mNursingAgeLinearLayout, 0, 0, Gravity.START);
                testPopupWindow.isShowing();
                selectType(false, false, false, false, false, false, false, true);
                break;
            // Sets the service-type filter to "1" and re-requests page 1 in replace mode.
            case R.id.techincian_one_to_one_radioButton:
                selectType(false, false, false, false, false, false, false, false);
                // The radio group has already checked the button by the time onClick runs, so this
                // branch mainly repaints the two buttons' text colours.
                if (mOneToOneRadioButton.isChecked()) {
                    mOneToOneRadioButton.setChecked(true);
                    mOneToOneRadioButton.setTextColor(getResources().getColor(R.color.white));
                    mOneToManyRadioButton.setTextColor(getResources().getColor(R.color.black));
                }
                yiduo = "1";
                page = 1;
                type =1;
                technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                        , 1, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
                break;
            // Same as one-to-one, but sends service type "2" and repaints the colours the other
            // way round.
            case R.id.techincian_one_to_many_radioButton:
                selectType(false, false, false, false, false, false, false, false);
                if (mOneToManyRadioButton.isChecked()) {
                    mOneToManyRadioButton.setChecked(true);
                    mOneToManyRadioButton.setTextColor(getResources().getColor(R.color.white));
                    mOneToOneRadioButton.setTextColor(getResources().getColor(R.color.black));
                }
                yiduo = "2";
                page = 1;
                type =1;
                technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                        , 1, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
                break;
            default:
                break;
        }
    }

    /**
     * Each flag sets one header's look. Rank and area use white text plus the moren_textview
     * background when true; gender, age, department and nursing age switch between #37cf6b and
     * #404040 text. For example, (false,false,true,false,false,false,false,false) highlights only
     * gender.
     */
    public void selectType(boolean rank, boolean rankLine, boolean sex, boolean age, boolean dep, boolean area, boolean areaLine, boolean nursingAge) {
        mRankTextView.setTextColor(rank ? Color.WHITE : Color.parseColor("#404040"));
        mRankLinearLayout.setBackground(rankLine ? getResources().getDrawable(R.drawable.moren_textview) : getResources().getDrawable(R.drawable.moren_textview_n));
        mGenderTextView.setTextColor(sex ? Color.parseColor("#37cf6b") : Color.parseColor("#404040"));
        mAgeTextView.setTextColor(age ? Color.parseColor("#37cf6b") : Color.parseColor("#404040"));
        mDepartmentsTextView.setTextColor(dep ? Color.parseColor("#37cf6b") : Color.parseColor("#404040"));
        mAreaTextView.setTextColor(area ? Color.WHITE : Color.parseColor("#404040"));
        mAreaLinearLayout.setBackground(areaLine ? getResources().getDrawable(R.drawable.moren_textview) : getResources().getDrawable(R.drawable.moren_textview_n));
        mNursingAgeTextView.setTextColor(nursingAge ? Color.parseColor("#37cf6b") : Color.parseColor("#404040"));
    }

    /*
     * 选择区域
     * */
    private class AreaListCallback implements ICoreInfe<Data<List<HuGongZuCe>>> {

        /**
         * Only status "1" is accepted; the tree is stored for index lookups in the picker callback
         * and also handed to the picker for display.
         */
        @Override
        public void success(Data<List<HuGongZuCe>> listData) {
            // Any other status shows the server's message and leaves areaList as it was.
            if (listData.getStatus().equals("1")) {
                areaList = listData.getData();
                areaPickerView.addItem(areaList);
            } else {
                ToastUtils.showShort(listData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Network or parsing failure leaves the area picker empty; a later area pick would
            // then look up a null areaList.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /*
     * 选择科室
     * */
    private class HospitalListCallback implements ICoreInfe<Data<List<Hospital>>> {

        @Override
        public void success(Data<List<Hospital>> listData) {
            // On success, hospitalList and the picker receive the same list, so the picker's
            // indexes match hospitalList.
            if (listData.getStatus().equals("1")) {
                hospitalList = listData.getData();
                ksAreaPickerView.addItem(hospitalList);
            } else {
                ToastUtils.showShort(listData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //获取护工列表
    private class LieBiao implements ICoreInfe<Data<List<YuYueHuGong>>> {

        /**
         * Handles every list response; the page and type values read here are those at response
         * time, not at request time.
         */
        @Override
        public void success(Data<List<YuYueHuGong>> listData) {
            if (listData.getStatus().equals("1")) {
                // Switches back from any empty view shown by an earlier status "2" response.
                mStatusLayout.showContent();
                technicianList = listData.getData();
                // Type 1 is set by every filter change and by refresh; type 2 only by load-more.
                if (type ==1){
                    yuYueHuGongLieBiaoAdapter.addAll(technicianList);
                    yuYueHuGongLieBiaoAdapter.notifyDataSetChanged();
                } else if (type ==2){
                    yuYueHuGongLieBiaoAdapter.add(technicianList);
                    yuYueHuGongLieBiaoAdapter.notifyDataSetChanged();
                }
            } else if (listData.getStatus().equals("2")) {
                //加载更多没有数据时回退页码
                if (page != 1 && technicianList != null && technicianList.size() > 0) {
                    // Status "2" past the first page, with the previous page non-empty, counts as
                    // "no more data". For example, page 3 returns "2", page drops back to 2, and
                    // the list keeps what it has.
                    yuYueHuGongLieBiaoAdapter.notifyDataSetChanged();
                    page = page - 1;
                    return;
                }
                // On the first page, status "2" installs and shows MyStatusView as the empty view
                // when the filter check passes.
                if (page ==1){
                    if (age != "" || gender != "" ||rank != ""|| nursingAge != ""||yiduo != ""||
                            !(mAgeTextView.equals("地区"))|| !(mDepartmentsTextView.equals("科室"))){
                        MyStatusView myStatusView = new MyStatusView(TechnicianActivity.this);
                        mStatusLayout.setStatusView(myStatusView);
                        mStatusLayout.showEmpty();
                    }
                } else {
                    // Reached when page is above 1 but the last stored page was null or empty.
                    ToastUtils.showShort(listData.getMsg());
                }
            } else {
                // Statuses other than "1" and "2" only show the server's message; the list is left
                // unchanged.
                ToastUtils.showShort(listData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Created in initView and used by the adapter's row click listener.
     */
    private TianJianShouChang_QuxiaoShouChangPresenter tianJianShouChang_quxiaoShouChangPresenter;
    /**
     * Adapter position of the most recently tapped collect control.
     */
    private int collectPosition;
    private class CollectCallback implements ICoreInfe<Data> {
        /**
         * Updates only the tapped row's collection_count instead of reloading the list.
         */
        @Override
        public void success(Data data) {
            //刷新列表
            YuYueHuGong yuYueHuGong = yuYueHuGongLieBiaoAdapter.getList().get(collectPosition);
            //取消闪烁
            ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            // Looks only at the first character of the payload's string form: "2" sets
            // collection_count to 0, anything else sets it to 1.
            if (String.valueOf(data.getData()).substring(0, 1).equals("2")) {
                yuYueHuGong.setCollection_count(0);
            } else {
                yuYueHuGong.setCollection_count(1);
            }
            // Rebinds just this row; change animations were switched off above, and they stay off
            // for later updates too.
            yuYueHuGongLieBiaoAdapter.notifyItemChanged(collectPosition);
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    //初始化选择年龄布局
    private void initAgePopup(NianLingPopupWindow popupWindow) {
        // Marks the option whose text matches the current age label (the first match only), and
        // binds each option to an age code from "1" to "9", or to "" for the no-limit option.
        View contentView = popupWindow.getContentView();
        TextView age1 = contentView.findViewById(R.id.age1);
        TextView age2 = contentView.findViewById(R.id.age2);
        TextView age3 = contentView.findViewById(R.id.age3);
        TextView age4 = contentView.findViewById(R.id.age4);
        TextView age5 = contentView.findViewById(R.id.age5);
        TextView age6 = contentView.findViewById(R.id.age6);
        TextView age7 = contentView.findViewById(R.id.age7);
        TextView age8 = contentView.findViewById(R.id.age8);
        TextView age9 = contentView.findViewById(R.id.age9);
        TextView buxian = contentView.findViewById(R.id.agebuxian);
        if (mAgeTextView.getText().toString().equals(age1.getText().toString())) {
            age1.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mAgeTextView.getText().toString().equals(age2.getText().toString())) {
            age2.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mAgeTextView.getText().toString().equals(age3.getText().toString())) {
            age3.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mAgeTextView.getText().toString().equals(age4.getText().toString())) {
            age4.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mAgeTextView.getText().toString().equals(age5.getText().toString())) {
            age5.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mAgeTextView.getText().toString().equals(age6.getText().toString())) {
            age6.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mAgeTextView.getText().toString().equals(age7.getText().toString())) {
            age7.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mAgeTextView.getText().toString().equals(age8.getText().toString())) {
            age8.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mAgeTextView.getText().toString().equals(age9.getText().toString())) {
            age9.setTextColor(Color.parseColor("#37cf6b"));
        }
        age1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option sends its position as the code (age1 sends "1", age9 sends "9"),
                // while the label shows the option's own text.
                age = "1";
                mAgeTextView.setText(age1.getText().toString());
                popupWindow.dismiss();
            }
        });
        age2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age = "2";
                mAgeTextView.setText(age2.getText().toString());
                popupWindow.dismiss();
            }
        });
        age3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age = "3";
                mAgeTextView.setText(age3.getText().toString());
                popupWindow.dismiss();
            }
        });
        age4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age = "4";
                mAgeTextView.setText(age4.getText().toString());
                popupWindow.dismiss();
            }
        });
        age5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age = "5";
                mAgeTextView.setText(age5.getText().toString());
                popupWindow.dismiss();
            }
        });
        age6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age = "6";
                mAgeTextView.setText(age6.getText().toString());
                popupWindow.dismiss();
            }
        });
        age7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age = "7";
                mAgeTextView.setText(age7.getText().toString());
                popupWindow.dismiss();
            }
        });
        age8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age = "8";
                mAgeTextView.setText(age8.getText().toString());
                popupWindow.dismiss();
            }
        });
        age9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age = "9";
                mAgeTextView.setText(age9.getText().toString());
                popupWindow.dismiss();
            }
        });
        buxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the age filter and restores the placeholder label.
                age = "";
                mAgeTextView.setText("年龄");
                popupWindow.dismiss();
            }
        });
        // The list request sits in the dismiss listener, so closing the popup without choosing,
        // for example by tapping outside, still reloads page 1 with unchanged filters.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                page = 1;
                type = 1;
                technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                        , 1, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
            }
        });
    }

    //选择护理资历布局
    private void initNursingAgePopup(PopupWindow popupWindow) {
        // Same pattern as the age popup, with seven options mapped to nursing-experience codes "1"
        // to "7" and no clearing option.
        View contentView = popupWindow.getContentView();
        TextView yi = contentView.findViewById(R.id.yi);
        TextView er = contentView.findViewById(R.id.er);
        TextView san = contentView.findViewById(R.id.san);
        TextView si = contentView.findViewById(R.id.si);
        TextView wu = contentView.findViewById(R.id.wu);
        TextView liu = contentView.findViewById(R.id.liu);
        TextView qi = contentView.findViewById(R.id.qi);
        // Highlights the option whose text equals the current label, so a previous pick shows in
        // green when the popup reopens.
        if (mNursingAgeTextView.getText().toString().equals(yi.getText().toString())) {
            yi.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mNursingAgeTextView.getText().toString().equals(er.getText().toString())) {
            er.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mNursingAgeTextView.getText().toString().equals(san.getText().toString())) {
            san.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mNursingAgeTextView.getText().toString().equals(si.getText().toString())) {
            si.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mNursingAgeTextView.getText().toString().equals(wu.getText().toString())) {
            wu.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mNursingAgeTextView.getText().toString().equals(liu.getText().toString())) {
            liu.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mNursingAgeTextView.getText().toString().equals(qi.getText().toString())) {
            qi.setTextColor(Color.parseColor("#37cf6b"));
        }
        yi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Code sent as nursingAge; the header label copies the option's text.
                nursingAge = "1";
                mNursingAgeTextView.setText(yi.getText().toString());
                popupWindow.dismiss();
            }

        });
        er.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nursingAge = "2";
                mNursingAgeTextView.setText(er.getText().toString());
                popupWindow.dismiss();
            }

        });
        san.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nursingAge = "3";
                mNursingAgeTextView.setText(san.getText().toString());
                popupWindow.dismiss();
            }

        });
        si.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nursingAge = "4";
                mNursingAgeTextView.setText(si.getText().toString());
                popupWindow.dismiss();
            }

        });
        wu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nursingAge = "5";
                mNursingAgeTextView.setText(wu.getText().toString());
                popupWindow.dismiss();
            }

        });
        liu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nursingAge = "6";
                mNursingAgeTextView.setText(liu.getText().toString());
                popupWindow.dismiss();
            }

        });
        qi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nursingAge = "7";
                mNursingAgeTextView.setText(qi.getText().toString());
                popupWindow.dismiss();
            }

        });
        // Reloads page 1 on any dismissal, whether or not an option was tapped.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                page = 1;
                type = 1;
                technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                        , 1, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
            }
        });
    }

    //选择性别布局
    private void initGenderPopup(SexPopupWindow popupWindow) {
        // Maps male to "1", female to "2" and no-limit to "". The labels are fixed strings, so the
        // highlight check below matches only when the option text equals them.
        View contentView = popupWindow.getContentView();
        TextView man = contentView.findViewById(R.id.nan);
        TextView woman = contentView.findViewById(R.id.nv);
        TextView buxian = contentView.findViewById(R.id.buxian);
        // Compares the header label with each option's text to mark the current gender green.
        if (mGenderTextView.getText().toString().equals(man.getText().toString())) {
            man.setTextColor(Color.parseColor("#37cf6b"));
        } else if (mGenderTextView.getText().toString().equals(woman.getText().toString())) {
            woman.setTextColor(Color.parseColor("#37cf6b"));
        }
        man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "1" is male, as the gender field's comment states; the label is set to a fixed
                // string rather than to the option text.
                gender = "1";
                mGenderTextView.setText("男护士");
                popupWindow.dismiss();
            }

        });
        woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender = "2";
                mGenderTextView.setText("女护士");
                popupWindow.dismiss();
            }

        });
        buxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the gender filter; the request still runs from the dismiss listener
                // below.
                gender = "";
                mGenderTextView.setText("性别");
                popupWindow.dismiss();
            }

        });
        // Same reload-on-dismiss as the other popups.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                page = 1;
                type = 1;
                technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                        , 1, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
            }
        });
    }

    //选择级别布局
    class MyRank implements ICoreInfe<Data<List<RankBean>>> {

        /**
         * Turns the response into a List<RankBean> by serializing it with ChangeStringUtil, taking
         * the "data" field through org.json, and parsing that with fastjson's TypeReference. If
         * the JSON step throws, rankList keeps its previous value and the popup is still shown.
         */
        @Override
        public void success(Data<List<RankBean>> listData) {
            if (listData.getStatus().equals("1")) {
                try {
                    String json = ChangeStringUtil.beanToString(listData);
                    JSONObject jobj = new JSONObject(json);
                    String data = jobj.getString("data");
                    rankList = JSON.parseObject(data, new TypeReference<List<RankBean>>() {
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Created only after a successful rank load, so jibie always sees the rankList
                // from this or an earlier response.
                JiBiePopupWindow popupWindow = new JiBiePopupWindow(TechnicianActivity.this);
                //初始化您的布局
                jibie(popupWindow);
                //显示
                PopupWindowCompat.showAsDropDown(popupWindow, mRankLinearLayout, 0, 0, Gravity.START);
                popupWindow.isShowing();
            } else {
                ToastUtils.showShort(listData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    //选择级别设置适配器
    private void jibie(JiBiePopupWindow popupWindow) {
        // Shows ranks in a three-column grid; the adapter also receives mRankTextView.
        View jibiePop = popupWindow.getContentView();
        RecyclerView rankRecyclerView = jibiePop.findViewById(R.id.carer_rank_recyclerView);
        RankAdapter rankAdapter = new RankAdapter(this, rankList,mRankTextView);
        // Three columns per row; the order of the items follows rankList.
        rankRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        rankRecyclerView.setAdapter(rankAdapter);
        // This popup has no dismiss listener, so the request is issued only from a rank click, and
        // dismissing without a click leaves the list unchanged.
        rankAdapter.setRankClickListener(new RankAdapter.RankClickListener() {
            @Override
            public void onClick(int position) {
                // Position 0 is treated as "no rank filter" whatever rankList[0] holds. Any other
                // position sends that entry's nr_id; for position 2, rank becomes
                // String.valueOf(rankList.get(2).getNr_id()).
                if (position ==0){
                    rank = "";
                    mRankTextView.setText("级别");
                } else {
                    rank = String.valueOf(rankList.get(position).getNr_id());
                    mRankTextView.setText(rankList.get(position).getNr_name());
                }
                page = 1;
                type = 1;
                technicianListPresenter.request(SPUtils.getInstance().getInt("uid"), SPUtils.getInstance().getString("token")
                        , 1, age, gender, provinceid, cityid, countyid, hospitalid, officeid, nursingAge, rank, yiduo, mKeyWord);
                // Dismissed after the request is issued; dismissal itself triggers nothing here.
                popupWindow.dismiss();
            }
        });
    }
}
