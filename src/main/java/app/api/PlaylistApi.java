package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import be.Call;
import be.Response2;

import com.ralmevex.gt.model.PlaylistDetailResponse;
import com.ralmevex.gt.model.PlaylistsResponse;

public class PlaylistApi {

	/**
	 * The list call and the detail call below deliver different model types, so their callbacks
	 * are not interchangeable.
	 */
	public static void fetchPlaylists(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPlaylists().G(new be.Callback<PlaylistsResponse>() {

			@Override
			public void a(Call<PlaylistsResponse> call, Response2<PlaylistsResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<PlaylistsResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	/**
	 * The id is passed through unchanged.
	 */
	public static void fetchPlaylist(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPlaylist(id).G(new be.Callback<PlaylistDetailResponse>() {

			@Override
			public void a(Call<PlaylistDetailResponse> call, Response2<PlaylistDetailResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<PlaylistDetailResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
