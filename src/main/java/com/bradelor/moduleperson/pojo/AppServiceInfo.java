package com.bradelor.moduleperson.pojo;

import com.dalvafen.http.pojo.base.BaseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * The cloud's answer to /company/app_service: a company's service platforms.
 */
public class AppServiceInfo extends BaseInfo {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One service platform; type 1 is the KF5 customer service. Travels in an Intent.
     */
    public static class DataBean implements Serializable {
        private int platform_type;
        private PlatformConfig platform_config;

        public int getPlatform_type() {
            return platform_type;
        }

        public PlatformConfig getPlatform_config() {
            return platform_config;
        }

        /**
         * Where and as whom the app reaches the platform.
         */
        public static class PlatformConfig implements Serializable {
            private String appId;
            /** The platform's customer-service page. */
            private String reqUrl;
            private int orgId;

            public String getAppId() {
                return appId;
            }

            public String getReqUrl() {
                return reqUrl;
            }

            public int getOrgId() {
                return orgId;
            }
        }
    }
}
