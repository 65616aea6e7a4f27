/*
 * Stand-in for the KF5 customer-service SDK (com.kf5.sdk.system): the answer of a request to the
 * KF5 service, its JSON text on success.
 */
package com.kf5.sdk.system.internet;

public interface HttpRequestCallBack {
    void onSuccess(String responseInfo);

    void onFailure(String error);
}
