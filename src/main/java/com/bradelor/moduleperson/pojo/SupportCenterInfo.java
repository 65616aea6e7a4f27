package com.bradelor.moduleperson.pojo;

import com.dalvafen.http.pojo.base.BaseInfo;

import java.util.List;

/**
 * The cloud's answer to /device/belong: for each known device, the company behind it.
 */
public class SupportCenterInfo extends BaseInfo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** How many different companies the answer names. */
        private int companyNum;
        private List<DeviceBelongListBean> deviceBelongList;

        public int getCompanyNum() {
            return companyNum;
        }

        public List<DeviceBelongListBean> getDeviceBelongList() {
            return deviceBelongList;
        }

        /**
         * One device and its company.
         */
        public static class DeviceBelongListBean {
            private String eseeid;
            private String company_id;
            private String company_name;
            private CompanyNickName company_nickname;
            /** The device's name in the local list; not sent by the cloud. */
            private String deviceName;

            public String getEseeid() {
                return eseeid;
            }

            public String getCompany_id() {
                return company_id;
            }

            public String getCompany_name() {
                return company_name;
            }

            public CompanyNickName getCompany_nickname() {
                return company_nickname;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }

            /**
             * The company's display names by region.
             */
            public static class CompanyNickName {
                private String name_cn;
                private String name_tw;
                private String name_en;

                public String getName_cn() {
                    return name_cn;
                }

                public String getName_tw() {
                    return name_tw;
                }

                public String getName_en() {
                    return name_en;
                }
            }
        }
    }
}
