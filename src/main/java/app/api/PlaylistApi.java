/*
 * Loads either every playlist or one playlist's detail by id from the shared API service. It
 * forwards the parsed body, or the failure, to an ApiCallback.
 */
package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

import com.ralmevex.gt.model.PlaylistDetailResponse;
import com.ralmevex.gt.model.PlaylistsResponse;

public class PlaylistApi {

	public static void fetchPlaylists(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPlaylists().enqueue(new retrofit2.Callback<PlaylistsResponse>() {

			@Override
			public void onResponse(Call<PlaylistsResponse> call, Response<PlaylistsResponse> response) {
				// An HTTP error reaches this point with a null body, so onSuccess may receive
				// null.
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<PlaylistsResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}

	public static void fetchPlaylist(String id, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getPlaylist(id).enqueue(new retrofit2.Callback<PlaylistDetailResponse>() {

			@Override
			public void onResponse(Call<PlaylistDetailResponse> call, Response<PlaylistDetailResponse> response) {
				// Delivers PlaylistDetailResponse rather than PlaylistsResponse, so a callback
				// shared with fetchPlaylists has to check which type arrived.
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<PlaylistDetailResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
