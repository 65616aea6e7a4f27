package com.dalvafen.http.http.response;

import java.io.IOException;

/**
 * Answer of a cloud request, called on a worker thread. ack is greater than 0 when the cloud
 * answered (its HTTP status), 0 when nothing was sent, -1 when the request failed (e says why).
 */
public interface JAResultListener<K, T> {
    void onResultBack(K ack, T result, IOException e);
}
