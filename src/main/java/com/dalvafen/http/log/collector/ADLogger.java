/*
 * Events are appended with their times under the logger's lock, and upload takes the same lock, so
 * each event lands either in the batch being sent or in the next one. The URLs and type are plain
 * fields that upload does not reset, so they carry over to later logs.
 */
package com.dalvafen.http.log.collector;

import com.dalvafen.http.api.OpenAPIManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the splash ad's events in order with their times; upload sends them as one log.
 */
public class ADLogger implements ADLogCollector {
    private int mType;
    private String mMediaUrl;
    private String mSkipUrl;
    private List<Map<String, Object>> mEvents = new ArrayList<>();

    public ADLogger(int type) {
        mType = type;
    }

    /**
     * sige is a Boolean so that click can record null; the time is taken when the event is logged,
     * not at upload.
     */
    private synchronized void event(String name, Boolean sige, String reason) {
        Map<String, Object> event = new HashMap<>();
        event.put("event", name);
        event.put("sige", sige);
        event.put("reason", reason);
        event.put("time", System.currentTimeMillis());
        mEvents.add(event);
    }

    @Override
    public void show(boolean sige) {
        event("show", sige, null);
    }

    @Override
    public void error(boolean sige, String reason) {
        event("error", sige, reason);
    }

    @Override
    public void mediaUrl(String url) {
        mMediaUrl = url;
    }

    @Override
    public void skipUrl(String url) {
        mSkipUrl = url;
    }

    @Override
    public void click() {
        event("click", null, null);
    }

    @Override
    public void type(int type) {
        mType = type;
    }

    @Override
    public synchronized void upload() {
        // Nothing is sent when no show, error or click was logged, even if URLs were set.
        if (mEvents.isEmpty()) {
            return;
        }
        Map<String, Object> log = new HashMap<>();
        log.put("type", mType);
        log.put("media_url", mMediaUrl);
        log.put("skip_url", mSkipUrl);
        log.put("events", mEvents);
        OpenAPIManager.getInstance().uploadADLog(log);
        // A fresh list is needed instead of clear(): the old one sits inside the map that the
        // worker thread serializes later, and clearing it would send an empty event list.
        mEvents = new ArrayList<>();
    }
}
