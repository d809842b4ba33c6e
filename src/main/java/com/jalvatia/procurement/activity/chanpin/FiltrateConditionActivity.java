/*
 * Builds a filter panel for a product list: a category picker plus a minimum and maximum price,
 * whose results are posted over EventBus as a Filtrate. The constructor fetches the categories
 * under the starting category through FiltrateConditionPresenter, and each response comes back to
 * MyFiltrateCondition, which hands the parsed bean to initAdapter. The first response fills a
 * three-column grid. A grid tap in non-rent mode sets the shared flag is to 2, so later responses
 * build a stacked list of sub-category levels in listBeans instead. Reset and confirm each post
 * the same Filtrate instance, with the chosen cat_id, prices, rent flag and a confirm flag.
 */
package com.jalvatia.procurement.activity.chanpin;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.shangpinadapter.ClassifyAdapter;
import com.jalvatia.procurement.adapter.shangpinadapter.FiltrateConditionAdapter;
import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.shangpin.Filtrate;
import com.jalvatia.procurement.bean.shangpin.FiltrateConditionBean;
import com.jalvatia.procurement.core.exception.ApiException;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.face.ICoreInfe;
import com.jalvatia.procurement.presenter.shangpin.FiltrateConditionPresenter;
import com.jalvatia.procurement.utils.ChangeStringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class FiltrateConditionActivity extends RelativeLayout implements View.OnClickListener {
    private EditText mFloorPriceEditText;
    private EditText mPeakPriceEditText;
    private TextView mPart;
    private View mPartView;
    private android.content.Context context;
    /**
     * True only after confirm posted a filter; isConfirm() uses it to decide whether unconfirmed
     * edits should be cleared.
     */
    private boolean isConfirm = false;
    /**
     * isLow and isHigh track whether each price box has any text; isPrice() combines them.
     */
    private boolean isLow = false;
    private boolean isHigh = false;
    private boolean isPrice = false;

    private RecyclerView mPartRecyclerView;
    private RecyclerView recyclerView;
    private FiltrateConditionAdapter adapter;
    private ClassifyAdapter classifyAdapter;
    /**
     * Number of levels currently held in listBeans; it is raised when a level is appended and
     * lowered for each level trimmed off.
     */
    private int level;
    private Filtrate filtrate = new Filtrate();
    private LinearLayout linearLayout;
    /**
     * Mode passed by the caller: 2 selects rent mode (is_rent 1), which hides linearLayout and
     * keeps the category picker to the single grid.
     */
    private int isPage;
    /**
     * Zero until a category tap sets it to 2; while 2, responses go to the stacked level list and
     * the part header is no longer toggled.
     */
    private int is;
    private List<FiltrateConditionBean> listBeans = new ArrayList<>();
    /**
     * Index of the level the last stacked-list tap came from; levels below it are dropped when the
     * next response arrives.
     */
    private int position;
    /**
     * 1 when the current request came from the top grid, 2 when it came from the stacked list;
     * decides whether an empty result clears every level.
     */
    private int isPart;
    private FiltrateConditionBean beans;
    /**
     * Category sent with confirm; it starts as catid and follows each tap, while catid stays fixed
     * and is what reset restores.
     */
    private int cat_id;
    private int is_rent;
    private final int catid;

    public FiltrateConditionActivity(android.content.Context context, int isPage, int catid) {
        super(context);
        this.isPage = isPage;
        this.context = context;
        inflateView();
        // The presenter is local, so each request gets a new presenter, and all of them report to
        // a new MyFiltrateCondition sharing this view's fields.
        FiltrateConditionPresenter filtrateConditionPresenter = new FiltrateConditionPresenter(new MyFiltrateCondition());
        if (isPage == 2) {
            is_rent = 1;
        } else {
            is_rent = 0;
        }
        this.catid = catid;
        this.cat_id = catid;
        filtrateConditionPresenter.request(catid, is_rent);
        initListener();
        isPrice();


    }

    /**
     * Receives presenter results; status "1" and "2" both carry a category bean and differ only in
     * whether the part header is shown or hidden, and any other status shows the server message.
     */
    class MyFiltrateCondition implements ICoreInfe<Data<FiltrateConditionBean>> {
        @Override
        public void success(Data<FiltrateConditionBean> filtrateConditionBeanData) {
            if (filtrateConditionBeanData.getStatus().equals("1")) {
                try {
                    // The bean is written back to JSON and its "data" member re-parsed with
                    // fastjson into FiltrateConditionBean; any parse failure is caught and only
                    // printed, leaving the panel unchanged.
                    String beanToString = ChangeStringUtil.beanToString(filtrateConditionBeanData);
                    JSONObject jsonObject = new JSONObject(beanToString);
                    String data = jsonObject.getString("data");
                    beans = JSON.parseObject(data, new TypeReference<FiltrateConditionBean>() {
                    });
                    initAdapter(beans);
                    if (is != 2) {
                        mPart.setVisibility(VISIBLE);
                        mPartView.setVisibility(VISIBLE);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (filtrateConditionBeanData.getStatus().equals("2")) {
                try {
                    if (is != 2) {
                        mPart.setVisibility(GONE);
                        mPartView.setVisibility(GONE);
                    }
                    String beanToString = ChangeStringUtil.beanToString(filtrateConditionBeanData);
                    JSONObject jsonObject = new JSONObject(beanToString);
                    String data = jsonObject.getString("data");
                    FiltrateConditionBean jsonBean = JSON.parseObject(data, new TypeReference<FiltrateConditionBean>() {
                    });
                    initAdapter(jsonBean);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort(filtrateConditionBeanData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }


    /**
     * Keeps isLow and isHigh in step with the two price boxes as the user types, re-evaluating
     * isPrice after every change.
     */
    private void initListener() {
        mFloorPriceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    isLow = true;
                } else {
                    isLow = false;
                }
                isPrice();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mPeakPriceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    isHigh = true;
                } else {
                    isHigh = false;
                }
                isPrice();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void inflateView() {
        View view = View.inflate(getContext(), R.layout.activity_filtrate_condition, this);
        mPartRecyclerView = view.findViewById(R.id.filtrate_condition_part_recyclerView);
        mFloorPriceEditText = view.findViewById(R.id.filtrate_condition_floor_price_editText);
        mPeakPriceEditText = view.findViewById(R.id.filtrate_condition_peak_price_editText);
        TextView mResetTextView = view.findViewById(R.id.filtrate_condition_reset_textView);
        TextView mConfirmTextView = view.findViewById(R.id.filtrate_condition_confirm_textView);
        linearLayout = view.findViewById(R.id.filtrate_condition_linearLayout);
        recyclerView = view.findViewById(R.id.filtrate_condition_recyclerView);
        mPart = view.findViewById(R.id.filtrate_condition_part);
        mPartView = view.findViewById(R.id.filtrate_condition_part_view);
        mConfirmTextView.setOnClickListener(this);
        mResetTextView.setOnClickListener(this);
    }

    /**
     * Shows one category response: as the top grid when no category has been tapped yet, otherwise
     * as a new level in the stacked list.
     */
    private void initAdapter(FiltrateConditionBean mFiltrateConditionBean) {
        if (isPage == 2) {
            linearLayout.setVisibility(GONE);
        }
        if (this.is == 2) {
            // A tapped category with children adds a level. Levels after the tapped one are
            // removed first; the loop stops at index 1, so level 0 is never removed here. Example:
            // three levels (0, 1, 2) with a tap on level 0 gives position 0, so indices 2 and 1
            // go, level drops from 3 to 1, then the new level makes it 2.
            if (mFiltrateConditionBean.getCate_list().size() > 0) {
                if (position != listBeans.size() - 1) {
                    for (int i = listBeans.size() - 1; i > 0; i--) {
                        if (i > position) {
                            listBeans.remove(i);
                            level--;
                        }
                    }
                }
                level++;
                mFiltrateConditionBean.setType(level);
                listBeans.add(mFiltrateConditionBean);
                // A new ClassifyAdapter over listBeans is built on each new level, and its tap
                // listener is reattached each time.
                classifyAdapter = new ClassifyAdapter(context, listBeans);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(classifyAdapter);
                classifyAdapter.setClassifyTitleClickListener(new ClassifyAdapter.classifyTitleClickListener() {
                    @Override
                    public void OnClick(int groupPosition, int childPosition) {
                        is = 2;
                        // Remembering the tapped group lets the next response trim the deeper
                        // levels before adding its own.
                        position = groupPosition;
                        isPart = 2;
                        FiltrateConditionPresenter filtrateConditionPresenter = new FiltrateConditionPresenter(new MyFiltrateCondition());
                        filtrateConditionPresenter.request(listBeans.get(groupPosition).getCate_list().get(childPosition).getCat_id(), is_rent);
                        // The tapped child's id becomes the category that confirm will post.
                        cat_id = listBeans.get(groupPosition).getCate_list().get(childPosition).getCat_id();
                    }
                });
            } else {
                // A tapped category with no children adds nothing; deeper levels are still trimmed
                // so the list ends at the tapped level.
                if (position != listBeans.size() - 1) {
                    for (int i = listBeans.size() - 1; i > 0; i--) {
                        if (i > position) {
                            listBeans.remove(i);
                            level--;
                            classifyAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // A leaf picked from the top grid leaves no sub-levels, so the stacked list is
                // emptied and the level count reset.
                if (isPart == 1) {
                    if (mFiltrateConditionBean.getCate_list().size() <= 0) {
                        listBeans.clear();
                        level = 0;
                        classifyAdapter.notifyDataSetChanged();
                    }

                }
            }
        } else {
            // Top level: categories in a three-column grid; a tap marks the selection and sets
            // cat_id in both modes.
            adapter = new FiltrateConditionAdapter(context, mFiltrateConditionBean);
            GridLayoutManager mGridLayoutManager = new GridLayoutManager(context, 3);
            mPartRecyclerView.setLayoutManager(mGridLayoutManager);
            mPartRecyclerView.setAdapter(adapter);
            adapter.setTitleClickListener(new FiltrateConditionAdapter.titleClickListener() {
                @Override
                public void OnClick(int groupPosition, int childPosition) {
                    adapter.setSelection(childPosition);
                    cat_id = mFiltrateConditionBean.getCate_list().get(childPosition).getCat_id();
                    // Only non-rent mode drills down: it requests the tapped category's children
                    // and clears the old levels so the response starts a fresh stack.
                    if (isPage != 2) {
                        is = 2;
                        FiltrateConditionPresenter filtrateConditionPresenter = new FiltrateConditionPresenter(new MyFiltrateCondition());
                        filtrateConditionPresenter.request(mFiltrateConditionBean.getCate_list().get(childPosition).getCat_id(), is_rent);
                        listBeans.clear();
                        level = 0;
                        isPart = 1;
                    }


                }
            });
        }

    }


    /**
     * Handles the reset and confirm buttons, each posting the shared filtrate object to EventBus
     * subscribers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.filtrate_condition_reset_textView:
                // Rent mode has no stacked list, so reset only clears the grid selection and
                // prices; otherwise the levels are dropped too and both adapters are refreshed.
                if (isPage == 2) {
                    if (adapter != null) {
                        adapter.setSelection(-1);
                    }
                    mFloorPriceEditText.setText("");
                    mPeakPriceEditText.setText("");
                } else {
                    mFloorPriceEditText.setText("");
                    mPeakPriceEditText.setText("");
                    listBeans.clear();
                    level = 0;
                    if (adapter != null) {
                        adapter.setSelection(-1);
                        adapter.notifyDataSetChanged();
                    }
                    if (classifyAdapter!=null){
                        classifyAdapter.notifyDataSetChanged();
                    }
                }


                // A reset still posts a filter, with empty prices, the starting category and
                // confirm false, and cat_id returns to the starting category.
                isConfirm = false;
                filtrate.setMaxPrice("");
                filtrate.setMinPrice("");
                filtrate.setCat_id(catid);
                filtrate.setConfirm(isConfirm);
                filtrate.setRent(is_rent);
                cat_id = catid;
                EventBus.getDefault().post(filtrate);
                break;
            case R.id.filtrate_condition_confirm_textView:
                String mLowPrice = mFloorPriceEditText.getText().toString();
                String mHighPrice = mPeakPriceEditText.getText().toString();
                // Prices are compared only when both are filled; a single bound or none passes
                // unchecked and is posted as typed. Example: low "50", high "20" gives 50 > 20, so
                // a toast is shown and nothing is posted; text that Float cannot parse gets the
                // invalid-price toast instead.
                if (!"".equals(mFloorPriceEditText.getText().toString()) && !"".equals(mPeakPriceEditText.getText().toString())) {
                    try {
                        if (Float.valueOf(mLowPrice) > Float.valueOf(mHighPrice)) {
                            ToastUtils.showShort("最低价不能大于最高价");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的价格");
                        return;
                    }

                }
                isConfirm = true;
                filtrate.setMaxPrice(mHighPrice);
                filtrate.setMinPrice(mLowPrice);
                filtrate.setCat_id(cat_id);
                filtrate.setConfirm(isConfirm);
                filtrate.setRent(is_rent);
                EventBus.getDefault().post(filtrate);
                break;


        }
    }

    /**
     * isPrice is true when both price boxes are filled or both are empty, false when only one is.
     */
    public void isPrice() {
        if (isLow && isHigh) {
            isPrice = true;
        } else if (!isLow && !isHigh) {
            isPrice = true;
        } else {
            isPrice = false;
        }
    }

    /**
     * Drops unconfirmed edits when nothing has been confirmed, and only once the grid adapter
     * exists. In rent mode a grid selection must be set before the selection and prices are
     * cleared; in other modes a selection or any price text is enough.
     */
    public void isConfirm() {
        if (!isConfirm) {
            if (isPage == 2) {
                if (adapter != null) {
                    if (adapter.getSelection() != -1) {
                        mFloorPriceEditText.setText("");
                        mPeakPriceEditText.setText("");
                        adapter.setSelection(-1);
                        isConfirm = false;
                    }
                }
            } else {
                if (adapter != null) {
                    if (adapter.getSelection() != -1 || !StringUtils.isEmpty(mFloorPriceEditText.getText().toString()) || !StringUtils.isEmpty(mPeakPriceEditText.getText().toString())) {
                        mFloorPriceEditText.setText("");
                        mPeakPriceEditText.setText("");
                        adapter.setSelection(-1);
                        isConfirm = false;
                    }
                }
            }


        }


    }
}
