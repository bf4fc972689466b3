/*
 * Covers the song endpoints: one song by id, song tutorials, the full song list and a text search.
 * Each method enqueues its call on the shared API client and forwards the parsed body, or the
 * failure, to the supplied ApiCallback. No state is held here.
 */
package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.ralmevex.gt.model.search.SearchResponse;
import com.ralmevex.gt.model.song.SongResponse;
import com.ralmevex.gt.model.song.SongTutorialResponse;

public class SongApi {

	/**
	 * fetchSong and fetchSongList both yield SongResponse, so a callback cannot tell them apart by
	 * type.
	 */
	public static void fetchSong(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getSong(id).enqueue(new Callback<SongResponse>() {
			@Override
			public void onResponse(Call<SongResponse> call, Response<SongResponse> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<SongResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchSongTutorials(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getSongTutorials().enqueue(new Callback<SongTutorialResponse>() {
			@Override
			public void onResponse(Call<SongTutorialResponse> call, Response<SongTutorialResponse> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<SongTutorialResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchSongList(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getSongs().enqueue(new Callback<SongResponse>() {
			@Override
			public void onResponse(Call<SongResponse> call, Response<SongResponse> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<SongResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * The query is passed to search() unchanged, so any trimming or empty-query check has to
	 * happen in the caller. The result is a SearchResponse, not a SongResponse.
	 */
	public static void searchSongs(String query, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().search(query).enqueue(new Callback<SearchResponse>() {
			@Override
			public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<SearchResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
