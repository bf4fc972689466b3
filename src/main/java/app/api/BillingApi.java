package app.api;

import app.callback.ApiCallback;
import app.network.ApiClient;
import be.Call;
import be.Response2;

import com.ralmevex.gt.model.BillingStatus;

public class BillingApi {

	/**
	 * token, paymentID and productID are all strings passed on in that order, so swapping two of
	 * them still compiles.
	 */
	public static void fetchBillingStatus(String token, String paymentID, String productID, final ApiCallback callback) {
		ApiClient.getInstance().getApiService().getBillingStatus(token, paymentID, productID).G(new be.Callback<BillingStatus>() {

			@Override
			public void a(Call<BillingStatus> call, Response2<BillingStatus> response) {
				callback.onSuccess(response.a());
			}

			@Override
			public void b(Call<BillingStatus> call, Throwable t) {
				callback.onFailure(t);
			}
		});
	}
}
