/*
 * Wraps seven read endpoints of the shared API service as static helpers that keep no state of
 * their own. Each method builds a Retrofit call from the singleton ApiClient and enqueues it, so
 * the request runs without blocking the caller. The result then goes to the given ApiCallback.
 * Because no state is held here, the calls may be issued in any order.
 */
package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

import com.ralmevex.gt.model.EditorsChoiceClientMessageResponse;
import com.ralmevex.gt.model.EditorsChoiceMessage;
import com.ralmevex.gt.model.Page;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.course.ClientCourse;

public class CourseApi {

	/**
	 * The course id is passed through unchanged, as the slugs below are.
	 */
	public static void fetchClientCourse(String courseId, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getClientCourse(courseId).enqueue(new retrofit2.Callback<ClientCourse>() {
			@Override
			public void onResponse(Call<ClientCourse> call, Response<ClientCourse> response) {
				// body() is null when the server answers with a non-2xx status, so callers see an
				// HTTP error as onSuccess(null). onFailure carries only I/O or conversion errors.
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<ClientCourse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchEditorsChoiceMessage(final String slug, final ApiCallback callback) {
		// Yields EditorsChoiceMessage. fetchEditorsChoiceClientMessage below takes the same kind
		// of slug but uses another endpoint and response type.
		ApiClient.getInstance().getApiService().getEditorsChoiceMessage(slug).enqueue(new retrofit2.Callback<EditorsChoiceMessage>() {
			@Override
			public void onResponse(Call<EditorsChoiceMessage> call, Response<EditorsChoiceMessage> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<EditorsChoiceMessage> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchEditorsChoiceClientMessage(String slug, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getEditorsChoiceClientMessage(slug).enqueue(new retrofit2.Callback<EditorsChoiceClientMessageResponse>() {
			@Override
			public void onResponse(Call<EditorsChoiceClientMessageResponse> call,
						  Response<EditorsChoiceClientMessageResponse> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<EditorsChoiceClientMessageResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Takes no argument, unlike fetchPageByName and fetchPageById, which select one page. All
	 * three deliver a Page to the callback.
	 */
	public static void fetchPage(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPage().enqueue(new retrofit2.Callback<Page>() {
			@Override
			public void onResponse(Call<Page> call, Response<Page> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<Page> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * The tutorial id goes straight to getTutorial. The callback receives a Tutorial, or null on a
	 * non-2xx reply.
	 */
	public static void fetchTutorial(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getTutorial(id).enqueue(new retrofit2.Callback<Tutorial>() {
			@Override
			public void onResponse(Call<Tutorial> call, Response<Tutorial> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<Tutorial> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Looks up a Page by name, and fetchPageById below looks one up by id. Both take a plain
	 * String, so the compiler cannot catch a name passed where an id belongs.
	 */
	public static void fetchPageByName(String pageName, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPageByName(pageName).enqueue(new retrofit2.Callback<Page>() {
			@Override
			public void onResponse(Call<Page> call, Response<Page> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<Page> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchPageById(String pageId, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPageById(pageId).enqueue(new retrofit2.Callback<Page>() {
			@Override
			public void onResponse(Call<Page> call, Response<Page> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<Page> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
