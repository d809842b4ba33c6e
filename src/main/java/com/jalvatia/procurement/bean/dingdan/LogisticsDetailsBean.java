/*
 * Shipment tracking: a mail number, a list of route steps and a separate single step of the same
 * shape. Each step carries a title, a remark and an acceptance time.
 */
package com.jalvatia.procurement.bean.dingdan;

import java.util.List;

public class LogisticsDetailsBean {

    private String mailno;
    /**
     * Ordered steps; this class neither sorts them nor replaces a null list with an empty one.
     */
    private List<RouteBean> route;
    /**
     * Same type as the list items but held apart, so callers must show it separately.
     */
    private RouteBean route_self;

    public String getMailno() {
        return mailno;
    }

    public void setMailno(String mailno) {
        this.mailno = mailno;
    }

    public List<RouteBean> getRoute() {
        return route;
    }

    public void setRoute(List<RouteBean> route) {
        this.route = route;
    }

    public RouteBean getRoute_self() {
        return route_self;
    }

    public void setRoute_self(RouteBean route_self) {
        this.route_self = route_self;
    }

    public static class RouteBean {

        private String titleName;
        private String remark;
        /**
         * Kept as text; any date handling must parse it.
         */
        private String accept_time;

        public String getTitleName() {
            return titleName;
        }

        public void setTitleName(String titleName) {
            this.titleName = titleName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getAccept_time() {
            return accept_time;
        }

        public void setAccept_time(String accept_time) {
            this.accept_time = accept_time;
        }
    }
}
