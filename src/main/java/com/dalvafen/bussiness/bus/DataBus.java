package com.dalvafen.bussiness.bus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests by code between modules that do not know each other: the provider registered for a
 * code is asked, and its answer goes to every callback waiting on that code. Code 36 is the user
 * agreement prompt, answered "true" or "false".
 */
public class DataBus {

    /**
     * Produces the data for a code; answers later through {@link #answer}.
     */
    public interface Provider {
        void onRequest(int code);
    }

    private static final Map<Integer, Provider> sProviders = new HashMap<>();
    private static final Map<Integer, List<BusCallback>> sWaiting = new HashMap<>();

    public static synchronized void register(int code, Provider provider) {
        sProviders.put(code, provider);
    }

    /**
     * Asks the provider of the code; the callback gets its answer, or an error at once when no
     * provider is registered.
     */
    public static void requestForResult(int code, BusCallback callback) {
        Provider provider;
        synchronized (DataBus.class) {
            provider = sProviders.get(code);
            if (provider != null) {
                List<BusCallback> waiting = sWaiting.get(code);
                if (waiting == null) {
                    waiting = new ArrayList<>();
                    sWaiting.put(code, waiting);
                }
                waiting.add(callback);
            }
        }
        if (provider == null) {
            callback.onDataAvailable(code, null, new IOException("no provider for code " + code));
        } else {
            provider.onRequest(code);
        }
    }

    /**
     * Hands a provider's answer to the callbacks waiting on the code.
     */
    public static void answer(int code, String data, IOException error) {
        List<BusCallback> waiting;
        synchronized (DataBus.class) {
            waiting = sWaiting.remove(code);
        }
        if (waiting != null) {
            for (BusCallback callback : waiting) {
                callback.onDataAvailable(code, data, error);
            }
        }
    }
}
