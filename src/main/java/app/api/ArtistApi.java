/*
 * Fetches the artist list through the shared API client without blocking the caller. It hands the
 * outcome to an ApiCallback: the parsed body on any HTTP reply, or the Throwable when the request
 * or parsing fails.
 */
package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

import com.ralmevex.gt.model.artist.ArtistResponse;

public class ArtistApi {

	public static void fetchArtist(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getArtists().enqueue(new retrofit2.Callback<ArtistResponse>() {
			@Override
			public void onResponse(Call<ArtistResponse> call, Response<ArtistResponse> response) {
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<ArtistResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
