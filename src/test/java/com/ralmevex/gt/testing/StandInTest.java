/*
 * Base for tests that talk to a StandInServer. Before each test it starts the server on the port
 * of the app's configured API address, starts the content providers and clears the stored token,
 * so every test begins signed out. After each test it stops the server. logIn signs in through the
 * app's own LoginViewModel, and await pumps the main looper until a LiveData value is ready.
 */
package com.ralmevex.gt.testing;

import androidx.lifecycle.LiveData;

import com.ralmevex.gt.R;
import com.ralmevex.gt.model.LoginResponse;

import java.net.URI;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.prefs.UserSession;
import app.viewmodel.LoginViewModel;
import standin.StandInServer;

/**
 * Starts the stand-in server on the address the app is configured with (R.string.api_base_url)
 * for each test, signed out.
 */
@RunWith(AppTestRunner.class)
public abstract class StandInTest {

    public static final String EMAIL = "student@lessons.example";
    public static final String PASSWORD = "guitar123";

    protected StandInServer server;

    @Before
    public void startStandIn() throws Exception {
        // Only the port is read from the configured URL, and the server listens on that port.
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).getPort();
        server = new StandInServer(port).start();
        AppTestRunner.startContentProviders();
        UserSession.getInstance().setApiToken(null);
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /**
     * Logs in through LoginViewModel and keeps the session as LoginFragment does.
     */
    protected static LoginResponse logIn() {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.login(EMAIL, PASSWORD);
        // If no answer comes within ten seconds, response is null and the next line throws.
        LoginResponse response = await(viewModel.getLoginResult());
        UserSession.getInstance().setUserId(response.getUser_id());
        UserSession.getInstance().setApiToken(response.getToken());
        return response;
    }

    /**
     * Ready here means non-null, so a LiveData that already holds an older value returns it at
     * once.
     */
    protected static <T> T await(LiveData<T> data) {
        return await(data, value -> value != null);
    }

    /**
     * Runs the main looper until the value is ready, for at most ten seconds.
     */
    protected static <T> T await(LiveData<T> data, Predicate<T> ready) {
        Screens.until(() -> ready.test(data.getValue()));
        // Reads the value again instead of keeping what the predicate saw, so it returns the
        // latest value.
        return data.getValue();
    }
}
