package app.search;

import static org.junit.Assert.assertEquals;

import com.ralmevex.gt.model.search.TutorialSlide;
import com.ralmevex.gt.testing.StandInTest;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class SearchViewModelTest extends StandInTest {

    @Test
    public void findsTheTutorialsMatchingTheTerm() {
        logIn();
        assertEquals(List.of("Stormy Harbor", "Power Chord Rock"), search("rock", false));
        assertEquals(List.of("Stormy Harbor"), search("rock", true));
        assertEquals(List.of(), search("theremin", false));
    }

    @Test
    public void keepsRecentSearchesNewestFirstAcrossScreens() {
        SearchViewModel first = new SearchViewModel();
        first.addRecentSearch("blues");
        first.addRecentSearch("rock");
        first.addRecentSearch("jazz");
        first.addRecentSearch("blues");
        first.removeRecentSearch("rock");

        assertEquals(List.of("blues", "jazz"), new SearchViewModel().getRecentSearches());
    }

    private static List<String> search(String term, boolean isSong) {
        SearchViewModel viewModel = new SearchViewModel();
        viewModel.search(term, isSong);
        return await(viewModel.results).stream().map(TutorialSlide::getTitle).collect(Collectors.toList());
    }
}
