package com.dalvafen.bussiness.bus;

import java.io.IOException;

/**
 * Answer to a DataBus request: the data, or the error when none could be had.
 */
public interface BusCallback {
    void onDataAvailable(int code, String data, IOException error);
}
