package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import be.Call;
import be.Response2;

import com.ralmevex.gt.model.FreeLessons;
import com.ralmevex.gt.model.StatusResponse;
import com.ralmevex.gt.model.UnwatchedTutorialLesson;
import com.ralmevex.gt.model.dashboard.RecentLessonResponse;

public class LessonApi {

	/**
	 * The callback must not be null, because every method here invokes it without a check.
	 */
	public static void fetchFreeLessons(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getFreeLessons().G(new be.Callback<FreeLessons>() {
			@Override
			public void a(Call<FreeLessons> call, Response2<FreeLessons> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<FreeLessons> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * songId and artistId are both strings passed on in this order, so swapping them still
	 * compiles.
	 */
	public static void fetchUnwatchedLesson(String songId, String artistId, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getUnwatchedLesson(songId, artistId).G(new be.Callback<UnwatchedTutorialLesson>() {
			@Override
			public void a(Call<UnwatchedTutorialLesson> call, Response2<UnwatchedTutorialLesson> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<UnwatchedTutorialLesson> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchRecentLessons(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getRecentLessons().G(new be.Callback<RecentLessonResponse>() {
			@Override
			public void a(Call<RecentLessonResponse> call, Response2<RecentLessonResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<RecentLessonResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Delivers StatusResponse, the same type ProgressApi.fetchProgressStatus delivers, so one
	 * handler can read both.
	 */
	public static void fetchStatus(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getLessonStatus(id).G(new be.Callback<StatusResponse>() {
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
