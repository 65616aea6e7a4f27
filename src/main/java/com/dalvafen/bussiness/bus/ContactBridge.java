package com.dalvafen.bussiness.bus;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lets parts of a screen talk without knowing each other: a message sent by a bridge reaches
 * every other registered bridge with the same tag.
 */
public class ContactBridge {
    private static final List<Bridge> sBridges = new CopyOnWriteArrayList<>();

    public static void register(Bridge bridge) {
        sBridges.add(bridge);
    }

    public static void unregister(Bridge bridge) {
        sBridges.remove(bridge);
    }

    /** Hands bundle to every registered bridge other than sender that has sender's tag. */
    public static void send(Bridge sender, Bundle bundle) {
        for (Bridge bridge : sBridges) {
            if (bridge != sender && bridge.bridgeTag().equals(sender.bridgeTag())) {
                bridge.onContactAvailable(bundle);
            }
        }
    }

    public interface Bridge {
        String bridgeTag();

        Object onContactAvailable(Bundle bundle);
    }
}
