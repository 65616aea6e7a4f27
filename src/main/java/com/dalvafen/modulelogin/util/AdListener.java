package com.dalvafen.modulelogin.util;

/**
 * Events of a splash ad SDK. sige tells whether they come from the Sige partner's ad.
 */
public interface AdListener {
    void onAdShow(boolean sige, Object... obj);

    void onAdFailed(boolean sige, String reason);

    /**
     * The ad's media is loading from murl; skipurl is where its skip link leads.
     */
    void onAdLoading(String murl, String skipurl);

    void onAdClick(String clickurl);

    void onAdReward();

    void onAdReady();

    void onAdDismissed();
}
