/*
 * Sends a status value for an id and takes no callback. Both Retrofit callbacks are empty, so the
 * response and any failure are dropped.
 */
package app.api;

import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.ralmevex.gt.model.StatusResponse;

public class StatusApi {

	public static void submitStatus(String id, String status) {
		ApiClient.getInstance().getApiService().submitStatus(id, status).enqueue(new Callback<StatusResponse>() {

			@Override
			public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
			}

			@Override
			public void onFailure(Call<StatusResponse> call, Throwable t) {
			}
		});
	}
}
