/*
 * Runs at launch: decides whether to show a splash ad, shows it through an ad SDK object, then
 * routes to the main screen or the login screen and finishes itself. onCreate reads config for
 * experience-only mode and ad display time, and picks where the ad count is stored: an external
 * file before Android Q when storage is mounted, otherwise HabitCache. It then reads the cached ad
 * config for Sige mode, creates the SDK object, and either shows the splash directly or first
 * applies the per-day and per-minute limits in preventAttackAd. Ad callbacks and a failed limit
 * check all end in startAct. startAct may first ask over DataBus whether to show experience mode,
 * then picks token login, local experience mode or the login screen. Lifecycle events are
 * forwarded to the SDK object.
 */
package com.dalvafen.modulelogin.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.chenenyu.router.IRouter;
import com.chenenyu.router.Router;
import com.google.gson.reflect.TypeToken;
import com.dalvafen.bussiness.bus.BusCallback;
import com.dalvafen.bussiness.bus.DataBus;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.log.collector.ADLogCollector;
import com.dalvafen.http.log.collector.ADLogger;
import com.dalvafen.http.pojo.base.BaseInfo;
import com.dalvafen.http.pojo.cloud.AdvInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelogin.base.activity.BaseActivity;
import com.dalvafen.modulelogin.util.AdListener;
import com.dalvafen.modulelogin.util.BaseAdLife;
import com.dalvafen.modulelogin.util.NativeAd;
import com.bravora.commonutils.cache.HabitCache;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.odm.round2.JAGeneral;
import com.bravora.commonutils.odm.round2.JALoginRegisterForgot;
import com.bravora.commonutils.utils.DateUtil;
import com.bravora.commonutils.utils.JAGson;
import com.bravora.commonutils.utils.StatusBarUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class SplashActivity extends BaseActivity {

    private static final String TAG = "SplashActivity";

    public static final long REQUEST_ADV_MILLS_TIME = 5 * 1000L;    /*异步真实请求时间间隔毫秒数*/
    /**
     * Static and not final, so a value set from config in onCreate stays for later instances. For
     * example, an ADShowTime of 5 gives 5000 ms.
     */
    public static long SHOW_ADV_MILLS_TIME = 3 * 1000L;    /*用户侧显示时间间隔毫秒数*/

    private UserCache mUserCache;
    private boolean mOnlyExperienceMode = false;

    /**
     * True only when the Me config enables Sige and the cached ad info has channel 3 and adSwitch
     * 1. It routes controlAd to preventAttackAd and turns on counting of shown ads.
     */
    private boolean mIsShowSige;
    private int mShow = -1;//0是广告拉取失败，1是广告的显示，默认是-1
    /**
     * Set only by checkSdCard, so it is false on Android Q and later. getAdNum and setAdNum both
     * read it, so the count is read from and written to the same store.
     */
    private boolean mIsFileSave;//是否把广告显示次数保存到外部存储的文件中
    //广告收集
    private final ADLogCollector mADLogCollector = new ADLogger(0);

    /**
     * Created in initAdSdk. onCreate can finish and return before that, so every use checks for
     * null.
     */
    private BaseAdLife mAdSdk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.initCheckStatusBarEnable(this);
        //避免在任务栈中重复创建SplashActivity
        if (!isTaskRoot()) {
            // Returning here skips initAdSdk, which leaves mAdSdk null for the lifecycle overrides
            // below.
            finish();
            return;
        }
        //隐藏虚拟按键
        final View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                //系统界面可见性变化时，重新进入沉浸式全屏并隐藏导航栏
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            }
        });
        mUserCache = UserCache.getInstance();
        //查询仅体验模式配置
        JALoginRegisterForgot function = mODMManager.getJaLoginRegisterForgot();
        // If either config object is missing, mOnlyExperienceMode keeps its default of false.
        if (null != function && null != function.getLogin()) {
            mOnlyExperienceMode = function.getLogin().isForbiddenLoginMode();
        }
        //查询广告等待时间
        JAGeneral general = mODMManager.getJaGeneral();
        // Only a positive value overrides. Zero or a negative value keeps the current value: 3000
        // ms, or whatever an earlier instance set.
        if (null != general && 0 < general.getADShowTime()) {
            SHOW_ADV_MILLS_TIME = general.getADShowTime() * 1000L;
        }
        //判断是否使用文件保存
        isTakeFileSave();
        //获取广告缓存
        readAdCache();
        //初始化sdk
        initAdSdk(savedInstanceState);
        //处理广告显示
        controlAd();
    }

    /**
     * 功    能：读取广告缓存
     */
    private void readAdCache() {
        // Uses the static JAODMManager instance. The cached advert JSON is parsed only when the
        // Sige switch is on and the cache is not empty.
        if (JAODMManager.mJAODMManager.getJaMe().isShowSige()) {
            String advert = HabitCache.getAdvertCache();
            if (!advert.equals("")) {
                AdvInfo advInfo = JAGson.getInstance().fromJson(advert, AdvInfo.class);
                if (advInfo.getChannel() == 3 && advInfo.getAdSwitch() == 1) {
                    mIsShowSige = true;
                }
            }
        }
    }

    /**
     * 功    能：初始化sdk
     */
    private void initAdSdk(Bundle savedInstanceState) {
        // NativeAd is the splash's ad SDK with or without Sige; with Sige, preventAttackAd decides
        // whether it is asked for an ad.
        mAdSdk = new NativeAd(this);
        // Receives the same Bundle that onCreate got.
        mAdSdk.onCreate(savedInstanceState);
    }

    /**
     * @函数功能:判断是否使用文件保存
     */
    private void isTakeFileSave() {
        // From Android Q on, the count always goes to HabitCache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mIsFileSave = false;
        } else {
            checkSdCard();
        }
    }

    /**
     * @函数功能:检查sd卡是否可用
     */
    private void checkSdCard() {
        String state = Environment.getExternalStorageState();
        // Storage states other than mounted or unmounted leave mIsFileSave at its default false.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            mIsFileSave = true;
        } else if (state.equals(Environment.MEDIA_UNMOUNTED)) {
            mIsFileSave = false;
        }
    }

    /**
     * 功    能：广告之争的处理
     */
    private void controlAd() {
        // Relies on onCreate having already run readAdCache, which sets mIsShowSige, and
        // initAdSdk, which showSplash needs.
        if (mIsShowSige) {
            preventAttackAd();
        } else {
            showSplash();
        }
    }

    /**
     * 功    能：防广告之争
     */
    private void preventAttackAd() {
        boolean showAd;
        String accountName = mUserCache.getUserName();

        // If there is no account and experience mode was not chosen, no ad is shown. Otherwise the
        // stored last-ad time decides the case.
        long nowTime = System.currentTimeMillis();
        long lastTime = HabitCache.getShowAdTime();
        //lastTime是单位为毫秒的时间戳
        if (TextUtils.isEmpty(accountName) && !mUserCache.IsShowExperienceMode()) {
            //没有账户，访问机器预览 或 游客模式 是不展示广告
            showAd = false;
        } else {
            // A stored time of 0 means no ad time is recorded, because handleOtherDay writes 0.
            // That case is handled like a new day.
            if (lastTime == 0) {
                showAd = handleOtherDay();
            } else {
                // Days are compared in GMT. For example, a last ad at 23:50 GMT and a launch at
                // 00:10 GMT the next day count as different days, so the counters reset.
                if (DateUtil.isTheSameDay(lastTime, nowTime, "GMT")) {//同一天的
                    showAd = handleInSameDay(nowTime);
                } else {//不是同一天
                    showAd = handleOtherDay();
                }
            }
        }
        readyCallSige(showAd);
    }

    /**
     * 功    能：准备调用sige函数，使用值处理
     *
     * @param showAd 判断的结果值
     */
    private void readyCallSige(boolean showAd) {
        if (showAd) {
            showSplash();
        } else {
            // With no ad, mShow goes back to -1 and the flow moves straight on to startAct with no
            // click URL.
            mShow = -1;
            startAct(null);
        }
    }

    /**
     * 功    能：不是同一天的时候
     */
    private boolean handleOtherDay() {
        // Computes the result before resetting the time and count to 0. Until onAdShow records a
        // new time, later launches take the lastTime == 0 path again.
        boolean showAd = isDeviceCache();
        HabitCache.setShowAdTime(0);
        setAdNum(0);
        return showAd;
    }

    /**
     * 功    能：是同一天的的处理
     *
     * @param currentTime 现在的时间
     * @return 处理的结果
     */
    private boolean handleInSameDay(long currentTime) {

        boolean showAd = false;
        long num = getAdNum();
        // An ad is allowed only when the count is not 10, a last time is recorded, more than 60000
        // ms have passed and devices are cached. For example, 30 s since the last ad gives 30000,
        // so no ad; 2 min gives 120000, so the device cache is checked.
        if (num != 10) {
            long lastTime = HabitCache.getShowAdTime();
            if (lastTime != 0) {
                long interval = currentTime - lastTime;
                if (interval > 60000) {
                    showAd = isDeviceCache();
                }
            }
        }
        return showAd;
    }

    private boolean isDeviceCache() {
        boolean isHave = false;
        String str = HabitCache.getDeviceListCache();
        // True only when the cached device list JSON parses to a non-empty list. An empty cache
        // string gives false without parsing.
        if (!TextUtils.isEmpty(str)) {
            List<DeviceInfo> dList = JAGson.getInstance().fromJson(str,
                    new TypeToken<List<DeviceInfo>>() {
                    }.getType());
            if (!dList.isEmpty() && dList.size() > 0) {
                isHave = true;
            }
        }
        return isHave;
    }

    public void showSplash() {
        if (mAdSdk != null) {
            // The listener is set before showSplash so that callbacks from this show reach it.
            setAdCallback();
            mAdSdk.showSplash();
        }
    }

    private void setAdCallback() {
        mAdSdk.setAdvertListener(new AdListener() {
            @Override
            public void onAdShow(boolean sige, Object... obj) {
                mADLogCollector.show(sige);
                // Only a non-Sige show records the time and bumps the count, which feed
                // handleInSameDay on the next launch.
                if (!sige) {
                    mShow = 1;
                    HabitCache.setShowAdTime(System.currentTimeMillis());
                    rememberSigeNumbs();
                }
            }

            @Override
            public void onAdFailed(boolean sige, String reason) {
                mADLogCollector.error(sige, reason);
                // A non-Sige failure moves on at once. A Sige failure is only logged.
                if (!sige) {
                    mShow = 0;
                    startAct(null);
                }
            }

            @Override
            public void onAdLoading(String murl, String skipurl) {
                mADLogCollector.mediaUrl(murl);
                mADLogCollector.skipUrl(skipurl);
            }

            @Override
            public void onAdClick(String clickurl) {
                // A click with a URL leaves the splash and carries the URL on. A click without one
                // is only logged.
                if (!TextUtils.isEmpty(clickurl)) {
                    mADLogCollector.click();
                    startAct(clickurl);
                } else {
                    mADLogCollector.click();
                }
            }

            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdDismissed() {
                // Dismissal moves on without a click URL.
                startAct(null);
            }
        });
    }

    /**
     * 记录显示的广告的次数
     */
    private void rememberSigeNumbs() {
        // Reads, then writes the count + 1 to whichever store mIsFileSave selects, and only in
        // Sige mode.
        if (mIsShowSige) {
            setAdNum(getAdNum() + 1);
        }
    }

    /**
     * 判定 是否 存在访问令牌 且令牌未过期
     */
    private boolean quickLogin() {
        // getExpireIn is compared with the current time in seconds, so it holds an absolute
        // expiry. For example, expireIn 1700 with now 1699500 ms gives 1699 < 1700, so the token
        // is valid.
        return mUserCache.getExpireIn() != 0 &&
                !TextUtils.isEmpty(mUserCache.getAccessToken()) &&
                System.currentTimeMillis() / 1000 < mUserCache.getExpireIn();
    }

    /**
     * 处理登录
     */
    private void handleLogin(String clickurl) {
        String accountName = mUserCache.getUserName();
        // The stored password is passed only when the user chose to remember it; otherwise null is
        // passed.
        String accountPsw = mUserCache.isUserRememberPassword() ?
                mUserCache.getUserPassword() : null;
        //自动登录
        boolean currentIsToken = mUserCache.getLoginType() == 1;
        // For login type 1 the user is not re-added. Other types re-add the stored name and
        // password.
        if (!currentIsToken) {
            OpenAPIManager.getInstance().getUserController().addLoginUser(
                    accountName, accountPsw, 7, BaseInfo.class, null);
        }
        //是否启用仅体验模式
        OpenAPIManager.getInstance().enableLocalAPI(mOnlyExperienceMode);
        startMainAct(clickurl);
    }

    /**
     * 启动主界面
     */
    private void startMainAct(String clickurl) {
        Intent intent = getIntent();
        Bundle extras = null;
        if (null != intent) {
            // Push content is forwarded only when it is non-empty.
            String pushContent = intent.getStringExtra(ApplicationHelper.BUNDLE_KEY_CONTENT);
            if (null != pushContent && !TextUtils.isEmpty(pushContent)) {
                extras = new Bundle();
                extras.putString(ApplicationHelper.BUNDLE_KEY_CONTENT, pushContent);
            }
        }
        // The click URL goes under BUNDLE_KEY_SKURL, and the Bundle is created if push content did
        // not already create one.
        if (null != clickurl) {
            if (null == extras) {
                extras = new Bundle();
            }
            extras.putString(ApplicationHelper.BUNDLE_KEY_SKURL, clickurl);
        }
        IRouter router = Router.build("com.bravora.modulemain.activity.MainActivity");
        // With no push content and no URL, the main screen is opened with no extras.
        if (null != extras) {
            router.with(extras);
        }
        router.go(this);
    }

    /**
     * 开始跳转中转界面
     */
    private void startAct(String jumpUrl) {
        // In experience-only mode the main screen opens at once, skipping the protocol check, the
        // log upload and the login check.
        if (mOnlyExperienceMode) {//仅体验模式
            OpenAPIManager.getInstance().enableLocalAPI(mOnlyExperienceMode);
            startMainAct(jumpUrl);
        } else {//非仅体验模式
            //还没弹出协议时，发送打开协议弹窗
            if (!mUserCache.IsShowExperienceModeKeyExist()) {
                // The callback may arrive off the main thread, so the result is posted to the UI
                // thread. The flag is stored as true only when data equals "true", and then
                // startAct runs again with the same URL.
                DataBus.requestForResult(36, new BusCallback() {
                    @Override
                    public void onDataAvailable(
                            final int code, final String data, final IOException error) {
                        SplashActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mUserCache.setIsShowExperienceMode(
                                        data != null && data.equals("true"));
                                startAct(jumpUrl);
                            }
                        });
                    }
                });
                // Returning here skips finish(), so the splash stays until the callback's startAct
                // finishes it.
                return;
            }
            // The ad log is uploaded only on paths that got past the DataBus check.
            uploadAdLog();
            if (quickLogin()) {
                handleLogin(jumpUrl);
            } else {
                // Without a valid token, a URL containing "servicemap" opens the main screen in
                // local mode with login mode 0 if experience mode was chosen; otherwise it goes to
                // login.
                if (null != jumpUrl && jumpUrl.contains("servicemap")) {
                    if (mUserCache.IsShowExperienceMode()) {
                        mUserCache.setLastTime(System.currentTimeMillis());
                        OpenAPIManager.getInstance().enableLocalAPI(true);
                        mUserCache.setUserLoginMode(0);
                        startMainAct(jumpUrl);
                    } else {
                        Bundle extras = new Bundle();
                        extras.putString("from_register_class_key", "com.dalvafen.modulelogin.activity.SplashActivity");
                        Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity")
                                .with(extras).go(SplashActivity.this);
                    }
                } else {
                    //验证失败
                    Bundle extras = new Bundle();
                    // The login screen receives this class's name under from_register_class_key.
                    extras.putString("from_register_class_key", "com.dalvafen.modulelogin.activity.SplashActivity");
                    Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity")
                            .with(extras).go(SplashActivity.this);
                }
            }
        }
        // Every path except the pending DataBus request finishes the splash.
        finish();
    }

    private void uploadAdLog() {
        if (mIsShowSige) {
            // In Sige mode the log is tagged with type 3 before upload.
            mADLogCollector.type(3);
        }
        mADLogCollector.upload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This and the following overrides forward each lifecycle event to the SDK object after
        // the activity's own handling.
        if (mAdSdk != null) {
            mAdSdk.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAdSdk != null) {
            mAdSdk.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAdSdk != null) {
            mAdSdk.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdSdk != null) {
            mAdSdk.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results and permission results are passed to the SDK object unchanged.
        if (mAdSdk != null) {
            mAdSdk.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mAdSdk != null) {
            mAdSdk.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * @param str 写入的内容
     * @param fileName File Name
     * @函数功能:写文件
     */
    private void writeFiles(String str, String fileName) {
        try {
            // Writes to num.txt in the SigeLoadNum folder under the external storage root,
            // replacing its content. Any error is printed and dropped, so the count is then not
            // saved.
            String sdFile = Environment.getExternalStorageDirectory().getAbsolutePath();
            File sdFileDir = new File(sdFile, "SigeLoadNum");
            //保存的目录和文件路径
            if (!sdFileDir.exists()) {
                sdFileDir.mkdirs();
            }
            File file = new File(sdFileDir, fileName);
            FileOutputStream fos = new FileOutputStream(file);
            // getBytes uses the platform's default charset.
            fos.write(str.getBytes());//文件中需要写入的内容
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param fileName File Name
     * @return Read Files data
     * @函数功能:读取文件
     */
    private String readFiles(String fileName) {
        // Returns an empty string when any error occurs, such as a missing file. Otherwise it
        // returns the first line, which is null for an empty file.
        String data = "";
        try {
            String sdFile = Environment.getExternalStorageDirectory().getAbsolutePath();
            File sdFileDir = new File(sdFile, "SigeLoadNum");
            //保存的目录和文件路径
            if (!sdFileDir.exists()) {
                sdFileDir.mkdirs();
            }
            File file = new File(sdFileDir, fileName);
            FileInputStream fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            data = reader.readLine();
            fis.close();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;

    }

    public void setAdNum(long num) {
        // The same mIsFileSave flag picks the store here and in getAdNum, so reads and writes
        // agree.
        if (mIsFileSave) {
            writeFiles(num + "", "num.txt");
        } else {
            HabitCache.setShowAdNumbers(num);
        }

    }

    public long getAdNum() {
        if (mIsFileSave) {
            String data = readFiles("num.txt");
            // A missing or empty file is set to "0" and returns 0. Otherwise the line is parsed,
            // and Long.parseLong throws on text that is not a whole number.
            if (TextUtils.isEmpty(data)) {
                writeFiles("0", "num.txt");
                return 0;
            } else {
                return Long.parseLong(data);
            }
        } else {
            return HabitCache.getShowAdNumbers();
        }
    }

}
