package com.dalvafen.bussiness.bus;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lets views that show the same state (e.g. a portrait and a landscape light panel) hand it to each
 * other by a tag. A sticky bundle is kept, and also reaches a view that registers later, while
 * views of its tag are registered.
 */
public class ContactBridge {

    public interface Bridge {

        String bridgeTag();

        Object onContactAvailable(Bundle bundle);
    }

    private static final List<Bridge> sBridges = new ArrayList<>();
    private static final Map<String, Bundle> sSticky = new HashMap<>();

    public static synchronized void register(Bridge bridge) {
        if (!sBridges.contains(bridge)) {
            sBridges.add(bridge);
        }
        Bundle sticky = sSticky.get(bridge.bridgeTag());
        if (sticky != null) {
            bridge.onContactAvailable(sticky);
        }
    }

    public static synchronized void unregister(Bridge bridge) {
        sBridges.remove(bridge);
        for (Bridge other : sBridges) {
            if (other.bridgeTag().equals(bridge.bridgeTag())) {
                return;
            }
        }
        sSticky.remove(bridge.bridgeTag());
    }

    /** Hands the bundle to the other views of the sender's tag, and keeps it for those to come. */
    public static synchronized void sendByStick(Bridge sender, Bundle bundle) {
        String tag = sender.bridgeTag();
        sSticky.put(tag, bundle);
        for (Bridge bridge : new ArrayList<>(sBridges)) {
            if (bridge != sender && tag.equals(bridge.bridgeTag())) {
                bridge.onContactAvailable(bundle);
            }
        }
    }
}
