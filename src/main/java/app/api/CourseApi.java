package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import be.Call;
import be.Response2;

import com.ralmevex.gt.model.EditorsChoiceClientMessageResponse;
import com.ralmevex.gt.model.EditorsChoiceMessage;
import com.ralmevex.gt.model.Page;
import com.ralmevex.gt.model.Tutorial;
import com.ralmevex.gt.model.course.ClientCourse;

public class CourseApi {

	/**
	 * The token is passed through unchanged, as in every token-taking method here.
	 */
	public static void fetchClientCourse(String token, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getClientCourse(token).G(new be.Callback<ClientCourse>() {
			@Override
			public void a(Call<ClientCourse> call, Response2<ClientCourse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<ClientCourse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Delivers EditorsChoiceMessage, while the client variant below delivers
	 * EditorsChoiceClientMessageResponse, so their handlers are not interchangeable.
	 */
	public static void fetchEditorsChoiceMessage(final String token, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getEditorsChoiceMessage(token).G(new be.Callback<EditorsChoiceMessage>() {
			@Override
			public void a(Call<EditorsChoiceMessage> call, Response2<EditorsChoiceMessage> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<EditorsChoiceMessage> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchEditorsChoiceClientMessage(String token, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getEditorsChoiceClientMessage(token).G(new be.Callback<EditorsChoiceClientMessageResponse>() {
			@Override
			public void a(Call<EditorsChoiceClientMessageResponse> call,
						  Response2<EditorsChoiceClientMessageResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<EditorsChoiceClientMessageResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * fetchPage, fetchPageByName and fetchPageById all deliver Page. A handler shared among them
	 * cannot tell which lookup produced the value.
	 */
	public static void fetchPage(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPage().G(new be.Callback<Page>() {
			@Override
			public void a(Call<Page> call, Response2<Page> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<Page> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Delivers a single Tutorial for the given id.
	 */
	public static void fetchTutorial(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getTutorial(id).G(new be.Callback<Tutorial>() {
			@Override
			public void a(Call<Tutorial> call, Response2<Tutorial> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<Tutorial> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * pageName and pageId are both strings, so passing one to the other's method still compiles.
	 */
	public static void fetchPageByName(String pageName, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPageByName(pageName).G(new be.Callback<Page>() {
			@Override
			public void a(Call<Page> call, Response2<Page> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<Page> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchPageById(String pageId, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPageById(pageId).G(new be.Callback<Page>() {
			@Override
			public void a(Call<Page> call, Response2<Page> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<Page> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
