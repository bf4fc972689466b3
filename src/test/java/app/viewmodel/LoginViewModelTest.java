package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ralmevex.gt.model.CreateNewUserResult;
import com.ralmevex.gt.model.LoginResponse;
import com.ralmevex.gt.testing.StandInTest;

import org.junit.Test;

import app.prefs.UserSession;

public class LoginViewModelTest extends StandInTest {

    @Test
    public void logsInWithTheRightPasswordOnly() {
        LoginResponse right = logIn();
        assertEquals("success", right.getStatus());
        assertNotNull(right.getToken());
        assertEquals("unpaid", right.getPayment_status());

        LoginViewModel viewModel = new LoginViewModel();
        viewModel.login(EMAIL, "guitar124");
        assertEquals("error", await(viewModel.getLoginResult()).getStatus());
    }

    @Test
    public void createsAnAccountForANewValidEmailOnly() {
        CreateNewUserResult created = create("new.player@lessons.example");
        assertEquals(CreateNewUserResult.CREATE_SUCCESS, created.getStatus());
        // the token it hands out is the new account's
        UserSession.getInstance().setApiToken(created.getToken());
        CurrentUserViewModel user = new CurrentUserViewModel();
        user.loadCurrentUser();
        assertEquals("new.player@lessons.example", await(user.getCurrentUser()).getEmail());

        assertEquals(CreateNewUserResult.EXISTING_ACCOUNT, create(EMAIL).getStatus());
        assertEquals(CreateNewUserResult.EMAIL_UNACCEPTABLE, create("new.player.lessons.example").getStatus());
    }

    private static CreateNewUserResult create(String email) {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.createUser(email);
        return await(viewModel.getCreateUserResult());
    }
}
