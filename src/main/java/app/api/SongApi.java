package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import be.Call;
import be.Callback;
import be.Response2;

import com.ralmevex.gt.model.search.SearchResponse;
import com.ralmevex.gt.model.song.SongResponse;
import com.ralmevex.gt.model.song.SongTutorialResponse;

public class SongApi {

	public static void fetchSong(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getSong(id).G(new Callback<SongResponse>() {
			@Override
			public void a(Call<SongResponse> call, Response2<SongResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<SongResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * Delivers SongTutorialResponse, not SongResponse.
	 */
	public static void fetchSongTutorials(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getSongTutorials().G(new Callback<SongTutorialResponse>() {
			@Override
			public void a(Call<SongTutorialResponse> call, Response2<SongTutorialResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<SongTutorialResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * fetchSong and fetchSongList both deliver SongResponse. A shared handler can serve either
	 * one, but it cannot tell which call produced the value.
	 */
	public static void fetchSongList(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getSongs().G(new Callback<SongResponse>() {
			@Override
			public void a(Call<SongResponse> call, Response2<SongResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<SongResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * The query is passed through unchanged.
	 */
	public static void searchSongs(String query, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().search(query).G(new Callback<SearchResponse>() {
			@Override
			public void a(Call<SearchResponse> call, Response2<SearchResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<SearchResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
