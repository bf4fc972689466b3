package app.api;

import app.network.ApiClient;
import be.Call;
import be.Callback;
import be.Response2;

import com.ralmevex.gt.model.StatusResponse;

public class StatusApi {

	/**
	 * Both outcomes are ignored, so the caller learns nothing of success or failure.
	 */
	public static void submitStatus(String id, String status) {
		ApiClient.getInstance().getApiService().submitStatus(id, status).G(new Callback<StatusResponse>() {

			@Override
			public void a(Call<StatusResponse> call, Response2<StatusResponse> response) {
			}

			@Override
			public void b(Call<StatusResponse> call, Throwable t) {
			}
		});
	}
}
