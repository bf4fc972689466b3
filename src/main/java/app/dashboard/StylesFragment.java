/*
 * Lets the user pick one of twelve guitar styles from a two-column grid and lists that style's
 * tutorials. Picking a style builds a Style category, stores the grid position in a
 * PositionViewModel and calls loadCategory, which swaps in a TutorialViewModel keyed by slug,
 * observes its four LiveData streams and starts the load through startLoad. Each result is posted
 * to the main looper, filed in a fresh TutorialAdapter under its section, and the spinner is
 * replaced by the list. On phones the grid and tutorial list take turns on screen; on tablets the
 * stored style reloads on every start.
 */
package app.dashboard;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.SongStyleAdapter;
import app.adapters.TutorialAdapter;
import app.courses.CourseSection;
import app.helper.Callback;
import app.helper.OrientationHelper;
import app.helper.StatusBarHelper;
import app.helper.ToolbarHelper;
import app.ui.binding.GuitarStylesLessonsBinding;
import app.viewmodel.PositionViewModel;
import app.viewmodel.TutorialViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.Category;
import com.ralmevex.gt.model.CategoryType;
import com.ralmevex.gt.model.CourseItem;
import com.ralmevex.gt.model.CourseItemGroup;
import com.ralmevex.gt.model.EditorsChoiceClientMessage;
import com.ralmevex.gt.model.GroupTutorial;
import com.ralmevex.gt.model.SectionGroup;
import com.ralmevex.gt.model.SongStyle;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.TutorialGroup;
import com.ralmevex.gt.ui.wizard.WizardActivityApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Browse for the different styles available in the app.
 */
