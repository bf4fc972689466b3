/*
 * Fetches the free tutorials list and publishes it. A failed fetch keeps whatever list was there
 * before.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.FreeLessons;
import com.ralmevex.gt.model.FreeLessonsTutorial;

import app.api.LessonApi;
import app.callback.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class FreeLessonsViewModel extends ViewModel {

    /**
     * Starts with an empty list, so observers never see null before the first load.
     */
    private MutableLiveData<List<FreeLessonsTutorial>> freeLessons = new MutableLiveData<>(new ArrayList<>());

    public FreeLessonsViewModel() {
    }

    public void loadFreeLessons() {
        LessonApi.fetchFreeLessons(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final FreeLessons lessons = (FreeLessons) response;

                // postValue may be called from any thread and delivers on the main thread later,
                // so a getValue straight after this can still return the old list.
                freeLessons.postValue(lessons.getTutorials());
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public MutableLiveData<List<FreeLessonsTutorial>> getFreeLessons() {
        return freeLessons;
    }

}
