/*
 * Activity that opens the URL from the "lnk" intent extra in a JavaScript-enabled WebView and
 * shows interstitial ads over it. onCreate starts the AdmobAds Firestore load before the view is
 * set up. Every onResume schedules show three seconds later on the activity's handler, and onPause
 * cancels anything still queued. show has no effect until that load has finished and built the ad.
 */
package com.welmelia.tv.exoplayer;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.welmelia.tv.R;
import com.welmelia.tv.ads.AdmobAds;

import kotlin.jvm.internal.Intrinsics;

public final class WebPlayer extends AppCompatActivity {
    private AdmobAds ads;
    private WebView mWebView;
    /**
     * The handler is created when the activity is constructed, so it posts to the main looper. The
     * delayed show therefore runs on the same thread as the AdmobAds listener.
     */
    private final Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_player);

        ads = new AdmobAds(this);
        AdmobAds admobAds = ads;
        if (admobAds != null) {
            // The load starts before the layout lookup, so the asynchronous read overlaps view
            // setup. If it has not completed by the first delayed show, that call returns without
            // effect.
            admobAds.loadAds();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ads");
            throw null;
        }

        View webViewView = findViewById(R.id.web_view);
        Intrinsics.checkNotNullExpressionValue(webViewView, "findViewById(R.id.web_view)");
        WebView webView = (WebView) webViewView;
        mWebView = webView;
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "mWebView.settings");
            settings.setJavaScriptEnabled(true);
            WebView webView2 = mWebView;
            if (webView2 != null) {
                // A plain WebViewClient keeps link navigation inside this WebView instead of
                // handing it to another app.
                webView2.setWebViewClient(new WebViewClient());
                String stringExtra = getIntent().getStringExtra("lnk");
                // Without the "lnk" extra nothing is loaded and the WebView stays empty.
                if (stringExtra != null) {
                    WebView webView3 = mWebView;
                    if (webView3 != null) {
                        webView3.loadUrl(stringExtra);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mWebView");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            throw null;
        }
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public void onPause() {
        WebView webView = mWebView;
        if (webView != null) {
            webView.onPause();
            // A null token removes every pending runnable and message of this handler, so no show
            // fires while the activity is paused.
            handler.removeCallbacksAndMessages(null);
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
        throw null;
    }

    @Override // androidx.appcompat.app.AppCompatActivity
    public void onResume() {
        super.onResume();
        WebView webView = mWebView;
        if (webView != null) {
            webView.onResume();
            // Each resume asks for an interstitial 3 s later; onPause removes a call still pending.
            handler.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    AdmobAds mads;
                    mads = ads;
                    if (mads != null) {
                        mads.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ads");
                        throw null;
                    }
                }
            }, 3000L);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWebView");
        throw null;
    }
}
