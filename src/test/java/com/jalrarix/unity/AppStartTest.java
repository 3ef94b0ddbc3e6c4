/*
 * Checks the start-up path under Robolectric: the application object, the splash view and its
 * colour, the intent the splash starts, and the state of the game activity that intent builds.
 * UnityPlayer.UnitySendMessage here only logs "object method message" under tag "Unity", so the
 * last assertion reads Unity traffic from that log.
 */
package com.jalrarix.unity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The launcher splash hands over to the game activity, as Android starts the app. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest
{
    @Test
    public void splashStartsGameActivityAndFinishes()
    {
        // Echoes Robolectric's captured log to standard output, so the Log.i line below appears in
        // the test run.
        ShadowLog.stream = System.out;
        // Robolectric builds the Application class the manifest names, so this fails if the
        // manifest names a class that is not a GameApplication.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);

        // setup() runs create through resume; the assertions below need the splash's posted
        // onSplashStop to have run by the time it returns.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The only child of the content frame is the splash's plain View; setBackgroundColor gives
        // it a ColorDrawable, which is why the cast holds.
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        // Takes the intent recorded by startActivity; it is null, and the next line throws, if the
        // splash started nothing.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DaChenGameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Log.i("AppStart", RuntimeEnvironment.getApplication().getClass().getSimpleName() + ": splash started "
            + next.getComponent().getShortClassName() + " and is finishing");

        // Building from the splash's own intent starts the game activity exactly as the hand-over
        // would.
        ActivityController<DaChenGameActivity> game =
            Robolectric.buildActivity(DaChenGameActivity.class, next).setup();
        // content frame, then its child 0 (UnityPlayer), then that player's child 0, the
        // GLSurfaceView the player adds in its constructor.
        GLSurfaceView unityView = (GLSurfaceView) ((ViewGroup) ((ViewGroup) game.get()
            .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // UnityPlayer creates its view in RENDERMODE_WHEN_DIRTY, so this shows that start-up
        // switched it to continuous rendering.
        assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY, unityView.getRenderMode());
        game.get().WaitSplash("Splash");
        // Being the first "Unity" entry shows that nothing reached Unity before WaitSplash, and
        // "1" shows that init had already reported success.
        assertEquals("Splash DoSplash 1", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }
}
