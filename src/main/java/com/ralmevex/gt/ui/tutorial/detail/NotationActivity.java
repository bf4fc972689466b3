/*
 * Shows one image full screen, loaded with Picasso from the URL in the launching intent's
 * "notation_url" extra, plus a button that closes the screen.
 */
package com.ralmevex.gt.ui.tutorial.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.helper.StatusBarHelper;
import app.ui.binding.NotationBinding;

import com.squareup.picasso.Picasso;

public class NotationActivity extends AppCompatActivity {

    private NotationBinding binding;

    private String notationUrl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NotationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarHelper.setFullscreenFlag(this);
        StatusBarHelper.setTransparentStatusBar(this);
        {
            Intent intent = getIntent();
            if (intent != null) {
                // If the extra is absent, notationUrl is left unset.
                notationUrl = intent.getStringExtra("notation_url");
            }
        }

        // Picasso loads the image in the background and fills the image view when it arrives.
        Picasso.get().load(notationUrl)
                .into(binding.notationImage);

        binding.dismissButton.setOnClickListener(this::onCloseClicked);

    }

    /**
     * Only finishes the activity; no result is set for the caller.
     */
    private void onCloseClicked(View view) {
        finish();
    }
}
