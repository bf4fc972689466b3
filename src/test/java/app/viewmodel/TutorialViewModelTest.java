package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralmevex.gt.model.Playlist;
import com.ralmevex.gt.model.SectionTutorial;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.testing.StandInTest;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.Test;

public class TutorialViewModelTest extends StandInTest {

    @Test
    public void loadsATutorialWithItsLessons() {
        logIn();
        TutorialViewModel viewModel = new TutorialViewModel();
        viewModel.loadTutorial("102");
        Tutorial tutorial = await(viewModel.getTutorial());

        assertEquals("Stormy Harbor", tutorial.getTitle());
        assertFalse(tutorial.isFree());
        assertEquals(3, tutorial.getLessons().size());
        assertTrue(tutorial.isLastLesson("1023"));
    }

    @Test
    public void loadsAPlaylistByItsSlug() {
        logIn();
        PlaylistsViewModel viewModel = new PlaylistsViewModel();
        viewModel.loadPlaylists(2);
        List<Playlist> playlists = await(viewModel.getPlaylists());
        assertEquals(2, playlists.size());

        viewModel.loadPlaylist(playlists.get(1).getPlaylistSlug());
        List<SectionTutorial> tutorials = await(viewModel.getPlaylist()).getPlaylistTutorials();
        assertEquals(List.of("103", "101", "106"), tutorials.stream().map(SectionTutorial::getTutorialId).collect(Collectors.toList()));
        assertEquals(List.of(true, true, false), tutorials.stream().map(SectionTutorial::getTutorialIsFree).collect(Collectors.toList()));
    }

    @Test
    public void songLibraryTakesTheSongTutorialsOfEveryGroup() {
        logIn();
        SongsViewModel viewModel = new SongsViewModel();
        viewModel.loadSongs();
        viewModel.loadTutorialSongs(Map.of());
        await(viewModel.getAllLoadedData(), Boolean.TRUE::equals);

        // one group per style: Rock, Country and Bluegrass
        assertEquals(3, viewModel.getTutorialSongs().size());
        assertEquals(3, viewModel.getAllSongs().size());
    }
}
