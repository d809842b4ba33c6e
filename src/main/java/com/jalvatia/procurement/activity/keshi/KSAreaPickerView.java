/*
 * A two-step hospital-then-department picker dialog that reuses one single-choice ListView and
 * adapter for both steps. show() always starts at the hospital list. A hospital click stores its
 * index and redraws with that hospital's departments, and a department click dismisses the dialog
 * and sends both indexes to KSAreaPickerViewCallback. The clear button sends -1, -1 instead.
 * addItem and setSelect supply the data and the earlier choice that showLevel reads.
 */
package com.jalvatia.procurement.activity.keshi;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jalvatia.procurement.R;
import com.jalvatia.procurement.bean.shouye.Hospital;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择科室：医院、科室
 */
public class KSAreaPickerView extends Dialog {

    private KSAreaPickerViewCallback ksAreaPickerViewCallback;
    private List<Hospital> hospitals = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private ListView listView;
    //当前选择的医院和科室
    private int[] select;
    //0医院 1科室
    private int level;
    /**
     * Set by the first step and used by showLevel to pick which hospital's departments to list.
     */
    private int hospitalPosition;

    public KSAreaPickerView(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.area_picker_view);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice);
        listView = findViewById(R.id.area_picker_listView);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (level == 0) {
                    hospitalPosition = position;
                    level = 1;
                    showLevel();
                } else {
                    // Sends indexes into the list given to addItem, so the caller resolves them
                    // against that same list.
                    dismiss();
                    ksAreaPickerViewCallback.callback(hospitalPosition, position);
                }
            }
        });
        findViewById(R.id.area_picker_clear_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // -1 for both indexes signals that the choice was cleared.
                ksAreaPickerViewCallback.callback(-1, -1);
            }
        });
    }

    public void addItem(List<Hospital> list) {
        hospitals = list;
    }

    public void setSelect(int... value) {
        select = value;
    }

    @Override
    public void show() {
        // Each opening begins at the hospital list, whatever step was shown last time.
        level = 0;
        showLevel();
        super.show();
    }

    private void showLevel() {
        adapter.clear();
        if (level == 0) {
            for (Hospital hospital : hospitals) {
                adapter.add(hospital.getName());
            }
        } else {
            for (Hospital.DepartmentBean department : hospitals.get(hospitalPosition).getDepartment()) {
                adapter.add(department.getName());
            }
        }
        listView.clearChoices();
        // The earlier department is re-checked only under its own hospital. With select {2,7}, row
        // 2 is checked on the hospital list, and row 7 on the department list only when
        // hospitalPosition is 2. select needs at least level+1 entries.
        if (select != null && (level < 1 || select[0] == hospitalPosition)) {
            listView.setItemChecked(select[level], true);
        }
    }

    public void setKSAreaPickerViewCallback(KSAreaPickerViewCallback ksAreaPickerViewCallback) {
        this.ksAreaPickerViewCallback = ksAreaPickerViewCallback;
    }

    public interface KSAreaPickerViewCallback {
        void callback(int... value);
    }
}
