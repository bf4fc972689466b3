/*
 * Fills the account screen from the current user's profile. onCreateView hides both membership
 * buttons and wires their clicks. It then observes CurrentUserViewModel's user through the view's
 * lifecycle and asks it to load. Every profile it delivers goes to showUser, which sets the texts
 * and shows one button. onResume sets the activity's toolbar title each time the screen returns.
 */
package account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.helper.ToolbarHelper;
import app.ui.binding.FragmentAccountBinding;
import app.viewmodel.CurrentUserViewModel;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.user.MeResponse;
import com.ralmevex.gt.ui.SubscriptionActivity;

/**
 * Shows the signed-in user's name, email, id and membership, as the server reports them. Unpaid
 * users get the upgrade button, paid users the way to cancel their subscription on Google Play.
 */
public class AccountFragment extends Fragment {

    private FragmentAccountBinding binding;
    private CurrentUserViewModel userViewModel;

    private void showUser(MeResponse user) {
        binding.textName.setText(user.getUsername());
        binding.textEmail.setText(user.getEmail());
        binding.textUserId.setText(user.getUser_id());
        // The same test as the main screen's refreshUserPayment: "paid" in any case.
        boolean paid = "paid".equalsIgnoreCase(user.getPayment_status());
        // A null status also counts as free, since equalsIgnoreCase on the literal returns false
        // for null.
        binding.textMembershipInfo.setText(paid ? R.string.account_membership_paid : R.string.account_membership_free);
        // The two visibilities are always opposite, so a profile shows exactly one of the buttons.
        binding.upgradeButton.setVisibility(paid ? View.GONE : View.VISIBLE);
        binding.cancelSubscriptionButton.setVisibility(paid ? View.VISIBLE : View.GONE);
    }

    private void onUpgradeClicked(View view) {
        startActivity(new Intent(requireActivity(), SubscriptionActivity.class));
    }

    /**
     * Subscriptions are managed by Google Play, so this opens its subscriptions page for this app.
     */
    private void onCancelSubscriptionClicked(View view) {
        Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=" + requireActivity().getPackageName());
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAccountBinding.inflate(inflater, container, false);
        // Both buttons stay hidden until the profile tells which one applies.
        binding.upgradeButton.setVisibility(View.GONE);
        binding.cancelSubscriptionButton.setVisibility(View.GONE);
        binding.upgradeButton.setOnClickListener(this::onUpgradeClicked);
        binding.cancelSubscriptionButton.setOnClickListener(this::onCancelSubscriptionClicked);

        // Scoped to this fragment, so the model and its loaded user outlive a rotation but not the
        // fragment.
        userViewModel = new ViewModelProvider(this).get(CurrentUserViewModel.class);
        // The view lifecycle owner drops the observer when the view is destroyed, so a recreated
        // view never gets a second observer writing to an old binding.
        userViewModel.getCurrentUser().observe(getViewLifecycleOwner(), this::showUser);
        // Requested on every view creation, so coming back to the screen reloads the profile.
        userViewModel.loadCurrentUser();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast needs the host to be an AppCompatActivity; any other host throws
        // ClassCastException.
        ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) requireActivity(), null, true, getString(R.string.account_title), false, null);
    }
}
