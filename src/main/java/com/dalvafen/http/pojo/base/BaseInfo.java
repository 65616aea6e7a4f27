package com.dalvafen.http.pojo.base;

/**
 * Fields every cloud answer carries: ack "200" on success.
 */
public class BaseInfo {
    private String ack;
    private String msg;

    public String getAck() {
        return ack;
    }

    public String getMsg() {
        return msg;
    }
}
