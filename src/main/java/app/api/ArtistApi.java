package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import be.Call;
import be.Response2;

import com.ralmevex.gt.model.artist.ArtistResponse;

public class ArtistApi {

	/**
	 * The callback is invoked without a null check on either path, so it must not be null.
	 */
	public static void fetchArtist(final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getArtists().G(new be.Callback<ArtistResponse>() {
			@Override
			public void a(Call<ArtistResponse> call, Response2<ArtistResponse> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<ArtistResponse> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
