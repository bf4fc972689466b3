/*
 * Loads the signed-in user's account response and publishes it for observers. On failure the
 * previous value, initially none, stays.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.user.MeResponse;

import app.api.AccountApi;
import app.callback.ApiCallback;

public class CurrentUserViewModel extends ViewModel {

    private MutableLiveData<MeResponse> currentUser = new MutableLiveData<>();

    public void loadCurrentUser() {
        AccountApi.fetchCurrentUser(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final MeResponse meResponse = (MeResponse) response;
                // Stores the whole response object rather than one field of it.
                currentUser.setValue(meResponse);
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public MutableLiveData<MeResponse> getCurrentUser() {
        return currentUser;
    }

}
