/*
 * Shows each product attribute as a titled row of single-choice tags and keeps a shared price view
 * in step with the SKU that matches the chosen values. The chosen value id of each row lives in
 * its productId; these ids are joined into the comma-separated selectedIds and compared with each
 * SKU's comma-separated attr_sku through containsAll, and a full match supplies the price. On
 * every tag tap the listener recomputes selectedIds, the pitch-on flags of the tapped row and the
 * selection flags of the other rows, then calls notifyDataSetChanged so onBindViewHolder rebuilds
 * every tag list from those flags. Callers read the outcome through initConfirm, getPrice and
 * getUnitPrice.
 */
package com.jalvatia.procurement.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.adapter.ProductSpecificationBean;
import com.jalvatia.procurement.adapter.ProductTagAdapter;
import com.jalvatia.procurement.bean.shangpin.ProductContBean;
import com.jalvatia.procurement.core.utils.StringUtils;
import com.jalvatia.procurement.utils.FlowTagLayout;
import com.jalvatia.procurement.utils.OnTagSelectListener;

import java.util.ArrayList;
import java.util.List;

//商品 规格适配器
public class ProductSpecificationAdapter extends RecyclerView.Adapter<ProductSpecificationAdapter.MyHolder> {
    private Context mContext;
    private List<ProductContBean.ProductAttributesBean> list;
    /**
     * SKUs, each with an attr_sku id list and a sku_price; they are searched linearly on every
     * tap.
     */
    private List<ProductContBean.ProAttrSkuBean> proAttrSkuBeans;
    /**
     * Shared with the caller's screen: its starting text becomes initialPrice, and every full SKU
     * match rewrites it.
     */
    private TextView mPriceTextView;
    /**
     * mUnitPrice holds the price without the currency sign for getUnitPrice; mAttrSkuId keeps the
     * last SKU id found by initConfirm.
     */
    private String mUnitPrice,mAttrSkuId;

