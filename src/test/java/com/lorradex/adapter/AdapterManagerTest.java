package com.lorradex.adapter;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lorradex.base.Adapter;
import com.lorradex.config.AdConfig2;
import com.lorradex.model.AdStatus;
import com.lorradex.pangle.PangleAdapter;
import com.lorradex.status.StatusRegistry;

import org.junit.Test;

public class AdapterManagerTest {

    private final AdapterManager manager = AdapterManager.getInstance();

    @Test
    public void createsTheAdapterByKeyFromAConfigAndCachesIt() {
        Adapter pangle = manager.getAdapterWithConfig("Pangle", new AdConfig2("app-1", "key-1", "demo"));
        assertTrue(pangle instanceof PangleAdapter);
        assertSame(pangle, manager.getAdapter("Pangle"));

        Adapter other = manager.getAdapterWithConfig("other", new AdConfig2("app-2", "key-2", "demo"));
        assertTrue(other instanceof DefaultAdapter);
        // The config served one lookup only.
        assertNull(manager.getAdapter("third"));
    }

    @Test
    public void aRegisteredStatusWinsOverTheConfigAndOnlyAnEnabledOneCreates() {
        StatusRegistry.getInstance().register("enabled", new AdStatus("app", "key", "demo"));
        StatusRegistry.getInstance().register("disabled", new AdStatus("app", "", "demo"));
        assertTrue(manager.getAdapter("enabled") instanceof DefaultAdapter);
        assertNull(manager.getAdapterWithConfig("disabled", new AdConfig2("app", "key", "demo")));
        assertNull(manager.getAdapterWithConfig("unset", new AdConfig2("app", null, "demo")));
    }
}
