/*
 * Lists recently watched lessons passed as a parcelable array in the arguments, using a vertical
 * RecentLessonAdapter, and sends each tap to the hosting WizardActivityApp's preview. The toolbar
 * is set up again in every onResume with the screen title and this fragment as back callback. That
 * callback returns through the activity's handleBack.
 */
package app.tutorials;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.access.AccessLevel;
import app.adapters.RecentLessonAdapter;
import app.helper.ToolbarHelper;
import app.ui.binding.RecentLessonsBinding;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.dashboard.RecentLesson;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.List;

/**
 * Every recently watched lesson handed over as "RECENT_LESSONS", with its progress. A tap opens
 * the tutorial's preview, which judges access by the tutorial's own free flag.
 */
public class RecentLessonsFragment extends Fragment implements ToolbarHelper.BackCallback {

    private RecentLessonsBinding binding;

    /**
     * Passes FREE_UNKNOWN rather than a decided level, with the numeric id turned into a string.
     */
    private void openLesson(RecentLesson lesson) {
        ((WizardActivityApp) requireActivity()).setPreviewTutorial(lesson.getId().toString(), AccessLevel.FREE_UNKNOWN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RecentLessonsBinding.inflate(inflater, container, false);
        List<RecentLesson> lessons = requireArguments().getParcelableArrayList("RECENT_LESSONS");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(new RecentLessonAdapter(requireContext(), lessons, this::openLesson));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done on every resume rather than once, so coming back to this screen restores its title
        // and its back handling.
        ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) requireActivity(), null, true, getString(R.string.recent_lessons_title), false, this);
    }

    @Override
    public void onBack() {
        ((WizardActivityApp) requireActivity()).handleBack();
    }
}
