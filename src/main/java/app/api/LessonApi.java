/*
 * Issues four lesson requests on the shared API client: free lessons, an unwatched lesson for a
 * tutorial and user, recent lessons, and one lesson's status. Every method reports through the
 * same ApiCallback type, so the receiver must know which model class (FreeLessons,
 * UnwatchedTutorialLesson, RecentLessonResponse or StatusResponse) to expect.
 */
package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

import com.ralmevex.gt.model.FreeLessons;
import com.ralmevex.gt.model.StatusResponse;
import com.ralmevex.gt.model.UnwatchedTutorialLesson;
import com.ralmevex.gt.model.dashboard.RecentLessonResponse;

public class LessonApi {

	public static void fetchFreeLessons(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getFreeLessons().enqueue(new retrofit2.Callback<FreeLessons>() {
			@Override
			public void onResponse(Call<FreeLessons> call, Response<FreeLessons> response) {
				// A non-2xx reply leaves body() null, and that null is passed to onSuccess as is.
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<FreeLessons> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * tutorialId and userId are both strings passed on in this order, so swapping them still
	 * compiles.
	 */
	public static void fetchUnwatchedLesson(String tutorialId, String userId, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getUnwatchedLesson(tutorialId, userId).enqueue(new retrofit2.Callback<UnwatchedTutorialLesson>() {
			@Override
			public void onResponse(Call<UnwatchedTutorialLesson> call, Response<UnwatchedTutorialLesson> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<UnwatchedTutorialLesson> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchRecentLessons(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getRecentLessons().enqueue(new retrofit2.Callback<RecentLessonResponse>() {
			@Override
			public void onResponse(Call<RecentLessonResponse> call, Response<RecentLessonResponse> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<RecentLessonResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Reads from getLessonStatus. ProgressApi.fetchProgressStatus returns the same StatusResponse
	 * type from a different endpoint, so the method must match the kind of id held.
	 */
	public static void fetchStatus(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getLessonStatus(id).enqueue(new retrofit2.Callback<StatusResponse>() {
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
