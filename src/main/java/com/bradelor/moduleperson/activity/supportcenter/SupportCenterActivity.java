/*
 * Shows the support companies linked to the user's devices and opens the chosen company's support
 * page. onCreate reads the feedback flag and device id from the intent, and getCompanyWithId sends
 * device ids to getDeviceBelong. selectPage groups the reply through genSupportCompanyList, then
 * either shows a list or opens the only company directly through onItemClick. onItemClick asks
 * getAppService for the company's service platforms: platform type 1 leads to help-and-feedback
 * (after a UserInfoAPI user is created or logged in) or to CommonKefuActivity, and any other
 * successful reply falls back to the help-and-feedback screen. View changes made from network
 * callbacks are posted through runOnUiThread, and mSupportCenterList and isSingleCompany carry
 * state between these steps.
 */
package com.bradelor.moduleperson.activity.supportcenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.Router;
import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.adapter.SupportCenterAdapter;
import com.bradelor.moduleperson.base.BaseActivity;
import com.bradelor.moduleperson.pojo.AppServiceInfo;
import com.bradelor.moduleperson.pojo.SupportCenterInfo;
import com.google.gson.reflect.TypeToken;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.kf5.sdk.system.init.UserInfoAPI;
import com.kf5.sdk.system.internet.HttpRequestCallBack;
import com.kf5.sdk.system.utils.SPUtils;
import com.kf5.sdk.system.utils.SafeJson;
import com.kf5.sdk.system.utils.Utils;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.utils.JAGson;
import com.bravora.commonutils.utils.encryption.EncryptionUtil;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulesrc.SrcStringManager;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter calls back onItemClick with one company's group of device entries when a row is
 * tapped; selectPage makes the same call itself when there is only one group.
 */
public class SupportCenterActivity extends BaseActivity implements SupportCenterAdapter.ItemClickListener{
    private static final String TAG = "SupportCenterActivity";
    @BindView(R.id.prompt_tv)
    TextView mPromptTv;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    @BindView(R.id.support_center_ll)
    LinearLayout supportCenterLl;

    @BindView(R.id.no_dada_ll)
    LinearLayout noDadaLl;

    @BindView(R.id.network_tips_tv)
    TextView mNetworkTipsTv;

    @BindView(R.id.reload_tv)
    TextView mReloadTv;

    @BindView(R.id.support_content_ll)
    LinearLayout supportContentLl;


    private SupportCenterAdapter mAdapter;
    private LoadingDialog mLoadingDialog;

    /**
     * Each inner list holds the device entries of one company. genSupportCompanyList only appends,
     * so the groups from every completed request build up here.
     */
    private List<List<SupportCenterInfo.DataBean.DeviceBelongListBean>> mSupportCenterList = new ArrayList<>();

