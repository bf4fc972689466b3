/*
 * Fetches the user's progress collection and publishes it for observers. A failed fetch leaves the
 * previous value, which is initially none.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.progress.ProgressCollection;

import app.api.ProgressApi;
import app.callback.ApiCallback;

public class ProgressCollectionViewModel extends ViewModel {

    private MutableLiveData<ProgressCollection> progressCollection = new MutableLiveData<>();

    public void loadProgress() {
        ProgressApi.fetchProgressCollection(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final ProgressCollection collection = (ProgressCollection) response;

                // Stores the whole response object as the published value.
                progressCollection.setValue(collection);
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public MutableLiveData<ProgressCollection> getProgressCollection() {
        return progressCollection;
    }

}
