/*
 * Static wrappers that enqueue calls on ApiClient's shared service and turn each Retrofit result
 * into an ApiCallback call. Most go through forward, which sends a body to onSuccess and both a
 * bodiless Response and a transport Throwable to onFailure. checkEmail and createAccount read the
 * body to tell their outcomes apart. Every call is asynchronous, so results arrive later on
 * Retrofit's callback thread.
 */
package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.ralmevex.gt.model.CreateEmailUserResponse;
import com.ralmevex.gt.model.CreateNewUserResult;
import com.ralmevex.gt.model.StatusResponse;

/**
 * Account calls. Unlike the other wrappers, an answer without a body (an HTTP error) goes to
 * onFailure with the response, so callers never get a null payload.
 */
public class AccountApi {

	public static void login(String email, String password, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().login(email, password).enqueue(forward(callback));
	}

	/**
	 * onSuccess when the server knows the email, onFailure otherwise.
	 */
	public static void checkEmail(String email, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().checkEmail(email).enqueue(new Callback<StatusResponse>() {
			@Override
			public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
				// The status must equal "success" exactly, case included.
				if (response.body() != null && "success".equals(response.body().getStatus())) {
					callback.onSuccess(response.body());
				} else {
					// Callers get the Response here, not the body, even when a body came back with
					// another status.
					callback.onFailure(response);
				}
			}

			@Override
			public void onFailure(Call<StatusResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Both outcomes deliver a CreateNewUserResult: success with the new token, an existing account,
	 * an unacceptable email, or CREATE_FAILED.
	 */
	public static void createAccount(final String email, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().createAccount(email).enqueue(new Callback<CreateEmailUserResponse>() {
			@Override
			public void onResponse(Call<CreateEmailUserResponse> call, Response<CreateEmailUserResponse> response) {
				CreateEmailUserResponse body = response.body();
				// Retrofit gives no body for a non-2xx answer, so an HTTP error lands here.
				if (body == null) {
					callback.onFailure(new CreateNewUserResult(CreateNewUserResult.CREATE_FAILED, email, null));
				} else if (body.isExistingAccount()) {
					callback.onFailure(new CreateNewUserResult(CreateNewUserResult.EXISTING_ACCOUNT, email, null));
				} else if (body.isEmailUnacceptable()) {
					callback.onFailure(new CreateNewUserResult(CreateNewUserResult.EMAIL_UNACCEPTABLE, email, null));
				} else if ("success".equals(body.getStatus()) && body.getToken() != null) {
					callback.onSuccess(new CreateNewUserResult(CreateNewUserResult.CREATE_SUCCESS, email, body.getToken()));
				} else {
					callback.onFailure(new CreateNewUserResult(CreateNewUserResult.CREATE_FAILED, email, null));
				}
			}

			@Override
			public void onFailure(Call<CreateEmailUserResponse> call, Throwable t) {
				// The Throwable is dropped; a network error looks the same as any other failed
				// creation.
				callback.onFailure(new CreateNewUserResult(CreateNewUserResult.CREATE_FAILED, email, null));
			}
		});
	}

	public static void fetchTerms(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getTerms().enqueue(forward(callback));
	}

	public static void fetchCurrentUser(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getMe().enqueue(forward(callback));
	}

	public static void fetchMe(final ApiCallback callback) {
		fetchCurrentUser(callback);
	}

	public static void logout(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().logout().enqueue(forward(callback));
	}

	/**
	 * Trades a Play purchase token for the api token of the account that holds the purchase.
	 */
	public static void exchangeToken(String purchaseToken, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().exchangeToken(purchaseToken).enqueue(forward(callback));
	}

	public static void loadPaidHelpVideo(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPaidHelpVideo().enqueue(forward(callback));
	}

	public static void loadFreeHelpVideo(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getFreeHelpVideo().enqueue(forward(callback));
	}

	/**
	 * T is inferred from the enqueued call at each use, so one helper serves every response type;
	 * the body reaches onSuccess as that type.
	 */
	private static <T> Callback<T> forward(final ApiCallback callback) {
		return new Callback<T>() {
			@Override
			public void onResponse(Call<T> call, Response<T> response) {
				if (response.body() != null) {
					callback.onSuccess(response.body());
				} else {
					callback.onFailure(response);
				}
			}

			@Override
			public void onFailure(Call<T> call, Throwable t) {
				// Also reached when the call is cancelled or the response cannot be parsed.
				callback.onFailure(t);
			}
		};
	}
}
