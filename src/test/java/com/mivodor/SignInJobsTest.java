/*
 * Drives the sign-in screens end to end in Robolectric against the stub backend in the inherited
 * server field, and reads results back from its store. Each test builds an activity, types into
 * its fields and clicks. It then uses the base class's waitFor so network answers can arrive
 * before it takes the next started screen. The @Before method runs first every time: it gives the
 * package a signing certificate and the device an ANDROID_ID, sets the site id and empties the
 * realtime database. The helpers share the app's login_detail preferences, and signIn clears them
 * so each attempt starts signed out.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ListView;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.mivodor.ForgotPassword.ForgotPasswordActivity;
import com.mivodor.ForgotPassword.NewPasswordActivity;
import com.mivodor.Register_Login.LoginActivity;
import com.mivodor.Register_Login.RegisterActivity;
import com.mivodor.Register_Login.VerifyOtpActivity;
import com.mivodor.databinding.ActivityRegisterBinding;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Json;
import server.SignInRoutes;

/** Area B, sign-in: register with an SMS code, sign in, forgotten and changed passwords. */
public class SignInJobsTest extends AppTest {

    /**
     * The class name the app starts after a successful sign-in or code check, compared as a string
     * with the started intent's component.
     */
    private static final String HOME = "com.mivodor.HomeActivity";