    /**
     * When true, the activity finishes after opening the next screen, so pressing back skips this
     * list. selectPage sets it to false once more than one group exists.
     */
    private boolean isSingleCompany = true;
    /**
     * Read from the "feedback" intent extra; in this mode only eseeID is queried and the result
     * leads to the help-and-feedback screen.
     */
    private boolean mFeedBack;
    private String eseeID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_support_center_v2);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        mFeedBack = getIntent().getBooleanExtra("feedback", false);
        eseeID = getIntent().getStringExtra("eseeID");

        getCompanyWithId();
    }

    private void initView() {
        View backIV = findViewById(R.id.common_title_back_fl);
        backIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Mirrors the back arrow for right-to-left locales so it still points toward the leading
        // edge.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            backIV.setRotation(180);
        }
        setThemeTitle(SrcStringManager.SRC_Person_support_Center);
        mAdapter = new SupportCenterAdapter(this);
        mAdapter.setItemClickListener(this);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);

        mPromptTv.setText(SrcStringManager.SRC_person_vendors_introduce);
        mNetworkTipsTv.setText(SrcStringManager.SRC_addDevice_network_failure);
        mReloadTv.setText(SrcStringManager.SRC_me_cloudStore_reload);
    }

    /**
     * Shows the loading dialog, builds a JSON array of device ids and requests which company each
     * device belongs to. A successful reply goes to selectPage, and any failure shows the no-data
     * layout with its reload button. A new LoadingDialog is created on every call, including
     * reloads.
     */
    private void getCompanyWithId() {
        mLoadingDialog = new LoadingDialog(this);
        mLoadingDialog.show();
        String devIDJson;

        // Feedback mode queries only the device passed in, sent as a one-element JSON array.
        if (mFeedBack) {
            List<String> devList = new ArrayList<>();
            devList.add(eseeID);
            devIDJson = JAGson.getInstance().toJson(devList);
        } else {
            List<String> devIDCollection = getIDCollection();
            // With no eligible devices, the group last saved by onItemClick is reopened from the
            // cache and the network request is skipped.
            if(devIDCollection.isEmpty()) {
                String lastCompanyMsg = UserCache.getInstance().getLastCompanyMsg();
                List<SupportCenterInfo.DataBean.DeviceBelongListBean> deviceBelongListBeans = null;
                try {
                    // A missing or unparsable cache leaves the list null, which leads to the
                    // fallback id below.
                    deviceBelongListBeans = JAGson.getInstance().fromJson(lastCompanyMsg, new TypeToken<List<SupportCenterInfo.DataBean.DeviceBelongListBean>>(){}.getType());
                }catch (Exception e){
                }

                if (deviceBelongListBeans != null && deviceBelongListBeans.size() > 0) {
                    onItemClick(0, deviceBelongListBeans);
                    return;
                }else {
                    // This literal id is sent so the request still carries a non-empty list.
                    devIDCollection.add("1000000000");
                }
            }

            devIDJson = JAGson.getInstance().toJson(devIDCollection);
        }

        OpenAPIManager.getInstance().getDeviceController().getDeviceBelong(
                UserCache.getInstance().getAccessToken(),
                devIDJson, SupportCenterInfo.class,
                new JAResultListener<Integer, SupportCenterInfo>() {
                    @Override
                    public void onResultBack(Integer ack, SupportCenterInfo deviceBelong, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.dismiss();
                            }
                        });
                        // Only a positive ack with a non-null body whose ack string equals "200"
                        // counts as success. Every other outcome falls through to the no-data
                        // layout.
                        if (ack > 0) {
                            if (deviceBelong != null) {
                                //得到数据结果
                                if ("200".equals(deviceBelong.getAck())) {
                                    selectPage(deviceBelong);
                                    return;
                                }
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                supportCenterLl.setVisibility(View.VISIBLE);
                                noDadaLl.setVisibility(View.VISIBLE);
                                supportContentLl.setVisibility(View.GONE);
                            }
                        });

                    }
                });
    }

    /**
     * Collects the eseeids of devices in the shared device list that are neither temporary nor
     * IP/DDNS devices and have info attached. An exception stops the loop and returns the ids
     * gathered so far. The result is never null.
     */
    private List<String> getIDCollection() {
        List<String> devIDList = new ArrayList<>();
        try {
            List<DeviceWrapper> devList = DeviceListManager.getDefault().getList();
            if (devList != null && devList.size() > 0) {
                for (DeviceWrapper deviceWrapper : devList) {
                    if (deviceWrapper != null && !deviceWrapper.isTemporaryDev() && !deviceWrapper.isIPDDNSDev()) {
                        DeviceInfo pojo = deviceWrapper.getInfo();
                        if (pojo == null) {
                            continue;
                        }

                        devIDList.add(pojo.getEseeid());
                    }
                }
            }
        } catch (Exception e) {

        }
        return devIDList;
    }

    /**
     * Turns the reply into groups in mSupportCenterList. A missing data block or an empty entry
     * list adds nothing, which selectPage then shows as no data. The company count is stored in
     * UserCache and reset to 0 in onDestroy.
     */
    private void genSupportCompanyList(SupportCenterInfo deviceBelong) {
        SupportCenterInfo.DataBean data = deviceBelong.getData();
        if (data == null) {
            return;
        }

        List<SupportCenterInfo.DataBean.DeviceBelongListBean> deviceBelongList = data.getDeviceBelongList();
        if (deviceBelongList == null || deviceBelongList.isEmpty()) {
            return;
        }

        int companyNum = data.getCompanyNum();
        UserCache.getInstance().setCompanyNum(companyNum);
        // With fewer than two companies the whole entry list becomes one group as received.
        if (companyNum < 2) {
            mSupportCenterList.add(deviceBelongList);
        } else {
            // Entries are grouped by company_id. For example, ids A, B, A give the two groups [A,
            // A] and [B]. Group order follows HashMap iteration, not the order of the reply.
            Map<String, List<SupportCenterInfo.DataBean.DeviceBelongListBean>> devBelongs = new HashMap<>();
            List<SupportCenterInfo.DataBean.DeviceBelongListBean> tempList;
            for (SupportCenterInfo.DataBean.DeviceBelongListBean belongListBean : deviceBelongList) {
                tempList = devBelongs.get(belongListBean.getCompany_id());
                if (tempList == null) {
                    tempList = new ArrayList<>();
                    devBelongs.put(belongListBean.getCompany_id(), tempList);
                }

                // Each entry takes the device nickname from the local device list when the device
                // is found. This happens only on the multi-company path.
                DeviceWrapper deviceWrapper = DeviceListManager.getDefault().findDevice(belongListBean.getEseeid());
                if (deviceWrapper != null) {
                    belongListBean.setDeviceName(deviceWrapper.getInfo().getNickname());
                }

                tempList.add(belongListBean);
            }

            Collection<List<SupportCenterInfo.DataBean.DeviceBelongListBean>> values = devBelongs.values();
            for (List<SupportCenterInfo.DataBean.DeviceBelongListBean> belongList : values) {
                mSupportCenterList.add(belongList);
            }
        }
    }

    /**
     * Picks the screen from the group count. More than one group fills the list, zero shows no
     * data, and exactly one opens that company directly.
     */
    private void selectPage(SupportCenterInfo deviceBelong) {
        genSupportCompanyList(deviceBelong);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mSupportCenterList.size() > 1) {//显示列表
                    supportCenterLl.setVisibility(View.VISIBLE);
                    supportContentLl.setVisibility(View.VISIBLE);
                    noDadaLl.setVisibility(View.GONE);
                    mAdapter.setSupportCenterData(mSupportCenterList);
                    isSingleCompany = false;
                } else if (mSupportCenterList.isEmpty()) {
                    supportCenterLl.setVisibility(View.VISIBLE);
                    noDadaLl.setVisibility(View.VISIBLE);
                    supportContentLl.setVisibility(View.GONE);
                } else {
                    isSingleCompany = true;
                    // The whole section is hidden because the single company is opened at once,
                    // and isSingleCompany makes that screen replace this one.
                    supportCenterLl.setVisibility(View.GONE);
                    onItemClick(0, mSupportCenterList.get(0));
                }
            }
        });
    }

    /**
     * Runs the same request as the first load. Groups from earlier replies are still held in
     * mSupportCenterList.
     */
    @OnClick(R.id.reload_tv)
    void onClickReload() {
        getCompanyWithId();
    }


    @Override
    public void onItemClick(int position, List<SupportCenterInfo.DataBean.DeviceBelongListBean> itemInfos) {
        SupportCenterInfo.DataBean.DeviceBelongListBean item = itemInfos.get(0);
        if (item == null) {
            return;
        }
        UserCache.getInstance().setCompanyId(item.getCompany_id());
        UserCache.getInstance().setCompanyName(item.getCompany_name());
        Locale locale = getResources().getConfiguration().locale;
        // This is the country code, not the language code. CN selects name_cn, TW selects name_tw,
        // and every other country selects name_en. The same code is sent as the language to
        // getAppService.
        String language = locale.getCountry();
        String nickName = null;
        SupportCenterInfo.DataBean.DeviceBelongListBean.CompanyNickName companyNickName = item.getCompany_nickname();

        if (companyNickName != null) {
            if ("CN".equals(language)) {
                nickName = companyNickName.getName_cn();
            } else if ("TW".equals(language)) {
                nickName = companyNickName.getName_tw();
            } else {
                nickName = companyNickName.getName_en();
            }
        }

        // The dialog may already be showing when this runs straight from getCompanyWithId or
        // selectPage, so it is only shown when hidden.
        if (!mLoadingDialog.isShowing()){
            mLoadingDialog.show();
        }

        // An empty or missing localized nickname falls back to company_name.
        String finalNickName = TextUtils.isEmpty(nickName) ? item.getCompany_name() : nickName;
        OpenAPIManager.getInstance().getDeviceController().getAppService(UserCache.getInstance().getAccessToken(), item.getCompany_id(),
                language, AppServiceInfo.class, new JAResultListener<Integer, AppServiceInfo>() {
                    @Override
                    public void onResultBack(Integer ack, AppServiceInfo appServiceInfo, IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mLoadingDialog.dismiss();
                            }
                        });
                        if (ack > 0) {
                            if (appServiceInfo != null) {
                                //得到数据结果
                                if ("200".equals(appServiceInfo.getAck())) {
                                    boolean find = false;
                                    // Only the first platform of type 1 is used, because the loop
                                    // breaks after handling it.
                                    for (AppServiceInfo.DataBean dataBean : appServiceInfo.getData()) {
                                        if (dataBean.getPlatform_type() == 1) {//1是kf5
                                            find = true;
                                            // Feedback mode registers the user with the support
                                            // SDK, then opens help-and-feedback for the given
                                            // device and always finishes this activity.
                                            if (mFeedBack) {
                                                Bundle bundle = new Bundle();
                                                bundle.putBoolean("feedback", true);
                                                bundle.putString("eseeID", eseeID);
                                                UserCache.getInstance().setCompanyNickName(finalNickName);
                                                String userNameBase64;
                                                String userName = UserCache.getInstance().getUserName();
                                                // Drops the "+86" prefix, e.g. "+86123" becomes
                                                // "123".
                                                if(!TextUtils.isEmpty(userName) && userName.startsWith("+86")){
                                                    userName = userName.substring(3, userName.length());
                                                }
                                                // A name that contains "@" is used as-is. Any other
                                                // name is Base64-encoded and given a fixed domain
                                                // suffix, so the SDK receives an email-shaped id.
                                                if(!TextUtils.isEmpty(userName) && userName.contains("@")){
                                                    userNameBase64 = userName;
                                                }else {
                                                    userNameBase64 = EncryptionUtil.encodeBase64(userName) + "@users.example";
                                                }

                                                UserCache.getInstance().setUserNameBase64(userNameBase64);

                                                // The user request is asynchronous, and navigation
                                                // below goes ahead without waiting for its result.
                                                createKF5UserAndLogin(dataBean, userName, userNameBase64);
                                                Router.build("com.bradelor.moduleperson.activity.help.HelpAndFeedBackActivity")
                                                        .with(bundle)
                                                        .go(SupportCenterActivity.this);
                                                SupportCenterActivity.this.finish();
                                            } else {
                                                // Saves the chosen group as JSON, so a later visit
                                                // with no eligible devices reopens it (see
                                                // getCompanyWithId).
                                                String itemsJson = JAGson.getInstance().toJson(itemInfos);
                                                UserCache.getInstance().setLastCompanyMsg(itemsJson);

                                                goKFPage(dataBean, finalNickName);
                                            }
                                            break;
                                        }
                                    }
                                    // When no type-1 platform exists, the generic
                                    // help-and-feedback screen opens with "newhelpandfeedback" set
                                    // to false.
                                    if (!find){
                                        Bundle bundle = new Bundle();
                                        if (mFeedBack) {
                                            bundle.putBoolean("feedback", true);
                                        }
                                        bundle.putBoolean("newhelpandfeedback",false);
                                        Router.build("com.bradelor.moduleperson.activity.help.HelpAndFeedBackActivity")
                                                .with(bundle)
                                                .go(SupportCenterActivity.this);
                                        if (isSingleCompany) {
                                            SupportCenterActivity.this.finish();
                                        }
                                    }
                                    return;
                                }
                            }
                        }
                        // Reached on a non-positive ack, a null body or an ack other than "200".
                        // The user sees a network-error toast and stays on this screen.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JAToast.show(SupportCenterActivity.this, SrcStringManager.SRC_cloud_network_anomalies);
                            }
                        });
                    }
                });
    }

    /**
     * Opens CommonKefuActivity with the selected platform entry and the display name, and saves
     * that name to UserCache. The activity finishes only in single-company mode, so with a list
     * the user can go back and pick another company.
     */
    private void goKFPage(AppServiceInfo.DataBean appServiceInfo, String finalNickName) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SupportCenterActivity.this, CommonKefuActivity.class);
                intent.putExtra("PlatformConfig", appServiceInfo);
                intent.putExtra("Company", finalNickName);
                UserCache.getInstance().setCompanyNickName(finalNickName);

                startActivity(intent);
                if (isSingleCompany) {
                    SupportCenterActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Clears the company count stored by genSupportCompanyList when the screen goes away.
        UserCache.getInstance().setCompanyNum(0);
    }

    /**
     * Stores the platform's app id, the host of its request URL and the user agent through
     * SPUtils, then asks UserInfoAPI to create a user with email, name and organization id. If the
     * create reply reports an error, handleKF5LoginResult retries once as a login with the same
     * map. A missing platform config skips all of this.
     */
    protected void createKF5UserAndLogin(AppServiceInfo.DataBean appServiceInfo, String nickName,
                                         String email) {
        if (appServiceInfo == null || appServiceInfo.getPlatform_config() == null) {
            return;
        }
        SPUtils.saveAppID(appServiceInfo.getPlatform_config().getAppId());

        String reqUrl = appServiceInfo.getPlatform_config().getReqUrl();
        if (!TextUtils.isEmpty(reqUrl)) {
            Uri uri = Uri.parse(reqUrl);
            // Only the host part of the request URL is saved, for example "help.host.test" from a
            // full https URL.
            if (uri != null) {
                SPUtils.saveHelpAddress(uri.getHost());
            }
        }
        SPUtils.saveUserAgent(Utils.getAgent(new SoftReference<Context>(this)));

        Map<String, String> map = new ArrayMap<>();
        map.put("email", email);//邮箱地址
        map.put("name", nickName);//用户名
        map.put("organization_id", "" + appServiceInfo.getPlatform_config().getOrgId());//部门

        UserInfoAPI.getInstance().createUser(map, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                handleKF5LoginResult(map, responseInfo, true);
            }

            @Override
            public void onFailure(String e) {
                handelErrorResult(e);
            }
        });

    }

    /**
     * Passes create=false, so a failed login reply does not trigger another attempt.
     */
    private void loginKF5(Map<String, String> map) {
        UserInfoAPI.getInstance().loginUser(map, new HttpRequestCallBack() {
            @Override
            public void onSuccess(String responseInfo) {
                handleKF5LoginResult(map, responseInfo, false);
            }

            @Override
            public void onFailure(String e) {
                handelErrorResult(e);
            }
        });
    }

    /**
     * 处理登录的结果
     *
     * @param responseInfo
     */
    private void handleKF5LoginResult(Map<String, String> map, String responseInfo, boolean create) {
        // An error value of 0 means success, and the user's token and id are saved through
        // SPUtils. A malformed body throws JSONException, which is swallowed, so nothing is saved.
        try {
            JSONObject jsonAll = SafeJson.parseObj(responseInfo);
            int error = SafeJson.safeInt(jsonAll, "error");
            if (error == 0) {//成功
                JSONObject data = SafeJson.safeObject(jsonAll, "data");
                JSONObject user = SafeJson.safeObject(data, "user");
                if (user != null) {
                    String userToken = user.getString("userToken");
                    int userId = user.getInt("id");
                    SPUtils.saveUserToken(userToken);
                    SPUtils.saveUserId(userId);
                }
            } else {//失败
                if (create) {
                    loginKF5(map);
                }
            }
        } catch (JSONException e) {

        }
    }

    /**
     * Shows the network-error string with the SDK's raw error text appended. It is posted to the
     * UI thread because it is called from SDK callbacks.
     */
    private void handelErrorResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JAToast.show(SupportCenterActivity.this, getResources().getString(SrcStringManager.SRC_cloud_network_anomalies) + result);
            }
        });
    }
}
