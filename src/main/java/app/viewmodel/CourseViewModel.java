/*
 * Fetches one course's detail by id into observable state. It also holds an index and position
 * pair that a screen can store with setIndexAndPosition, read back, and zero again with reset. A
 * failed fetch leaves the previous detail unchanged.
 */
package app.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.course.ClientCourse;
import com.ralmevex.gt.model.course.CourseDetail;

import app.api.CourseApi;
import app.callback.ApiCallback;

public class CourseViewModel extends ViewModel {

    private MutableLiveData<CourseDetail> courseDetail = new MutableLiveData<>();

    /**
     * Starts at 0. It is set together with index and cleared by reset.
     */
    private long position = 0;

    private int index = 0;

    private Handler handler = new Handler(Looper.getMainLooper());

    public void reset() {
        position = 0;
        index = 0;
    }

    public void setIndexAndPosition(int index, long position) {
        this.index = index;
        this.position = position;
    }

    public void loadCourse(String courseId) {
        CourseApi.fetchClientCourse(courseId, new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final ClientCourse clientCourse = (ClientCourse) response;
                // Publishes only the message part of the response, not the wrapper.
                courseDetail.setValue(clientCourse.getMessage());
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public MutableLiveData<CourseDetail> getCourseDetail() {
        return courseDetail;
    }

    public int getIndex() {
        return index;
    }

    public long getPosition() {
        return position;
    }

}
