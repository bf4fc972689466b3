/*
 * Shows the first onboarding screen, with a highlighted title and a button that opens the paged
 * onboarding. The lesson_link extra is passed on to OnboardingActivity, and this screen finishes
 * so Back does not return to it.
 */
package com.ralmevex.gt.ui.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralmevex.gt.R;

import app.ui.binding.OnboardingFirstBinding;
import app.helper.OrientationHelper;
import app.helper.SpannableHelper;
import app.helper.ToolbarHelper;

public class OnboardingFirstActivity extends AppCompatActivity {

    private OnboardingFirstBinding binding;

    @Override
    protected void onStart() {
        super.onStart();
        ToolbarHelper.setFullscreen(this, false);
    }

    /**
     * Open onboarding pages
     */
    private void openOnboarding(View view) {
        Intent intent = new Intent(getApplicationContext(), OnboardingActivity.class).putExtra("lesson_link", getIntent().getStringExtra("lesson_link"));
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OrientationHelper.lockOrientation(this);
        binding = OnboardingFirstBinding.inflate(getLayoutInflater());

        // The words Fast, Easy and Fun are passed to SpannableHelper to be highlighted within the
        // title string.
        binding.mainTitle.setText(SpannableHelper.createHighlightedText(getApplicationContext(), R.string.onbarding_first_title, new String[]{"Fast", "Easy", "Fun"}), TextView.BufferType.SPANNABLE);

        // Set up button click listeners
        binding.btnGetStartedBegin.setOnClickListener(this::openOnboarding);
        // The content view is set after the binding is configured; the views already exist once
        // inflate returns.
        setContentView(binding.getRoot());
    }

}
