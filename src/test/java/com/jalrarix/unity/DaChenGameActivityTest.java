/*
 * Drives DaChenGameActivity as Unity would call it, and as the SDK's screens would answer it, by
 * firing the notifiers that QuickSDK exposes as public fields. Every outcome is read from
 * Robolectric's log: Unity messages under "Unity", lifecycle relays under "Sdk", and pay and role
 * arguments under "Payment" and "User". QuickSDK and Payment are static singletons, so state
 * flipped by one test must be reset in tearDown. setUp's start-up already delivers an init result
 * before any Unity object is bound, and several tests pin how that result is held and replayed.
 */
package com.jalrarix.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** DaChenGameActivity driven as Unity and the SDK's own screens would drive it. */
@RunWith(RobolectricTestRunner.class)
public class DaChenGameActivityTest
{
    /**
     * An unbraced fragment with a trailing comma, spliced after "{" into both the order and the
     * role report; roleLevel is a number and vipLevel a string.
     */
    private static final String ROLE = "\"serverId\":\"s1\",\"serverName\":\"North\",\"roleName\":\"Ann\","
        + "\"roleId\":\"r1\",\"roleLevel\":12,\"vipLevel\":\"3\",\"guildName\":\"Owls\",";
    /**
     * price 600 must come out as amount=6.0 in the pay log, i.e. divided by 100. createTime is a
     * string here but a number in the role reports.
     */
    private static final String ORDER = "{" + ROLE + "\"createTime\":\"1700000000\",\"diamond\":\"50\","
        + "\"orderId\":\"o1\",\"goodName\":\"Gems\",\"goodDesc\":\"60 gems\",\"price\":600,"
        + "\"goodId\":\"g1\",\"ext\":\"x1\"}";

    /**
     * Kept so lifecycle tests can step the same activity instance through pause, stop and destroy.
     */
    private ActivityController<DaChenGameActivity> controller;
    private DaChenGameActivity activity;
    private final QuickSDK sdk = QuickSDK.getInstance();

