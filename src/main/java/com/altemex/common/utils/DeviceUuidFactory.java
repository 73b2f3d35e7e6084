package com.altemex.common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable id of this install on this device: made once from ANDROID_ID (or at random when there
 * is none, or only the id that many old devices share) and kept in preferences.
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    /** ANDROID_ID that a batch of Android 2.2 devices all report. */
    private static final String SHARED_ANDROID_ID = "9774d56d682e549c";

    private static UUID sUuid;

    public DeviceUuidFactory(Context context) {
        synchronized (DeviceUuidFactory.class) {
            if (sUuid != null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            String id = prefs.getString(PREFS_DEVICE_ID, null);
            if (id != null) {
                sUuid = UUID.fromString(id);
                return;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(androidId) && !SHARED_ANDROID_ID.equals(androidId)) {
                sUuid = UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
            } else {
                sUuid = UUID.randomUUID();
            }
            prefs.edit().putString(PREFS_DEVICE_ID, sUuid.toString()).apply();
        }
    }

    public UUID getDeviceUuid() {
        return sUuid;
    }
}
