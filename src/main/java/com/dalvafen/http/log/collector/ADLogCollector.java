package com.dalvafen.http.log.collector;

/**
 * Gathers what happened to one splash ad, then uploads it to the cloud.
 */
public interface ADLogCollector {
    void show(boolean sige);

    void error(boolean sige, String reason);

    void mediaUrl(String url);

    void skipUrl(String url);

    void click();

    /**
     * The ad partner the log is for, e.g. 3 for Sige.
     */
    void type(int type);

    /**
     * Hands the gathered events to the cloud client and starts a new log.
     */
    void upload();
}
