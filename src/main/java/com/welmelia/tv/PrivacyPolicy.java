package com.welmelia.tv;

import android.os.Bundle;

import b.b.c.i_2;

/**
 * Screen that only shows the privacy policy layout; it holds no state of its own.
 */
public final class PrivacyPolicy extends i_2 {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
