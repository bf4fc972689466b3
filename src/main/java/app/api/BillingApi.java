/*
 * Asks the server for the status of one purchase, identified by token, payment ID and product ID,
 * and passes the result to the caller's ApiCallback.
 */
package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import retrofit2.Call;
import retrofit2.Response;

import com.ralmevex.gt.model.BillingStatus;

public class BillingApi {

	public static void fetchBillingStatus(String token, String paymentID, String productID, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getBillingStatus(token, paymentID, productID).enqueue(new retrofit2.Callback<BillingStatus>() {

			@Override
			public void onResponse(Call<BillingStatus> call, Response<BillingStatus> response) {
				// Retrofit leaves body() null for a non-2xx reply, so an HTTP error arrives here
				// as onSuccess(null).
				callback.onSuccess(response.body());
			}

			@Override
			public void onFailure(Call<BillingStatus> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
