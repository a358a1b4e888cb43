/*
 * Shows a screen that only inflates the privacy policy layout, with no further logic or state.
 */
package com.welmelia.tv;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class PrivacyPolicy extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
