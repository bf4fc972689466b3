/*
 * Reads progress data from the shared API service: the whole progress collection, the detail for
 * one id, and the status for one id. Each call is enqueued and answered through the caller's
 * ApiCallback. The callback gets the parsed body, a null body on a non-2xx reply, or the Throwable
 * when the request or parsing fails.
 */
package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.ralmevex.gt.model.StatusResponse;
import com.ralmevex.gt.model.progress.ProgressCollection;
import com.ralmevex.gt.model.progress.ProgressInfoResponse;
import com.ralmevex.gt.model.progress.ProgressInfoTutorial;

public class ProgressApi {

	public static void fetchProgressCollection(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getProgressCollection().enqueue(new Callback<ProgressCollection>() {
			@Override
			public void onResponse(Call<ProgressCollection> call, Response<ProgressCollection> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<ProgressCollection> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchProgressInfo(String id, final ApiCallback callback) {
		// The call is typed with ProgressInfoTutorial, so the converter is asked for
		// tutorial-shaped info. That generic argument is erased by the time the body reaches the
		// callback.
		ApiClient.getInstance().getApiService().getProgressInfo(id).enqueue(new Callback<ProgressInfoResponse<ProgressInfoTutorial>>() {
			@Override
			public void onResponse(Call<ProgressInfoResponse<ProgressInfoTutorial>> call,
						  Response<ProgressInfoResponse<ProgressInfoTutorial>> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<ProgressInfoResponse<ProgressInfoTutorial>> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchProgressStatus(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getProgressStatus(id).enqueue(new Callback<StatusResponse>() {
			@Override
			public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<StatusResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

}
