/*
 * Checks how BaseApp's IAppInfo derives its answers and that appFunc.initAdSdk marks the ad SDK
 * valid. The version comes from the build unless MarketMStore holds a debug override. The
 * customer-service id falls back to a placeholder while the cached id is blank. isLock is true
 * when either of the two saved lock flags is set. The shared AppCache group data is replaced after
 * each test.
 */
package com.velvidex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.velvidex.b.base.ad.MixAdManager;
import com.velvidex.base.business.base.BaseApp;
import com.velvidex.base.business.cache.AppCache;
import com.velvidex.base.business.info.IAppInfo;
import com.velvidex.config.privacy.MarketMStore;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppInfoAndFuncTest {

    @After
    public void tearDown() {
        // A fresh GroupData clears the customer id set here, so it cannot leak into later tests in
        // the same process.
        AppCache.Group.INSTANCE.setData(new AppCache.GroupData());
    }

    /**
     * Writes a boolean field through reflection. A null target is used for static fields.
     */
    private static void setField(Class<?> type, Object target, String name, boolean value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    @Test
    public void appInfoRules() {
        IAppInfo info = BaseApp.getAppInfo();
        assertEquals("0.0.2", info.appVersion());
        // Once the debug version name is stored, it takes priority over the build version "0.0.2".
        MarketMStore.INSTANCE.putString("key_debug_app_version_name", "1.2.3", 0);
        assertEquals("1.2.3", info.appVersion());

        assertEquals("YOUR_KEFU_ID", info.keFuId());
        // An id of only spaces counts as missing, so the placeholder is still returned.
        AppCache.Group.INSTANCE.getData().setCustomerId("  ");
        assertEquals("YOUR_KEFU_ID", info.keFuId());
        AppCache.Group.INSTANCE.getData().setCustomerId("kf-42");
        assertEquals("kf-42", info.keFuId());

        assertTrue(info.showGuestLoginButton());

        assertFalse(info.isLock());
        // save(lockOne, lockTwo): here only lock two is set, which is enough for isLock to be
        // true.
        AppCache.Lock.INSTANCE.save(false, true);
        assertTrue(info.isLockTwo());
        assertFalse(info.isLockOne());
        assertTrue(info.isLock());
        AppCache.Lock.INSTANCE.save(true, false);
        assertTrue(info.isLockOne());
        assertFalse(info.isLockTwo());
        assertTrue(info.isLock());
    }

    @Test
    public void appFuncInitsAdSdk() throws Exception {
        // Clearing the static flag first means the assertion below depends on this initAdSdk call,
        // not on an earlier test.
        setField(MixAdManager.class, null, "sdkInitialised", false);
        AppCache.AdSdkControl.INSTANCE.setSdkInitType(2);
        BaseApp.appFunc.initAdSdk();
        assertTrue(MixAdManager.INSTANCE.adSdkIsValid_2());
    }
}
