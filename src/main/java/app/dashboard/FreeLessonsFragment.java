/*
 * Lists the free lessons in a vertical RecyclerView. onCreateView builds the adapter and observes
 * FreeLessonsViewModel's lessons with the view's lifecycle, passing each new list to the adapter,
 * then asks for a load. onViewCreated sets up the toolbar with this fragment as its back callback.
 * Taps and back both go to the host, which must be a WizardActivityApp.
 */
package app.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.FreeLessonAdapter;
import app.helper.ToolbarHelper;
import app.ui.binding.FreeLessonsBinding;
import app.viewmodel.FreeLessonsViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.FreeLessonsTutorial;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

/**
 * The free lessons for unpaid users. A tap starts the lesson through the main screen's
 * showFreeLessonPreview.
 */
public class FreeLessonsFragment extends Fragment implements ToolbarHelper.BackCallback {

    private FreeLessonsBinding binding;
    private FreeLessonAdapter lessonAdapter;

    /**
     * The cast throws ClassCastException on a tap if the host is any other activity.
     */
    private void openLesson(FreeLessonsTutorial tutorial) {
        ((WizardActivityApp) requireActivity()).showFreeLessonPreview(tutorial);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FreeLessonsBinding.inflate(inflater, container, false);
        // The list has nothing to sort or filter, and the child toolbar carries the title.
        binding.getRoot().findViewById(R.id.section_title_toolbar).setVisibility(View.GONE);

        lessonAdapter = new FreeLessonAdapter(requireContext(), this::openLesson);
        binding.tutorialsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        binding.tutorialsRecyclerView.setAdapter(lessonAdapter);

        // Scoped to this fragment, so loaded lessons survive a rotation.
        FreeLessonsViewModel freeLessonsViewModel = new ViewModelProvider(this).get(FreeLessonsViewModel.class);
        // Each emitted list replaces the adapter's contents; the observer goes away with the view,
        // so a recreated view never has two.
        freeLessonsViewModel.getFreeLessons().observe(getViewLifecycleOwner(), lessons -> lessonAdapter.setLessons(lessons));
        // Requested on every view creation, so returning to the list reloads it.
        freeLessonsViewModel.loadFreeLessons();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is this fragment's own child_toolbar, so the view must exist first.
        ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) requireActivity(), this, true, getString(R.string.free_lessons_title), false, this);
    }

    @Override
    public void onBack() {
        ((WizardActivityApp) requireActivity()).handleBack();
    }
}
