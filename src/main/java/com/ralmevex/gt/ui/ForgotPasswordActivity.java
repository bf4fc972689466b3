/*
 * Opens the site's forgot-password page, with app=true in its query, inside a full-screen WebView
 * on this screen.
 */
package com.ralmevex.gt.ui;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.helper.ImageUrls;
import databinding.ForgotPasswordBinding;

public class ForgotPasswordActivity extends AppCompatActivity {

    private ForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Hiding the action bar is best effort; when there is none, the NullPointerException is
        // swallowed.
        try {
            getSupportActionBar().hide();
        } catch (NullPointerException unused) {
        }
        this.binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.binding.webView.loadUrl(ImageUrls.siteUrl("/forgot-password?app=true"));
        // JavaScript and the client are set right after loadUrl is called. A plain WebViewClient
        // keeps link navigation inside this WebView instead of handing it to another app.
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.setWebViewClient(new WebViewClient());
    }
}