    /**
     * Runs before every test, so each starts from the same device state whatever an earlier test
     * left in the database or preferences.
     */
    @Before
    public void asAtStart() {
        // What SplashActivity sets before any of these screens opens.
        Singleton1.getInstance().MY_SITEID = "1";
        // An installed app carries its signing certificate; the SMS Retriever hash is made from it.
        PackageInfo info = shadowOf(context().getPackageManager())
                .getInternalMutablePackageInfo(context().getPackageName());
        info.signatures = new Signature[] {new Signature(new byte[] {0x30, 0x01, 0x02, 0x03})};
        // A device has an Android id; the app sends it with every sign-in and registration.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "5d1f0a2b3c4e6f70");
        // Nobody is signed in on another device.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    /**
     * Follows a whole registration: the form, a refused wrong code, a resent code that works, then
     * a plain sign-in with the new password. The last checks on the stored user confirm what the
     * form sent.
     */
    @Test
    public void newMemberRegistersWithSmsCodeThenSignsIn() {
        // The drawer's sign-in item opens the login options; "Sign up" opens the form.
        LoginOptionActivity options = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        options.findViewById(R.id.button_signup).performClick();
        Intent toRegister = shadowOf(options).getNextStartedActivity();
        // The intent the options screen started is passed to buildActivity, so RegisterActivity
        // sees exactly what it was sent.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        ActivityRegisterBinding form = register.binding;
        // Waits for both charities, so the picker below has a position 1 to click.
        waitFor("the charity list", () -> register.getCharity_list().size() == 2);

        // The organisation member is found by email: number, name, phone and post code filled in.
        form.txtEmail.setText("olivia.organ@example.com");
        // Typing the email starts a lookup. The member number appearing shows the answer has been
        // applied, after which the phone field can be checked at once.
        waitFor("the organisation member", () -> form.txtMemberno.getText().toString().equals("ORG1001"));
        assertEquals("0400000002", form.txtPhone.getText().toString());

        form.btnCharitySelectionRegister.performClick();
        ListView charities = ((CFAlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position and id 1 pick the second of the two charities loaded above.
        charities.performItemClick(null, 1, 1);
        assertEquals("Junior Sports Club", form.txtCharitySelectionRegister.getText().toString());
        form.checkAcceptTerms.setChecked(true);
        form.btnSubmit.performClick();
        // Submitting calls the backend, so the next screen is awaited rather than read at once.
        Intent toVerify = waitForStart(register);
        assertEquals(VerifyOtpActivity.class.getName(), toVerify.getComponent().getClassName());

        // The member reads the code the SMS service sent to the phone.
        String code = SignInRoutes.lastCode(server.store(), "0400000002");
        // Six digits, matching the pin field the code is typed into below.
        assertEquals(6, code.length());
        VerifyOtpActivity verify = Robolectric.buildActivity(VerifyOtpActivity.class, toVerify).setup().get();
        text(verify, R.id.txt_password, "Olivia#2024");
        text(verify, R.id.txt_confirm_password, "Olivia#2024");
        // The wrong code is whichever of two fixed values differs from the real one. If 111111 was
        // sent, 222222 is typed; for any other code, 111111 is typed. The attempt is therefore
        // always wrong.
        text(verify, R.id.pinview11, code.equals("111111") ? "222222" : "111111");
        verify.findViewById(R.id.btn_submit).performClick();
        assertEquals("Please enter valid varification code", ShadowToast.getTextOfLatestToast());
        // A refused code must not create the account.
        assertNull(server.store().userByEmail("olivia.organ@example.com"));
        // A minute on, the member asks for another code; the new one is the one that works.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        verify.findViewById(R.id.tvClickHere).performClick();
        // The stored code is read with the first code as its default, so a missing key also counts
        // as unchanged. The wait ends only when a different code has been saved.
        waitFor("a second code", () -> !prefs().getString(context().getString(R.string.otp), code).equals(code));
        String second = SignInRoutes.lastCode(server.store(), "0400000002");
        // The code saved on the device must equal the last one sent, which shows the resend
        // replaced the first.
        assertEquals(second, prefs().getString(context().getString(R.string.otp), ""));
        text(verify, R.id.pinview11, second);
        verify.findViewById(R.id.btn_submit).performClick();
        assertEquals(HOME, waitForStart(verify).getComponent().getClassName());

        JsonObject user = server.store().userByEmail("olivia.organ@example.com");
        assertEquals("ORG1001", Json.str(user, "usr_registercode"));
        // The stored subclub is checked as "2" after the list's second entry was picked.
        assertEquals("2", Json.str(user, "usr_subclub"));
        // With a null intent LoginActivity opens plainly, and the password set during verification
        // must now sign in.
        assertEquals(HOME, signIn(null, "olivia.organ@example.com", "Olivia#2024").getComponent().getClassName());
    }

    /**
     * The member lookup succeeds and the terms are accepted, so only the charity is missing. The
     * refusal comes before any screen starts.
     */
    @Test
    public void registeringWithoutPickingOneOfTheCharitiesIsRefused() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ActivityRegisterBinding form = register.binding;
        waitFor("the charity list", () -> register.getCharity_list().size() == 2);
        form.txtEmail.setText("olivia.organ@example.com");
        waitFor("the organisation member", () -> form.txtMemberno.getText().toString().equals("ORG1001"));
        form.checkAcceptTerms.setChecked(true);
        form.btnSubmit.performClick();
        assertEquals("Select any charity", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsFlaggedAndWrongPasswordRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.password, "secret123");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // getError returns a CharSequence, so String.valueOf compares its text; with no error set
        // it gives "null" and the match fails.
        assertEquals(context().getString(R.string.error_field_required),
                String.valueOf(((EditText) login.findViewById(R.id.email)).getError()));

        text(login, R.id.email, "member@example.com");
        text(login, R.id.password, "wrong-password");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // The toast is the server's answer to the wrong password, so it is awaited.
        waitFor("the refusal", () -> "Incorrect password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Requests a code by email, enters it with a new password, is sent back to sign-in, then signs
     * in with the new password.
     */
    @Test
    public void forgottenPasswordIsResetAndTheNewOneSignsIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_forgot_password).performClick();
        Intent toForgot = shadowOf(login).getNextStartedActivity();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class, toForgot).setup().get();
        text(forgot, R.id.txt_email, "member@example.com");
        forgot.findViewById(R.id.btn_submit).performClick();
        Intent toNew = waitForStart(forgot);
        assertEquals(NewPasswordActivity.class.getName(), toNew.getComponent().getClassName());

        NewPasswordActivity reset = Robolectric.buildActivity(NewPasswordActivity.class, toNew).setup().get();
        // The reset code went to the seed member's phone, 0400000001, and the last one stored for
        // it is typed.
        text(reset, R.id.pinview22, SignInRoutes.lastCode(server.store(), "0400000001"));
        text(reset, R.id.txt_password, "Reset#Pass1");
        text(reset, R.id.txt_confirm_password, "Reset#Pass1");
        reset.findViewById(R.id.btn_submit).performClick();
        // Once the password is changed the app goes back to sign-in.
        Intent back = waitForStart(reset);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // The server record for user 1 now holds the new password exactly as typed.
        assertEquals("Reset#Pass1", password("1"));

        // The intent the reset screen started is reused, so LoginActivity opens as the app opened
        // it.
        assertEquals(HOME, signIn(back, "member@example.com", "Reset#Pass1").getComponent().getClassName());
    }

    @Test
    public void changedPasswordIsTheOneThatWorks() {
        // Signed in as LoginActivity leaves it.
        prefs().edit().putString(context().getString(R.string.user_id), "1")
                .putString(context().getString(R.string.user_email), "member@example.com").commit();
        // The preferences were written with commit just above, so they are on disk before the
        // activity is built.
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        text(change, R.id.txt_password, "Changed#Pass9");
        text(change, R.id.txt_confirm_password, "Changed#Pass9");
        change.findViewById(R.id.btn_submit).performClick();
        // isFinishing turns true once the screen closes itself after the change.
        waitFor("the change", change::isFinishing);
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());

        // The old password is now refused; signIn returns null when no screen starts.
        assertNull(signIn(null, "member@example.com", "secret123"));
        assertEquals(HOME, signIn(null, "member@example.com", "Changed#Pass9").getComponent().getClassName());
    }

