/*
 * A dialog that walks the user through province, then city, then county in one single-choice
 * ListView, refilling the same adapter at each step. show() starts at the province step. Each item
 * click stores its position and moves one step deeper. A click on the third step dismisses the
 * dialog and reports all three positions through AreaPickerViewCallback, while the clear button
 * reports -1 for each. The nested data comes from addItem and the earlier choice from setSelect,
 * and showLevel reads both each time a step is drawn.
 */
package com.jalvatia.procurement.activity.diqu;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shouye.HuGongZuCe;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地区：省、市、县
 */
public class DQAreaPickerView extends Dialog {

    private AreaPickerViewCallback areaPickerViewCallback;
    private List<HuGongZuCe> addressBeans = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;
    //当前选择的省市县
    private int[] select;
    //0省 1市 2县
    private int level;
    private int provincePosition;
    private int cityPosition;

    public DQAreaPickerView(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.area_picker_view);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice);
        listView = findViewById(R.id.area_picker_listView);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first two steps keep their positions in fields because showLevel needs them
                // to reach the nested city and county lists.
                if (level == 0) {
                    provincePosition = position;
                    level = 1;
                    showLevel();
                } else if (level == 1) {
                    cityPosition = position;
                    level = 2;
                    showLevel();
                } else {
                    // Reports positions, not names; the caller maps them back through the same
                    // list it gave to addItem.
                    dismiss();
                    areaPickerViewCallback.callback(provincePosition, cityPosition, position);
                }
            }
        });
        findViewById(R.id.area_picker_clear_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // -1 at every level tells the listener the area was cleared rather than chosen.
                areaPickerViewCallback.callback(-1, -1, -1);
            }
        });
    }

    public void addItem(List<HuGongZuCe> list) {
        addressBeans = list;
    }

    public void setSelect(int... value) {
        select = value;
    }

    @Override
    public void show() {
        // Resetting the level makes each opening start from the province list, even if the last
        // session stopped at a deeper step.
        level = 0;
        showLevel();
        super.show();
    }

    private void showLevel() {
        adapter.clear();
        if (level == 0) {
            for (HuGongZuCe province : addressBeans) {
                adapter.add(province.getName());
            }
        } else if (level == 1) {
            for (HuGongZuCe.CityBean city : addressBeans.get(provincePosition).getCity()) {
                adapter.add(city.getName());
            }
        } else {
            for (HuGongZuCe.TownBean town : addressBeans.get(provincePosition).getCity().get(cityPosition).getTown()) {
                adapter.add(town.getName());
            }
        }
        // Drops the check left over from the previous step, because the rows now stand for
        // different places.
        listView.clearChoices();
        // Pre-checks the earlier choice only while the path taken matches it. With select {3,1,5},
        // tapping province 3 and then city 1 shows county 5 checked, but tapping province 4 leaves
        // the city list unchecked. select needs at least level+1 entries.
        if (select != null && (level < 1 || select[0] == provincePosition) && (level < 2 || select[1] == cityPosition)) {
            listView.setItemChecked(select[level], true);
        }
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback areaPickerViewCallback) {
        this.areaPickerViewCallback = areaPickerViewCallback;
    }

    public interface AreaPickerViewCallback {
        void callback(int... value);
    }
}
