/*
 * Holds hospitals with their department lists; every field has a getter and none has a setter, so
 * code here cannot change them.
 */
package com.jalvatia.procurement.bean.shouye;

import java.util.List;

//医院和科室
public class Hospital {

    private int id;
    private String name;
    private List<DepartmentBean> department;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DepartmentBean> getDepartment() {
        return department;
    }

    public static class DepartmentBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