    @Test
    public void cancellingTheOtherSessionWarningLeavesTheMemberSignedOut() {
        // The member is signed in on another device.
        FirebaseDatabase.getInstance().getReference().child("login_user").child("1").child("1").setValue("a0b1c2d3e4f50617");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        text(login, R.id.email, "member@example.com");
        text(login, R.id.password, "secret123");
        login.findViewById(R.id.email_sign_in_button).performClick();
        // The session check answers asynchronously, so the wait needs the warning both to exist
        // and to be showing.
        waitFor("the other-session warning", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dismissButton).performClick();
        // Idling runs the work the dismiss click posted before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The "" default lets the check pass whether the key was removed or emptied.
        assertEquals("", prefs().getString(context().getString(R.string.user_id), ""));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWeakNewPasswordIsRefusedAndTheOldOneStillWorks() {
        prefs().edit().putString(context().getString(R.string.user_id), "1")
                .putString(context().getString(R.string.user_email), "member@example.com").commit();
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        text(change, R.id.txt_password, "weakpass1");
        text(change, R.id.txt_confirm_password, "weakpass1");
        change.findViewById(R.id.btn_submit).performClick();
        assertNotNull(((EditText) change.findViewById(R.id.txt_password)).getError());

        assertEquals(HOME, signIn(null, "member@example.com", "secret123").getComponent().getClassName());
        assertEquals(0, server.served("/user/updateregpassword"));
    }

    // ---------------------------------------------------------------- helpers

    private android.content.SharedPreferences prefs() {
        // The file the app keeps its sign-in details in, named by the login_detail string
        // resource.
        return context().getSharedPreferences(context().getString(R.string.login_detail), Context.MODE_PRIVATE);
    }

    /**
     * The raw password field of the server's stored user with that id.
     */
    private String password(String userId) {
        return Json.str(server.store().user(userId), "usr_password");
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Waits with peek, which leaves the intent queued, then takes it with get so later calls see
     * only newer intents.
     */
    private Intent waitForStart(Activity activity) {
        waitFor("the next screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Signs out, signs in on LoginActivity (opened with intent, or plainly when null) and returns
     * the screen it opens, or null when the server refused (its message is then the latest toast).
     */
    private Intent signIn(Intent intent, String email, String password) {
        // Clearing first signs out whatever an earlier step left, so the answer depends only on
        // the credentials typed.
        prefs().edit().clear().commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        text(login, R.id.email, email);
        text(login, R.id.password, password);
        // Without the reset, an earlier toast would end the wait below at once.
        ShadowToast.reset();
        login.findViewById(R.id.email_sign_in_button).performClick();
        // Both a welcome and a refusal show a toast; a welcome then opens the next screen.
        waitFor("the answer to sign-in", () -> ShadowToast.getTextOfLatestToast() != null);
        // null here means the server refused and no screen started.
        return shadowOf(login).getNextStartedActivity();
    }
}
