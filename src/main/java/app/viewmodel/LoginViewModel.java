/*
 * Runs four account requests, and each one publishes to its own LiveData. checkEmail turns success
 * or failure into true or false. createUser publishes a result on both paths. loadTerms and login
 * publish only on success and otherwise leave the last value.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralmevex.gt.model.CreateNewUserResult;
import com.ralmevex.gt.model.LoginResponse;
import com.ralmevex.gt.model.TermsAndConditionsResponse;

import app.api.AccountApi;
import app.callback.ApiCallback;

public class LoginViewModel extends ViewModel {

    private MutableLiveData<LoginResponse> loginResult = new MutableLiveData<>();
    private MutableLiveData<String> terms = new MutableLiveData<>();
    /**
     * No initial value, so observers get nothing until the first check answers.
     */
    private MutableLiveData<Boolean> accountExists = new MutableLiveData<>();
    private MutableLiveData<CreateNewUserResult> createUserResult = new MutableLiveData<>();

    public void checkEmail(String email) {
        AccountApi.checkEmail(email, new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // The response content is ignored: any success means the account exists.
                accountExists.setValue(true);
            }

            @Override
            public <T> void onFailure(T response) {
                // Any failure callback, whatever its cause, is reported as the account not
                // existing.
                accountExists.setValue(false);
            }
        });
    }

    public void createUser(String email) {
        AccountApi.createAccount(email, new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final CreateNewUserResult result = (CreateNewUserResult) response;
                createUserResult.setValue(result);
            }

            @Override
            public <T> void onFailure(T response) {
                // The failure response is cast to the same type as on success, so observers
                // receive one type either way. A response of another type throws
                // ClassCastException here.
                final CreateNewUserResult result = (CreateNewUserResult) response;
                createUserResult.setValue(result);
            }
        });
    }

    public void loadTerms() {
        AccountApi.fetchTerms(new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final TermsAndConditionsResponse termsResponse = (TermsAndConditionsResponse) response;
                // Publishes only the terms text, not the response wrapper.
                terms.setValue(termsResponse.getTerms());
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public void login(String email, String password) {
        AccountApi.login(email, password, new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                final LoginResponse loginResponse = (LoginResponse) response;
                // Not reached on failure, so a failed login produces no new value.
                loginResult.setValue(loginResponse);
            }

            @Override
            public <T> void onFailure(T response) {
            }
        });
    }

    public MutableLiveData<Boolean> getAccountExists() {
        return accountExists;
    }

    public MutableLiveData<CreateNewUserResult> getCreateUserResult() {
        return createUserResult;
    }

    /**
     * Exposed as read-only LiveData, unlike the other getters here, which return the mutable type.
     */
    public LiveData<LoginResponse> getLoginResult() {
        return loginResult;
    }

    public MutableLiveData<String> getTerms() {
        return terms;
    }

}