    @Before
    public void setUp()
    {
        // Start-up runs Sdk.init, which answers success synchronously, so an init result exists
        // before any test body runs.
        controller = Robolectric.buildActivity(DaChenGameActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown()
    {
        // Static fields outlive a single test, so a test that sets them would otherwise leak them
        // into later tests.
        Payment.paid = false;
        sdk.showExitDialog = false;
    }

    /**
     * Message texts logged under one tag, in logging order.
     */
    private static List<String> logs(String tag)
    {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Binding flushes the init result held since start-up; clearing the log keeps that message out
     * of each test's assertions.
     */
    private void bind()
    {
        activity.doBindUObj("Game");
        ShadowLog.clear();
    }

    @Test
    public void startUpInitsSdkAndParksResultForBind()
    {
        // Start-up must have called setIsLandScape(true).
        assertTrue(sdk.isLandScape);
        // Pins the order: the onCreate relay, then init with the product code, then the onStart
        // and onResume relays.
        assertEquals(Arrays.asList("onCreate", "init YOUR_PRODUCT_CODE", "onStart", "onResume"), logs("Sdk"));
        assertEquals(0, logs("Unity").size());

        activity.doBindUObj("Game");
        // The second bind sends nothing, so the held result is delivered once only.
        activity.doBindUObj("Game");
        assertEquals(Arrays.asList("Game OnMsg OnInitSuccess;{}"), logs("Unity"));
    }

    @Test
    public void initFailureIsReplayedAndLaterResultsGoStraightToUnity()
    {
        // A failure arriving before bind replaces the success held from start-up: only the failure
        // is replayed, with its code "500" as msg and the text dropped.
        sdk.initNotifier.onFailed("500", "no network");
        activity.doBindUObj("Game");
        // Once an object is bound, results go straight to Unity, and a repeat result is sent again
        // rather than ignored.
        sdk.initNotifier.onSuccess();
        sdk.initNotifier.onFailed("7", "again");
        assertEquals(Arrays.asList("Game OnMsg OnInitFailed;{\"msg\":\"500\"}",
            "Game OnMsg OnInitSuccess;{}", "Game OnMsg OnInitFailed;{\"msg\":\"7\"}"), logs("Unity"));
    }

    @Test
    public void waitSplashAnswersKnownResultsAtOnceAndLaterOnesFromInit()
    {
        // The init success from setUp is already known, so the splash is answered with 1 at once.
        activity.WaitSplash("Splash");
        assertEquals(Arrays.asList("Splash DoSplash 1"), logs("Unity"));

        // Init reports after Unity bound its object, so nothing is parked for the splash to find.
        DaChenGameActivity second = Robolectric.buildActivity(DaChenGameActivity.class).setup().get();
        second.doBindUObj("Game");
        sdk.initNotifier.onFailed("500", "no network");
        ShadowLog.clear();
        second.WaitSplash("Splash");
        // 0 means no success was known yet; the init success below must still reach the splash as
        // 1, after the Game message.
        assertEquals(Arrays.asList("Splash DoSplash 0"), logs("Unity"));

        sdk.initNotifier.onSuccess();
        assertEquals(Arrays.asList("Splash DoSplash 0", "Game OnMsg OnInitSuccess;{}", "Splash DoSplash 1"),
            logs("Unity"));
    }

    @Test
    public void callUnityFuncDropsMessagesUntilBound()
    {
        // Before any bind, nothing is logged for Unity.
        activity.callUnityFunc("OnTest", "p");
        assertEquals(0, logs("Unity").size());
        bind();
        activity.callUnityFunc("OnTest", "p");
        // A null parameter sends the bare method name with no ";".
        activity.callUnityFunc("OnTest", null);
        assertEquals(Arrays.asList("Game OnMsg OnTest;p", "Game OnMsg OnTest"), logs("Unity"));
    }

    @Test
    public void loginSendsUserAndTellsCancelFromFailure() throws Exception
    {
        // The ANDROID_ID set here is returned by Extend.getDeviceID, which User.login uses as both
        // the user id and the user name.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        bind();
        // User.login fires the login notifier synchronously, so the result is logged before
        // doLogin returns.
        activity.doLogin("");
        String sent = logs("Unity").get(0);
        assertTrue(sent.startsWith("Game OnMsg OnLoginSuccess;"));
        // Parses the JSON that follows the first ';' in "object OnMsg method;param".
        JSONObject user = new JSONObject(sent.substring(sent.indexOf(';') + 1));
        assertEquals("device-1", user.getString("userName"));
        assertEquals("device-1", user.getString("userId"));
        // The token is a random UUID, so only its presence is checked.
        assertFalse(user.getString("userToken").isEmpty());
        assertEquals("success", user.getString("msg"));

        ShadowLog.clear();
        sdk.loginNotifier.onCancel();
        sdk.loginNotifier.onFailed("9", "denied");
        sdk.loginNotifier.onSuccess(null);
        // Cancel sends 0, failure sends 1, and a success carrying a null user sends nothing.
        assertEquals(Arrays.asList("Game OnMsg OnLoginFailed;0", "Game OnMsg OnLoginFailed;1"), logs("Unity"));
    }

    @Test
    public void logoutTellsUnity()
    {
        bind();
        activity.doLogout("");
        assertEquals(Arrays.asList("Game OnMsg OnLoginOut;success"), logs("Unity"));
    }

    @Test
    public void accountSwitchSendsOnlySuccess()
    {
        bind();
        UserInfo user = new UserInfo();
        user.setUID("u2");
        user.setUserName("Bob");
        user.setToken("t2");
        sdk.switchAccountNotifier.onSuccess(user);
        sdk.switchAccountNotifier.onFailed("9", "denied");
        sdk.switchAccountNotifier.onCancel();
        sdk.switchAccountNotifier.onSuccess(null);
        // Exact string match, so it pins the JSON key order userName, userId, userToken, msg;
        // failure, cancel and a null user send nothing.
        assertEquals(Arrays.asList("Game OnMsg OnSwitchLogin;"
            + "{\"userName\":\"Bob\",\"userId\":\"u2\",\"userToken\":\"t2\",\"msg\":\"success\"}"), logs("Unity"));
    }

    @Test
    public void payHandsOrderToPaymentAndSendsEachOutcome()
    {
        bind();
        activity.doPay(ORDER);
        // Mapping shown: goodId→goodsID, ext→extrasParams, roleLevel 12→gameUserLevel, diamond
        // 50→gameBalance, guildName→partyName, createTime→roleCreateTime, and count fixed at 1.
        assertEquals(Arrays.asList("pay cpOrderID=o1 goodsName=Gems goodsDesc=60 gems count=1 amount=6.0"
            + " goodsID=g1 extrasParams=x1 serverID=s1 serverName=North gameRoleName=Ann gameRoleID=r1"
            + " roleCreateTime=1700000000 gameUserLevel=12 vipLevel=3 gameBalance=50 partyName=Owls"), logs("Payment"));

        Payment.paid = true;
        // With paid set, Payment answers success with a random order number, so only the prefix
        // and suffix of that message are checked.
        activity.doPay(ORDER);
        // A null order id reaches Unity as the text "null".
        sdk.payNotifier.onCancel(null);
        List<String> sent = logs("Unity");
        // Entry 0 is the unpaid answer to the first doPay: the code "-1" becomes orderNo and the
        // message becomes extraParam.
        assertEquals("Game OnMsg OnPayFailed;{\"orderId\":\"o1\",\"orderNo\":\"-1\","
            + "\"extraParam\":\"no payment channel in this build\"}", sent.get(0));
        assertTrue(sent.get(1).startsWith("Game OnMsg OnPaySuccess;{\"orderId\":\"o1\",\"orderNo\":"));
        assertTrue(sent.get(1).endsWith(",\"extraParam\":\"x1\"}"));
        assertEquals("Game OnMsg OnPayCancel;{\"orderId\":\"null\"}", sent.get(2));
    }

    @Test
    public void roleReportCarriesTheFieldsOfItsType()
    {
        // Each entry is a recordType number, e.g. 3, followed by that type's fields; split(",")[0]
        // recovers the number for the prefix check.
        String[] typeFields = {
            "3,\"levelType\":2,\"levelTypeId\":\"L2\",\"levelVale\":40",
            "8,\"sectionType\":\"main\",\"mainSectionNo\":1,\"sectionValue\":5,\"sectionName\":\"Gate\","
                + "\"sectionId\":11,\"sectionSum\":20",
            "9,\"questType\":\"daily\",\"questValue\":2,\"questId\":\"q1\",\"questName\":\"Herbs\"",
            "10,\"shopId\":\"shop1\""};
        // Each expectation ends with the first field of the next group still null, showing that a
        // type sets only its own fields; User.fields prints them in UserExtraInfo's declaration
        // order.
        String[] expected = {
            "levelType=2 levelTypeId=L2 levelVale=40 sectionType=null",
            "sectionType=main mainSectionNo=1 sectionValue=5 sectionName=Gate sectionId=11 sectionSum=20 questType=null",
            "questType=daily questValue=2 questId=q1 questName=Herbs shopId=null",
            "shopId=shop1"};
        for (int i = 0; i < typeFields.length; i++)
        {
            ShadowLog.clear();
            // createTime is numeric here, matching the long roleCreateTime field.
            activity.doRecordUeserInfo("{" + ROLE + "\"createTime\":1700000000,\"fightPower\":\"900\","
                + "\"recordType\":" + typeFields[i] + "}");
            String report = logs("User").get(0);
            assertTrue(report, report.startsWith("submitGameInfo serverId=s1 serverName=North roleName=Ann"
                + " roleId=r1 level=12 vip=3 type=" + typeFields[i].split(",")[0] + " "));
            assertTrue(report, report.contains(expected[i]));
            // guildName arrives as partyName and fightPower as power.
            assertTrue(report, report.endsWith("partyName=Owls roleCreateTime=1700000000 power=900"));
        }
    }

    @Test
    public void badJsonIsLoggedWithoutPayOrReport()
    {
        bind();
        // Renaming goodId leaves a key the order needs missing; the activity must log an error and
        // neither pay nor message Unity.
        activity.doPay(ORDER.replace("\"goodId\"", "\"goodsId\""));
        // A report holding only recordType lacks every role field.
        activity.doRecordUeserInfo("{\"recordType\":3}");
        assertEquals(0, logs("Payment").size() + logs("User").size() + logs("Unity").size());
        int errors = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DaChenGameActivity"))
        {
            errors += item.type == Log.ERROR ? 1 : 0;
        }
        // One ERROR-level entry for each bad call.
        assertEquals(2, errors);
    }

    @Test
    public void exitAndBackKeyTellUnity()
    {
        bind();
        activity.doExit();
        // The back key must not be consumed here, i.e. onKeyDown returns false.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        sdk.showExitDialog = true;
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Four calls give three messages in call order, so one call, and the volume key is the one
        // expected, must send nothing.
        assertEquals(Arrays.asList("Game OnMsg OnExit;", "Game OnMsg OnExit;no", "Game OnMsg OnExit;yes"), logs("Unity"));
    }

    @Test
    public void queriesGiveTheSdkAnswers()
    {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Extend reports channel types 0, which reach Unity as the string "0".
        assertEquals("0", activity.getChannel());
        assertEquals("0", activity.getParentChannel());
        assertEquals("device-1", activity.GetDeviceID());
    }

    @Test
    public void getMetaReadsManifestMetaData()
    {
        // "1" is the QK_CHANNEL meta-data in the test build's manifest.
        assertEquals("1", activity.getMeta(activity, "QK_CHANNEL"));
        Bundle metaData = new Bundle();
        metaData.putString("QK_CHANNEL", "24");
        // Replacing metaData after start-up shows that getMeta reads the package manager on each
        // call rather than a cached copy.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
            .applicationInfo.metaData = metaData;
        assertEquals("24", activity.getMeta(activity, "QK_CHANNEL"));
    }

    @Test
    public void lifecycleIsRelayedToSdk()
    {
        // Drops the start-up relays so only the steps below are compared.
        ShadowLog.clear();
        // restart() takes the activity through onRestart and then onStart before resume.
        controller.pause().stop().restart().resume().newIntent(new Intent());
        activity.onActivityResult(1, Activity.RESULT_OK, null);
        activity.onRequestPermissionsResult(2, new String[0], new int[0]);
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("onPause", "onStop", "onRestart", "onStart", "onResume", "onNewIntent",
            "onActivityResult 1", "onRequestPermissionsResult 2", "onPause", "onStop", "onDestroy"), logs("Sdk"));
        // Two stopListen entries across the two pause/stop rounds.
        assertEquals(Arrays.asList("stopListen", "stopListen"), logs("ScreenShotTool"));
    }

    @Test
    public void resumeRestartsUnityViewAndTakesFocusBack()
    {
        ViewGroup unityPlayer = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        GLSurfaceView unityView = (GLSurfaceView) unityPlayer.getChildAt(0);
        EditText sdkField = new EditText(activity);
        unityPlayer.addView(sdkField);
        sdkField.requestFocus();
        // Simulates an SDK screen that took focus and a render view left rendering only when
        // dirty.
        unityView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        controller.pause().resume();
        assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY, unityView.getRenderMode());
        // UnityPlayer makes its view non-focusable, so this passing shows that resume makes the
        // view focusable again before requesting focus.
        assertTrue(unityView.hasFocus());
    }
}
