/*
 * Each post hands its work to a shared thread pool and returns at once, so the listener is called
 * later on that worker thread, never on the caller's. The local flag is read when the task runs,
 * not when post is called, and while it is set nothing is opened and the listener gets 0, null,
 * null. Otherwise the params map is serialized by JAGson, sent as a UTF-8 JSON POST, and the reply
 * body is parsed into the caller's class.
 */
package com.dalvafen.http.http;

import com.bravora.commonutils.utils.JAGson;
import com.dalvafen.http.http.response.JAResultListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts JSON to the cloud on a worker thread and reads the answer into the class the caller names.
 */
public class JAHttpClient {
    /** The cloud's address is a setting; by default the cloud runs on this machine. */
    public static final String CLOUD_ADDRESS_PROPERTY = "cloud.address";
    /**
     * Used only when the cloud.address property is unset; the path is appended as is, so every
     * path must begin with a slash.
     */
    private static final String DEFAULT_CLOUD_ADDRESS = "http://localhost:8480";

    /**
     * One cached pool serves every post of this client: idle threads are reused and a new one is
     * made for each extra request in flight.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    /**
     * volatile because setLocal is called on the caller's thread while pool threads read the flag.
     */
    private volatile boolean mLocal;

    public void setLocal(boolean local) {
        mLocal = local;
    }

    public <T> void post(final String path, final Map<String, Object> params, final Class<T> cls,
                         final JAResultListener<Integer, T> listener) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Stays 0 when local mode skips the request, which tells the listener nothing was
                // sent.
                int ack = 0;
                T result = null;
                IOException error = null;
                if (!mLocal) {
                    try {
                        // The property is read on every call, so changing it takes effect from the
                        // next request on.
                        HttpURLConnection connection = (HttpURLConnection) new URL(
                                System.getProperty(CLOUD_ADDRESS_PROPERTY, DEFAULT_CLOUD_ADDRESS) + path).openConnection();
                        connection.setRequestMethod("POST");
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        // Closing the body stream before asking for the status makes sure the
                        // whole JSON has been written first.
                        try (OutputStream out = connection.getOutputStream()) {
                            out.write(JAGson.getInstance().toJson(params).getBytes(StandardCharsets.UTF_8));
                        }
                        // Blocks until the server answers; the HTTP status becomes ack, e.g. 200
                        // on success or 401 on a refusal.
                        ack = connection.getResponseCode();
                        // Bodies of 4xx and 5xx answers come from the error stream, which can be
                        // null when the server sent no body; result then stays null.
                        InputStream in = ack < 400 ? connection.getInputStream() : connection.getErrorStream();
                        if (in != null) {
                            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                                // The same class is used for success and error bodies, so an error
                                // answer can still arrive as a filled T alongside its status.
                                result = JAGson.getInstance().fromJson(reader, cls);
                            }
                        }
                    } catch (IOException | RuntimeException e) {
                        // Catching RuntimeException also covers Gson parse errors; result is reset
                        // because it may already be set when closing the reader throws.
                        ack = -1;
                        result = null;
                        // Runtime failures are wrapped so the listener only ever receives an
                        // IOException.
                        error = e instanceof IOException ? (IOException) e : new IOException(e);
                    }
                }
                // A null listener makes the call fire-and-forget; anything the listener throws is
                // not caught here.
                if (listener != null) {
                    listener.onResultBack(ack, result, error);
                }
            }
        });
    }
}
