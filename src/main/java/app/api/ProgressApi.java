package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import be.Call;
import be.Callback;
import be.Response2;

import com.ralmevex.gt.model.StatusResponse;
import com.ralmevex.gt.model.progress.ProgressCollection;
import com.ralmevex.gt.model.progress.ProgressInfoResponse;
import com.ralmevex.gt.model.progress.ProgressInfoTutorial;

public class ProgressApi {

	/**
	 * The callback must not be null, because every method here invokes it without a check.
	 */
	public static void fetchProgressCollection(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getProgressCollection().G(new Callback<ProgressCollection>() {
			@Override
			public void a(Call<ProgressCollection> call, Response2<ProgressCollection> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<ProgressCollection> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * The payload is ProgressInfoResponse parameterized with ProgressInfoTutorial. The callback
	 * receives it as one object and has to treat it as that parameterized type.
	 */
	public static void fetchProgressInfo(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getProgressInfo(id).G(new Callback<ProgressInfoResponse<ProgressInfoTutorial>>() {
			@Override
			public void a(Call<ProgressInfoResponse<ProgressInfoTutorial>> call,
						  Response2<ProgressInfoResponse<ProgressInfoTutorial>> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<ProgressInfoResponse<ProgressInfoTutorial>> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Delivers StatusResponse, the same type as LessonApi.fetchStatus.
	 */
	public static void fetchProgressStatus(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getProgressStatus(id).G(new Callback<StatusResponse>() {
			@Override
			public void a(Call<StatusResponse> call, Response2<StatusResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<StatusResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

}