public class StylesFragment extends Fragment
        implements SongStyleAdapter.OnStyleSelectedListener, ToolbarHelper.BackCallback, Callback {
    /**
     * Holds the selected grid position; scoped to this fragment, so the choice outlives a
     * configuration change and is reselected on tablet starts.
     */
    private PositionViewModel styleViewModel;
    /**
     * Replaced by loadCategory on each selection; null until the first style is chosen.
     */
    private TutorialViewModel tutorialViewModel;
    private SongStyleAdapter stylesAdapter;
    private TutorialAdapter tutorialsAdapter;
    private GuitarStylesLessonsBinding binding;
    private Category category;
    /**
     * Set once any style is selected and passed to each new TutorialAdapter.
     */
    private boolean hasStyle;
    /**
     * Result handlers are posted through this so they run as a later main-thread message rather
     * than inside the LiveData dispatch.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Ids run 1 to 12 in grid order, matching the id-minus-one position rule in onStyleSelected;
     * every style starts unselected.
     */
    private List<SongStyle> buildStyles() {
        List<SongStyle> styles = new ArrayList<>();
        styles.add(new SongStyle(1, getString(R.string.acoustic), R.drawable.btn_style_acoustic,
                R.drawable.btn_style_acoustic_selected, false));
        styles.add(new SongStyle(2, getString(R.string.jazz), R.drawable.btn_style_jazz,
                R.drawable.btn_style_jazz_selected, false));
        styles.add(new SongStyle(3, getString(R.string.bluegrass), R.drawable.btn_style_bluegrass,
                R.drawable.btn_style_bluegrass_selected, false));
        styles.add(new SongStyle(4, getString(R.string.metal), R.drawable.btn_style_metal,
                R.drawable.btn_style_metal_selected, false));
        styles.add(new SongStyle(5, getString(R.string.blues), R.drawable.btn_style_blues,
                R.drawable.btn_style_blues_selected, false));
        styles.add(new SongStyle(6, getString(R.string.rock), R.drawable.btn_style_rock,
                R.drawable.btn_style_rock_selected, false));
        styles.add(new SongStyle(7, getString(R.string.classical), R.drawable.btn_style_classical,
                R.drawable.btn_style_classical_selected, false));
        styles.add(new SongStyle(8, getString(R.string.rockabilly), R.drawable.btn_style_rockability,
                R.drawable.btn_style_rockability_selected, false));
        styles.add(new SongStyle(9, getString(R.string.country), R.drawable.btn_style_country,
                R.drawable.btn_style_country_selected, false));
        styles.add(new SongStyle(10, getString(R.string.surf), R.drawable.btn_style_surf,
                R.drawable.btn_style_surf_selected, false));
        styles.add(new SongStyle(11, getString(R.string.funk), R.drawable.btn_style_funk,
                R.drawable.btn_style_funk_selected, false));
        styles.add(new SongStyle(12, getString(R.string.world), R.drawable.btn_style_world,
                R.drawable.btn_style_world_selected, false));
        return styles;
    }

    private void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Copies one tutorial entry from a group into a Tutorial; the numeric id becomes a string, for
     * example 42 becomes "42", and the free flag becomes "yes" or "no".
     */
    private static Tutorial toTutorial(GroupTutorial in) {
        Tutorial out = new Tutorial();
        out.setId(Integer.toString(in.getTutorialId()));
        out.setTitle(in.getTutorialTitle());
        out.setInstructorImage(in.getInstructorImage());
        out.setInstructorName(in.getInstructorName());
        out.setDifficulty(in.getTutorialDifficulty());
        out.setStyle(in.getTutorialStyle());
        out.setProgressPercent(in.getProgressPercent());
        out.setFree(in.isTutorialIsFree() ? "yes" : "no");
        return out;
    }

    private static TutorialGroup toTutorialGroup(SectionGroup sectionGroup) {
        List<Tutorial> tutorials = sectionGroup.getGroupTutorials().stream()
                .map(group -> toTutorial(group))
                .collect(Collectors.toList());

        TutorialGroup myTutorialGroup = new TutorialGroup();
        myTutorialGroup.setTitle(sectionGroup.getGroupTitle());
        myTutorialGroup.setTutorials(tutorials);
        return myTutorialGroup;
    }

    /**
     * Maps each section group to a TutorialGroup with the same title and its tutorials converted,
     * keeping list order.
     */
    public static List<TutorialGroup> toTutorialGroups(List<SectionGroup> sectionGroups) {
        return sectionGroups.stream().map(group -> {
            return toTutorialGroup(group);
        }).collect(Collectors.toList());
    }

    /**
     * Each loaded handler files its groups under its own CourseSection in the adapter and then
     * hides the progress bar.
     */
    private void onTutorialsLoaded(List<TutorialGroup> tutorialGroups) {
        tutorialsAdapter.setTutorialGroups(CourseSection.TUTORIALS, tutorialGroups);
        showList();
    }

    private void onEditorsChoiceLoaded(List<TutorialGroup> tutorialGroups) {
        tutorialsAdapter.setTutorialGroups(CourseSection.EDITORS_CHOICE, tutorialGroups);
        showList();
    }

    /**
     * Messages carry raw section groups, so they are converted before reaching the adapter under
     * the editors' choice section.
     */
    private void applyEditorsChoice(EditorsChoiceClientMessage message) {
        tutorialsAdapter.setTutorialGroups(CourseSection.EDITORS_CHOICE,
                toTutorialGroups(message.getSectionGroups()));
        showList();
    }

    private void onStylesLoaded(List<TutorialGroup> styles) {
        tutorialsAdapter.setTutorialGroups(CourseSection.STYLE, styles);
        showList();
    }

    private void showList() {
        binding.progressBar.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Example: the jazz tile has id 2, so position 1 is stored. A fresh Style category is built
     * with a fixed title, the style name as slug and a single course item named after the style;
     * startLoad takes its load key from that first item. The spinner is shown first so the old
     * list stays hidden until results arrive.
     */
    @Override
    public void onStyleSelected(SongStyle style) {
        // style ids start from 1, positions start from 0
        int pos = style.getId() - 1;
        styleViewModel.setSelectedPosition(pos); // persist selected style in the model
        showStyleTitle();
        showLoading();

        CourseItemGroup itemGroup = new CourseItemGroup();
        itemGroup.setItems(Collections.singletonList(new CourseItem(0, style.getName(), false)));

        category = new Category();
        category.setSlug(style.getName());
        category.setType(CategoryType.Style);
        category.setDisplayType("Tutorials");
        category.setTitle("Guitar Styles Lessons");
        category.setCourseItemGroup(itemGroup);

        hasStyle = true;
        loadCategory(category);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The grid screen draws under a transparent status bar; tablet starts and phone loads
        // switch it to the title bar colour.
        StatusBarHelper.setTransparentStatusBar(requireActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GuitarStylesLessonsBinding.inflate(inflater, container, false);
        styleViewModel = new ViewModelProvider(this).get(PositionViewModel.class);

        stylesAdapter = new SongStyleAdapter(requireContext(), buildStyles(), this);
        // Two columns, so the twelve styles form six rows.
        binding.rvSongStyle.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvSongStyle.setAdapter(stylesAdapter);

        binding.back.setOnClickListener(this::onBackClicked);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        ToolbarHelper.setFullscreen((AppCompatActivity) requireActivity(), true);
        if (OrientationHelper.isTablet()) { // auto-load the landing page on tablet
            StatusBarHelper.applyNightModeSystemUi(requireActivity());
            StatusBarHelper.setStatusBarColor(requireActivity(), R.color.title_bar_background);
            StatusBarHelper.resetSystemUi(requireActivity());
            styleViewModel.setSelectedPosition(styleViewModel.getSelectedPosition());
            // Reselects the stored position in the grid and replays the selection, so the same
            // style's tutorials load again whenever the fragment starts on a tablet.
            stylesAdapter.selectStyle(styleViewModel.getSelectedPosition());
            onStyleSelected(stylesAdapter.getSelectedStyle());
        }
    }

    /**
     * Builds the title from the adapter's current selection followed by a space and the localised
     * style word, and registers no back callback on the toolbar.
     */
    public void showStyleTitle() {
        String title = stylesAdapter.getSelectedStyle().getName() + " " + getString(R.string.style);
        ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) requireActivity(), this, true, title, false, null);
    }

    public void loadCategory(Category category) {
        // The observers of the category loaded before go, so its answers do not reach this list.
        if (tutorialViewModel != null) {
            tutorialViewModel.getTutorials().removeObservers(getViewLifecycleOwner());
            tutorialViewModel.getEditorsChoice().removeObservers(getViewLifecycleOwner());
            tutorialViewModel.getEditorsChoiceMessage().removeObservers(getViewLifecycleOwner());
            tutorialViewModel.getStyles().removeObservers(getViewLifecycleOwner());
        }
        // One TutorialViewModel per slug, scoped to this fragment, so a style's list never starts
        // with another style's tutorials. The observers are tied to the view lifecycle, so they
        // stop delivering once the view is destroyed.
        tutorialViewModel = new ViewModelProvider(this).get(category.getSlug(), TutorialViewModel.class);
        tutorialViewModel.getTutorials().observe(getViewLifecycleOwner(),
                this::onTutorialsReceived);
        tutorialViewModel.getEditorsChoice().observe(getViewLifecycleOwner(),
                this::onEditorsChoiceReceived);
        tutorialViewModel.getEditorsChoiceMessage().observe(getViewLifecycleOwner(),
                this::onEditorsChoiceMessage);
        tutorialViewModel.getStyles().observe(getViewLifecycleOwner(),
                this::onStyleListReceived);

        // On phones the grid is replaced by the tutorial container, which onDone reverses. The
        // banner is hidden when the group has no image; otherwise it shows the group title and
        // image.
        if (!OrientationHelper.isTablet()) { // show the tutorial view for phones
            StatusBarHelper.applyNightModeSystemUi(requireActivity());
            StatusBarHelper.setStatusBarColor(requireActivity(), R.color.title_bar_background);
            StatusBarHelper.resetSystemUi(requireActivity());

            ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) requireActivity(),
                    this, true, category.getTitle(), false, this);
            binding.categoryContainer.setVisibility(View.GONE);
            binding.tutorialContainer.setVisibility(View.VISIBLE);
            if (category.getCourseItemGroup().getImageResId() == null) {
                binding.bannerContainer.setVisibility(View.GONE);
            } else {
                binding.titleView.setText(category.getCourseItemGroup().getTitle());
                binding.imageView.setImageDrawable(requireContext()
                        .getDrawable(category.getCourseItemGroup().getImageResId()));
            }
        }
        // A new adapter per load starts empty, so the previous style's groups are dropped and the
        // list fills only as results arrive.
        tutorialsAdapter = new TutorialAdapter(requireContext(), hasStyle, this::openTutorial);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(),
                LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(tutorialsAdapter);
        startLoad(tutorialViewModel, category);
    }

    /**
     * Starts the category's load in the view model; CourseFragment shares it.
     */
    public static void startLoad(TutorialViewModel tutorialViewModel, Category category) {
        // The load key comes from the first item of the course item group, so the group must hold
        // at least one item.
        String slug = category.getCourseItemGroup().getItems().get(0).getSlug();
        // Category types other than Tutorials, EditorsChoice and Style start no load.
        switch (category.getType()) {
            case Tutorials -> tutorialViewModel.loadTutorials(slug);
            case EditorsChoice -> {
                // These four editors' choice slugs load as grouped sections; any other slug loads
                // as a flat list.
                if (slug.equals("artiststudies") || slug.equals("artofpractice")
                        || slug.equals("chordsandscales") || slug.equals("gearandtone")) {
                    tutorialViewModel.loadEditorsChoiceGroup(slug);
                } else {
                    tutorialViewModel.loadEditorsChoiceList(slug);
                }
            }
            case Style -> tutorialViewModel.loadStyles(slug);
        }
    }

    /**
     * The on-screen back button goes straight to the activity's handleBack, while the toolbar back
     * path goes through onDone.
     */
    private void onBackClicked(View unused) {
        WizardActivityApp activity = (WizardActivityApp) requireActivity();
        activity.handleBack();
    }

    private void onTutorialsReceived(List<TutorialGroup> tutorialGroups) {
        mainHandler.post(() -> onTutorialsLoaded(tutorialGroups));
    }

    private void onEditorsChoiceReceived(List<TutorialGroup> tutorialGroups) {
        mainHandler.post(() -> onEditorsChoiceLoaded(tutorialGroups));
    }

    private void onEditorsChoiceMessage(EditorsChoiceClientMessage message) {
        mainHandler.post(() -> applyEditorsChoice(message));
    }

    private void onStyleListReceived(List<TutorialGroup> styles) {
        mainHandler.post(() -> onStylesLoaded(styles));
    }

    /**
     * Tutorial taps open a preview in the host activity rather than inside this fragment.
     */
    private void openTutorial(Tutorial tutorial) {
        WizardActivityApp activity = (WizardActivityApp) requireActivity();
        activity.openTutorialPreview(tutorial);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * On a phone showing tutorials, back returns to the style grid, restores the banner and
     * transparent status bar, and keeps the loaded list. From the grid, or on any tablet, the
     * activity pops back to the previous screen.
     */
    @Override
    public void onDone() {
        if (!OrientationHelper.isTablet()) {
            if (binding.tutorialContainer.getVisibility() == View.VISIBLE) { // show categories
                binding.tutorialContainer.setVisibility(View.GONE);
                binding.bannerContainer.setVisibility(View.VISIBLE);
                binding.categoryContainer.setVisibility(View.VISIBLE);
                StatusBarHelper.setTransparentStatusBar(requireActivity());
            } else {
                WizardActivityApp activity = (WizardActivityApp) requireActivity();
                activity.popBackStackToPrevious();
            }
        } else {
            WizardActivityApp activity = (WizardActivityApp) requireActivity();
            activity.popBackStackToPrevious();
        }
    }

    @Override
    public void onBack() {
        this.onDone();
    }
}
