/*
 * Stand-in for the Unity engine's Android player, which is not rebuilt here: a FrameLayout that
 * holds one GLSurfaceView as Unity's render view, drawing nothing and rendering only when dirty
 * until the game asks for more. UnitySendMessage logs what the game's C# objects would receive.
 */
package com.unity3d.player;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.widget.FrameLayout;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class UnityPlayer extends FrameLayout
{
    private static final String TAG = "Unity";

    public UnityPlayer(Context context)
    {
        super(context);
        GLSurfaceView view = new GLSurfaceView(context);
        view.setRenderer(new GLSurfaceView.Renderer()
        {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config)
            {
            }

            @Override
            public void onSurfaceChanged(GL10 gl, int width, int height)
            {
            }

            @Override
            public void onDrawFrame(GL10 gl)
            {
            }
        });
        view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        view.setFocusable(false);
        addView(view);
    }

    public static void UnitySendMessage(String gameObject, String method, String message)
    {
        Log.d(TAG, gameObject + " " + method + " " + message);
    }
}