    public ProductSpecificationAdapter(Context mContext,List<ProductContBean.ProductAttributesBean> list,List<ProductContBean.ProAttrSkuBean> proAttrSkuBeans,TextView mPriceTextView){
        this.mContext = mContext;
        this.list = list;
        this.proAttrSkuBeans = proAttrSkuBeans;
        this.mPriceTextView = mPriceTextView;
        // Read before anything changes the view, so the caller's original price text is kept for
        // the case with no selection.
        this.initialPrice = mPriceTextView.getText().toString();
        // Field initializers have already run, so selectedIds starts as "" here; rows with a
        // preset nonzero productId are appended as "id,", e.g. ids 3 and 7 give "3,7,".
        for(int i = 0;i<list.size();i++){
            if(list.get(i).getProductId() != 0 && !containsId(selectedIds, list.get(i).getProductId())){//选中的id
                if (StringUtils.isEmpty(String.valueOf(selectedIds))) {
                    selectedIds = list.get(i).getProductId() + ",";
                } else {
                    selectedIds = selectedIds + list.get(i).getProductId() + ",";
                }
            }
        }
        if (StringUtils.isEmpty(selectedIds)) { // 判断是否选择属性
            // Drops the first character of the starting text, e.g. "￥12.5" becomes "12.5"; this
            // expects the view to hold at least one character.
            mUnitPrice = initialPrice.substring(1,initialPrice.length());
            mPriceTextView.setText(initialPrice);
        } else {
            // String.split discards trailing empty strings, so "3,7," yields ["3","7"]; every SKU
            // whose attr_sku holds all of them rewrites the price, and the last match wins.
            for (int i = 0; i < proAttrSkuBeans.size(); i++) {
                attr_sku = proAttrSkuBeans.get(i).getAttr_sku();//商品规格库存里的SKU属性
                boolean isEqual = containsAll(attr_sku.split(","), selectedIds.split(","));//判断商品未点亮之间的商品属性id和商品SKU属性是否相同
                if (isEqual) {//根据id价格
                    mUnitPrice = proAttrSkuBeans.get(i).getSku_price();
                    mPriceTextView.setText("￥" + mUnitPrice);
                }
            }
        }

    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_specificatin,viewGroup,false);
        return new MyHolder(view);
    }

    /**
     * A single field shared by all rows; each bind overwrites it with the adapter that bind
     * creates.
     */
    private ProductTagAdapter tagAdapter;
    @Override
    public void onBindViewHolder( @NonNull MyHolder myHolder, final int position) {
        myHolder.mTitleTextView.setText(list.get(position).getName());
        // Any SKU listing a value's id marks that value with setSelection(true) and records the id
        // in sele. Once an id is in sele this loop no longer touches its flag, and sele is never
        // cleared, so flags set later by the tap listener stay in place for it.
        for(int j = 0;j<list.get(position).getValues().size();j++){
            ProductSpecificationBean bean = new ProductSpecificationBean();
            bean.setName(list.get(position).getValues().get(j).getValue());
            //for循环获取商品规格库存里的SKU属性判断是否点亮
            for(int m = 0;m<proAttrSkuBeans.size();m++){
                int mID = list.get(position).getValues().get(j).getId();//第一个属性点亮
                if(containsId(proAttrSkuBeans.get(m).getAttr_sku(), mID)){
                    if (!containsId(sele, mID)) {
                        list.get(position).getValues().get(j).setSelection(true);//第一个属性是否选中
                        sele = sele + mID + ",";
                    }
                }else{
                    if (!containsId(sele, mID)) {
                        list.get(position).getValues().get(j).setSelection(false);//第一个属性是否选中
                    }
                }
            }
            // This block sits inside the value loop, so the row's tag layout is reset and refilled
            // once per value; the adapter from the last pass, holding all the row's values, is the
            // one that remains.
            tagAdapter = new ProductTagAdapter(mContext);//根据商品规格库存里的属性判断是否禁用属性
            myHolder.mFlowTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);//单选
            myHolder.mFlowTagLayout.setAdapter(tagAdapter);
            myHolder.mFlowTagLayout.clearAllOption();
            tagAdapter.onlyAddAll(list.get(position).getValues());
        }
        // selecteds holds tag indices within this row; selecteds.get(0) is read at once, so the
        // code relies on the layout reporting at least one index.
        myHolder.mFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selecteds) {
                //判断商品属性是否已选中
                ids ="";
                isCancel = true;
                // A tap on a value that is already pitched on counts as a cancel: its id goes into
                // ids, its flag is cleared, selecteds is emptied and isCancel becomes false, so
                // isCancel false means this tap deselected a value.
                if(list.get(position).getValues().get(selecteds.get(0)).isPitchOn()){//是否根据商品规格库存里的SKU属性判断是否禁用属性
                    //取消选中
                    ids = String.valueOf(list.get(position).getValues().get(selecteds.get(0)).getId());
                    list.get(position).getValues().get(selecteds.get(0)).setPitchOn(false);//第一个属性是否选中
                    selecteds = new ArrayList<>();
                    isCancel = false;
                }
                // product stores the chosen index in this row or -1, and productId stores the
                // chosen value id or 0; the rest of the class treats productId 0 as nothing
                // chosen.
                if (selecteds.size() > 0) {//商品id不为空
                   list.get(position).setProduct(selecteds.get(0));
                } else {
                    list.get(position).setProduct(-1);
                    //商品id为空
                }
                if (list.get(position).getProduct() != -1) {
                    list.get(position).setProductId(list.get(position).getValues().get(list.get(position).getProduct()).getId());
                    //选项已选择
                } else {
                    list.get(position).setProductId(0);
                    //选项没选
                }
                // Rebuilt from every row's productId, e.g. rows holding 3 and 7 give "3,7" once
                // the trailing comma is cut; with nothing chosen it stays "".
                selectedIds = "";
                attrStr = "";
                mSele = "";
                for(int i = 0;i<list.size();i++){
                    if(list.get(i).getProductId() != 0){//选中的id
                        if (StringUtils.isEmpty(String.valueOf(selectedIds))) {
                            selectedIds = list.get(i).getProductId() + ",";
                        } else {
                            selectedIds = selectedIds + list.get(i).getProductId() + ",";
                        }
                    }
                }
                if (selectedIds != "") {
                    selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
                }
                // isEqual means the SKU contains every chosen id, and isEqual2 means it contains
                // the id just cancelled. "".split(",") yields one empty string, which containsAll
                // finds only if attr_sku has an empty entry, so with no choice left isEqual is
                // normally false.
                for(int i = 0;i<proAttrSkuBeans.size();i++){
                    attr_sku = proAttrSkuBeans.get(i).getAttr_sku();//商品规格库存里的SKU属性
                    boolean isEqual = containsAll(attr_sku.split(","), selectedIds.split(","));//判断商品所有商品属性id和商品SKU属性是否相同
                    boolean isEqual2 = containsAll(attr_sku.split(","), ids.split(","));//判断商品点亮商品属性id和商品SKU属性是否相同
                    // A SKU that fits the selection, or after a cancel contains the cancelled id,
                    // sets the price only when it fully fits, and it always adds its ids to
                    // attrStr, which grows across SKUs during this tap.
                    if(isEqual || (isEqual2 && !isCancel)){
                        if(isEqual){
                            mPriceTextView.setText("￥"+proAttrSkuBeans.get(i).getSku_price());
                            mUnitPrice = proAttrSkuBeans.get(i).getSku_price();
                        }
                        attrStr = attrStr + attr_sku + ",";
                        // Values in other rows get setSelection(true) when any fitting SKU so far
                        // lists them; mSele, reset on each tap, stops a later check from turning
                        // an already flagged value back to false.
                        for(int j = 0;j<list.size();j++){//默认选中
                            if(j != position){
                                for(int m = 0;m<list.get(j).getValues().size();m++){
                                    int mID = list.get(j).getValues().get(m).getId();
                                    for(int n = 0;n<attrStr.length();n++){
                                        if(containsId(attrStr, mID)){
                                            if (!containsId(mSele, mID)) {
                                                list.get(j).getValues().get(m).setSelection(true);
                                                mSele = mSele + mID + ",";
                                            }
                                        }else{
                                            if (!containsId(mSele, mID)) {
                                                list.get(j).getValues().get(m).setSelection(false);
                                            }
                                        }
                                    }
                                }
                            }else{
                                // Reached only when the tapped row was cancelled and this SKU
                                // still fits, so that row's flags are taken from this SKU's
                                // attr_sku.
                                if(isEqual && selecteds.size() == 0){//取消
                                    initUnSelector(j);
                                }
                            }
                        }
                    }else{
                        // pos concatenates the indices of selected rows without separators, e.g.
                        // rows 0 and 2 give "02"; its length equals the count of selected rows,
                        // and contains() matches rows exactly only while indices stay below 10.
                        String pos = "";
                        for(int j = 0;j<list.size();j++){//已选属性的位置
                            if(list.get(j).getProduct() != -1){
                                if(pos == ""){
                                    pos = j+"";
                                }else{
                                    pos = pos+j;
                                }
                            }
                        }
                        //一种属性情况取消。
                        if(selecteds.size() == 0){
                            // Only a cancel reaches this loop. If all rows but one are selected,
                            // the rows outside pos are reflagged from this SKU; otherwise the
                            // selected rows are; with none selected, every other row is. mSele
                            // makes the flags accumulate across SKUs.
                            for(int j = 0;j<list.size();j++){//默认选中
                                if(j != position){
                                    if(pos.length() > 0){
                                        if(pos.length() == list.size()-1){
                                            if(!pos.contains(String.valueOf(j))){
                                                initUnSelector(j);//默认选中
                                            }
                                        }else{
                                            if(pos.contains(String.valueOf(j))){
                                                initUnSelector(j);//默认选中
                                            }
                                        }
                                    }else{
                                        initUnSelector(j);//默认选中
                                    }
                                }else{
                                    if(isEqual){//取消
                                        initUnSelector(j);
                                    }
                                }

                            }
                        }

                    }
                }


                // The tapped row's pitch-on flag is set exactly for the value whose id is in
                // selectedIds, then notifyDataSetChanged rebinds all rows so the tag lists show
                // the new flags.
                for(int m = 0;m<list.get(position).getValues().size();m++){
                    int mID = list.get(position).getValues().get(m).getId();//第一个属性点亮
                    if(containsId(selectedIds, mID)){
                        list.get(position).getValues().get(m).setPitchOn(true);//第一个属性是否选中
                    }else{
                        list.get(position).getValues().get(m).setPitchOn(false);//第一个属性是否选中
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * True unless the current tap deselected a value.
     */
    private boolean isCancel;
    /**
     * ids holds the id deselected by this tap or ""; attr_sku is the SKU last examined, which
     * initUnSelector reads; sele collects ids flagged at bind time; mSele collects ids flagged
     * during one tap.
     */
    private String attr_sku,ids,sele = "",selectedIds ="",mSele;
    /**
     * Flags each value of row pos by whether the attr_sku field lists its id, with mSele keeping
     * values already set true during this tap; it depends on the tap listener having assigned
     * attr_sku and mSele first.
     */
    public void initUnSelector(int pos){
        for(int m = 0;m<list.get(pos).getValues().size();m++){
            int mID = list.get(pos).getValues().get(m).getId();
            if(containsId(attr_sku, mID)){
                if (!containsId(mSele, mID)) {
                    list.get(pos).getValues().get(m).setSelection(true);
                    mSele = mSele + mID + ",";
                }
            }else{
                if (!containsId(mSele, mID)) {
                    list.get(pos).getValues().get(m).setSelection(false);
                }
            }
        }
    }
    private final String initialPrice;
    private String attrStr="";
    //判断属性是否全部选择
    public String initConfirm(){
        // Returns "请选择" plus the name of the first row whose productId is 0; otherwise it returns,
        // as text, the id of the last SKU containing all chosen ids, so callers must tell the
        // prompt apart from an id.
        for(int i = 0;i<list.size();i++){
            if(list.get(i).getProductId() == 0){
                return "请选择"+list.get(i).getName();
            }
        }
        // selectedIds is "" only when no tap has happened and no row was preset, so it is rebuilt
        // from the pitch-on flags; the substring assumes at least one value is pitched on.
        if(selectedIds.equals("")){
            for(int i = 0;i<list.size();i++){
                for(int j = 0;j<list.get(i).getValues().size();j++){
                    if(list.get(i).getValues().get(j).isPitchOn()){
                        if (selectedIds.equals("")) {
                            selectedIds = list.get(i).getValues().get(j).getId() + ",";
                        } else {
                            selectedIds = selectedIds + list.get(i).getValues().get(j).getId() + ",";
                        }
                    }
                }
            }
            selectedIds = selectedIds.substring(0, selectedIds.length() - 1);
        }
        // If no SKU fits, the earlier mAttrSkuId is returned, which is null before any match.
        for (int i = 0; i < proAttrSkuBeans.size(); i++) {

            boolean isEqual = containsAll(proAttrSkuBeans.get(i).getAttr_sku().split(","), selectedIds.split(","));

            if (isEqual) {
                mAttrSkuId = String.valueOf(proAttrSkuBeans.get(i).getId());
            }
        }
        return mAttrSkuId;
    }

    /**
     * Returns the displayed text including the currency sign, unlike getUnitPrice.
     */
    public String getPrice(){
        return  mPriceTextView.getText().toString();
    }


    /**
     * Text in mUnitPrice that is not a number makes Float.valueOf throw NumberFormatException.
     */
    public Float getUnitPrice(){
        return Float.valueOf(mUnitPrice);
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        private TextView mTitleTextView;
        private FlowTagLayout mFlowTagLayout;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTextView = itemView.findViewById(R.id.product_specification_title_textView);
            mFlowTagLayout = itemView.findViewById(R.id.product_specification_flowTagLayout);
        }
    }

    //逗号分隔的id串中是否有该id
    private boolean containsId(String ids, int id) {
        // Wrapping both sides in commas matches whole ids only: for "3,12," the id 12 is found in
        // ",3,12,," but the id 1 is not.
        return ("," + ids + ",").contains("," + id + ",");
    }

    /**
     * True when every string in strString occurs in strs, found by linear search with compareTo;
     * e.g. strs ["3","7","12"] with ["3","7"] is true, with ["3","9"] false at "9"; an empty
     * strString gives true.
     */
    public boolean containsAll(String strs[], String strString[]) {
        int i = 0;
        int j;
        for (; i < strString.length; i++) {
            for (j = 0; j < strs.length && strString[i].compareTo(strs[j]) != 0; j++)
                ;
            if (j == strs.length)// 遍历整个strs字符串都没找到相同的字符
            {
                return false;
            }
        }
        return true;
    }
}
