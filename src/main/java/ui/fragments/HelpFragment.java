/*
 * Help screen that plays a help video and shows four HTML help texts with tappable links. The
 * ExoPlayer is built in onCreate and lives as long as the fragment instance, so it survives view
 * recreation. onCreateView attaches the player to the new view and asks AccountApi for the paid or
 * free video. The success callback loads that video's HLS URL and starts playback. Afterwards the
 * lifecycle drives the player: onPause pauses it, onStop stops it, onStart prepares and plays
 * again if a video was loaded, and onDestroy releases it.
 */
package ui.fragments;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.ralmevex.gt.model.help.HelpVideo;

import app.api.AccountApi;
import app.callback.ApiCallback;
import app.helper.StatusBarHelper;
import app.helper.ToolbarHelper;
import app.prefs.UserSession;
import app.ui.binding.HelpBinding;

public class HelpFragment extends Fragment implements Player.Listener {

    public HelpFragment() {
        // Required empty public constructor
    }

    /**
     * These four texts are HTML, not plain text. Html.fromHtml turns their anchor tags into link
     * spans, and LinkMovementMethod later makes those spans tappable.
     */
    private final String privacyText = "We make it easy to remove your personal information from our database. For these requests, you can email our data privacy officer directly at <a href=\"mailto:dataprivacy@lessons.example\">dataprivacy@lessons.example</a>." +
            " If you have any questions about how we handle your information, you can use the same email address and we will respond promptly.";

    private final String subscriptionText = "You cancel your subscription through the Google Wallet." +
            " Google Play has created instructions about how to do that here: <a href=\"https://support.google.com/googleplay/answer/2476088?hl=en\">https://support.google.com/googleplay/answer/2476088?hl=en</a><br/>" +
            "You can also view the details of your subscription or change your auto-renewal settings at any time from your Google Wallet account settings.";

    private final String restoreText = "If you purchased Full Access through an in-app purchase and you are unable to access all of the lessons for any reason, " +
            "please try selecting the menu icon in the upper right corner, and then select \"Restore Purchases\". " +
            "If you are still unable to access lessons after restoring your purchase, please contact Example Lessons " +
            "support for further assistance at <a href=\"mailto:admin@lessons.example\">admin@lessons.example</a>.";

    private final String reinstallText = "If you have deleted and re-installed the app, restored your device from a backup, or purchased a new device, " +
            "you may need to reactivate your subscription on your device. Please try selecting the menu icon in the upper right corner, and then " +
            "select Restore Purchases. If you are still unable to access lessons after restoring your purchase, please contact Example Lessons support " +
            "for further assistance at <a href=\"mailto:admin@lessons.example\">admin@lessons.example</a>.";

    private HelpBinding binding;
    private ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance rather than once per view, so the same player is reused
        // after a view recreation and is freed only in onDestroy.
        player = new com.google.android.exoplayer2.ExoPlayer.Builder(getActivity()).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = HelpBinding.inflate(inflater, container, false);

        // set player to the player view
        binding.playerView.setPlayer(player);

        // One callback serves both the paid and the free request. Only success is handled, so
        // after a failure the player has no media item, and onStart's item-count check keeps it
        // from preparing.
        final ApiCallback callback = new ApiCallback() {
            @Override
            public <T> void onSuccess(T response) {
                // The cast assumes that both help-video calls deliver a HelpVideo.
                HelpVideo video = (HelpVideo) response;
                MediaItem mediaItem = MediaItem.fromUri(video.getHelp_video_hls_url());
                // setMediaItem replaces any earlier item. A second response after a view
                // recreation therefore plays one video, not a queue of two.
                player.setMediaItem(mediaItem);

                // Prepare the player
                player.prepare();

                // Start the playback
                player.play();
            }

            @Override
            public <T> void onError(T error) {
            }
        };

        // The paid or free choice is read from the session on each view creation.
        if (UserSession.getInstance().isPaid()) {
            AccountApi.loadPaidHelpVideo(callback);
        } else {
            AccountApi.loadFreeHelpVideo(callback);
        }

        // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices use the
        // one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

            binding.removePersonalInfoDescription.setText(Html.fromHtml(privacyText, Html.FROM_HTML_MODE_COMPACT));
            binding.cancelSubscriptionDescription.setText(Html.fromHtml(subscriptionText, Html.FROM_HTML_MODE_COMPACT));
            binding.cannotAccessAllLessonsDescription.setText(Html.fromHtml(restoreText, Html.FROM_HTML_MODE_COMPACT));
            binding.reinstallNoAccessDescription.setText(Html.fromHtml(reinstallText, Html.FROM_HTML_MODE_COMPACT));

        } else {

            binding.removePersonalInfoDescription.setText(Html.fromHtml(privacyText));
            binding.cancelSubscriptionDescription.setText(Html.fromHtml(subscriptionText));
            binding.cannotAccessAllLessonsDescription.setText(Html.fromHtml(restoreText));
            binding.reinstallNoAccessDescription.setText(Html.fromHtml(reinstallText));

        }

        // Make the links in the descriptions clickable
        binding.removePersonalInfoDescription.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cancelSubscriptionDescription.setMovementMethod(LinkMovementMethod.getInstance());
        binding.cannotAccessAllLessonsDescription.setMovementMethod(LinkMovementMethod.getInstance());
        binding.reinstallNoAccessDescription.setMovementMethod(LinkMovementMethod.getInstance());
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Pausing keeps the playback position. The heavier stop waits until onStop.
        player.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume so the title-bar colour and night-mode system UI come back after
        // another screen has changed them.
        StatusBarHelper.applyNightModeSystemUi(getActivity());
        StatusBarHelper.setStatusBarColor(getActivity(), com.ralmevex.gt.R.color.title_bar_background);
    }

    @Override
    public void onStart() {
        super.onStart();
        ToolbarHelper.setupToolbarWithFragment((AppCompatActivity) getActivity(), null, true, getString(com.ralmevex.gt.R.string.title_help), false, null);
        // With zero media items no video has arrived yet, so there is nothing to prepare. The
        // success callback starts playback on its own in that case.
        if (!player.isPlaying() && player.getMediaItemCount() > 0) {
            // the player was stopped in onStop and has to be prepared again
            player.prepare();
            player.play();
        }
    }

    @Override
    public void onStop() {
        // Stop moves the player to idle but keeps its media item, which is why onStart only needs
        // to prepare and play to continue.
        player.stop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Each Help tab tap makes a new fragment with its own player, so this one goes with it.
        player.release();
        super.onDestroy();
    }
}
