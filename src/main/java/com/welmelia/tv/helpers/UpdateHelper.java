package com.welmelia.tv.helpers;

import android.content.Context;
import android.text.TextUtils;

import c.c.d.f0.c_2;

import com.welmelia.tv.BuildConfig;

/**
 * Asks Remote Config, as App fetched and activated it, whether an update is offered, and calls
 * the listener back with the update URL when it is enabled for a version other than this one.
 */
public final class UpdateHelper {
    public static final String KEY_UPDATE_ENABLED = "is_update";
    public static final String KEY_UPDATE_VERSION = "version";
    public static final String KEY_UPDATE_URL = "update_url";

    public interface onUpdateCheckListener {
        void onUpdateCheckListener(String urlApp);
    }

    private onUpdateCheckListener listener;

    public static UpdateHelper with(Context context) {
        return new UpdateHelper();
    }

    public UpdateHelper onUpdateCheck(onUpdateCheckListener listener) {
        this.listener = listener;
        return this;
    }

    public void check() {
        c_2 remoteConfig = c_2.b();
        if (!remoteConfig.getBoolean(KEY_UPDATE_ENABLED)) {
            return;
        }
        if (!TextUtils.equals(remoteConfig.getString(KEY_UPDATE_VERSION), BuildConfig.VERSION_NAME) && listener != null) {
            listener.onUpdateCheckListener(remoteConfig.getString(KEY_UPDATE_URL));
        }
    }
}
