/*
 * Bridges a Unity game to QuickSDK. Unity calls the public methods here (login, logout, pay, role
 * reporting, exit, channel and device queries), and results come back asynchronously through the
 * notifiers registered in onCreate. Those notifiers forward results to a bound Unity GameObject as
 * "OnMsg" messages of the form "method;param". Every lifecycle callback is relayed to Sdk after
 * the superclass call. SDK init may finish before Unity binds its GameObject, so the init outcome
 * is parked in initState and mInitMsg and replayed by doBindUObj. A separate splash object named
 * through WaitSplash receives "DoSplash" with "1" for success or "0" for failure.
 */
package com.jalrarix.unity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserExtraInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.zhou.gamesdk.ScreenShotTool;

import org.json.JSONException;
import org.json.JSONObject;

public class DaChenGameActivity extends UnityPlayerActivity
{

    /**
     * Init result states; in initState, INIT_DEFAULT means either init hasn't reported yet or its
     * result was already delivered straight to Unity or replayed by doBindUObj.
     */
    private static final int INIT_DEFAULT             = 0;
    private static final int INIT_SUCCESS             = 1;
    private static final int INIT_FAILED              = -1;
    private static final String TAG                   = "DaChenGameActivity";
    private static final int MSG_LOGIN                = 1;
    private static final int MSG_LOGOUT               = 2;
    private static final int MSG_PAY                  = 3;
    private static final int MSG_ROLEINFO             = 4;
    private static final int MSG_SHARE                = 5;
    private static final int MSG_USERCENTER           = 6;
    private static final int MSG_USER_REMOVE          = 7;
    private static final int MSG_USER_REMOVE_NOUI     = 8;
    private static final int MSG_FREE_LOGIN           = 101;
    private static final int MSG_GOOGLE_LOGIN         = 102;
    private static final int MSG_FACEBOOK_LOGIN       = 103;
    private static final int MSG_GO_CHAT              = 301;
    private static final int MSG_GOOGLE_REVIEW        = 302;

    private static final int MSG_SHARE_URL            = 201;
    private static final int MSG_SHARE_IMG            = 202;
    private static final int MSG_SHOW_FLOAT           = 203;
    private static final int MSG_CLOSE_FLOAT          = 204;
    private static final int MSG_SHARE_TIKTOK         = 205;
    private static final int MSG_SHARE_TIKTOK2        = 206;
    private static final int MSG_SHARE_TIKTOK3        = 207;
    private static final int MSG_SHARE_INS            = 208;
    private static final int MSG_BIND_USER            = 209;



    /**
     * Set only by doBindUObj; while it is empty, callUnityFunc discards every message rather than
     * queueing it.
     */
    private String gameObjectName; // 游戏对象名称
    private Context mContext;
    /**
     * Set by WaitSplash; once non-empty, the init notifier also sends its DoSplash result to this
     * object.
     */
    private String splashGoName = null;

    /**
     * Holds the init outcome only when it arrived before any GameObject was bound; doBindUObj
     * consumes it and resets it to INIT_DEFAULT.
     */
    private int initState = INIT_DEFAULT;
    /**
     * Init outcome kept for WaitSplash; binding a GameObject doesn't reset it.
     */
    private int splashInitState = INIT_DEFAULT;
    /**
     * Failure code kept so doBindUObj can replay it inside the OnInitFailed payload.
     */
    private String mInitMsg = "";
    /**
     * Last user delivered by a successful login or account switch.
     */
    private UserInfo mUserData = null;
    /**
     * Passed to QuickSDK in onCreate before any SDK lifecycle or init call.
     */
    boolean isLandscape = true;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);


        Log.d(TAG, "onCreate");

        mContext = getApplicationContext();

        QuickSDK.getInstance().setIsLandScape(isLandscape);

        // Notifiers are registered before Sdk.onCreate and doInit so the init result, which can
        // arrive from doInit onward, always finds initNotifier in place.
        initQkNotifiers();
        Sdk.getInstance().onCreate(this);

        doInit();

    }


    private void doInit()
    {
        // Product code and key identify the game to the SDK; init reports its outcome
        // asynchronously through initNotifier, not through a return value.
        String productCode = "YOUR_PRODUCT_CODE"; // <这里填写您的产品码>
        String productKey = "YOUR_PRODUCT_KEY"; // <这里填写您的产品密钥>
        Sdk.getInstance().init(this, productCode, productKey);

    }

    /**
     * Records the splash GameObject and answers at once if init has already reported:
     * INIT_SUCCESS sends "1", INIT_FAILED sends "0". While splashInitState is INIT_DEFAULT nothing
     * is sent here, and the reply can only come later from initNotifier, which checks splashGoName
     * when it fires.
     */
    public void WaitSplash(String goName)
    {
        Log.d(TAG, "WaitSplash " + goName);
        splashGoName = goName;
        if( splashInitState == INIT_SUCCESS) {
            Log.d(TAG, "WaitSplash 初始化成功" + splashGoName);
            if (!TextUtils.isEmpty(splashGoName)) {
                Log.d(TAG, "回调给 DoSplash");
                UnityPlayer.UnitySendMessage(splashGoName, "DoSplash", "1");
            }
        }
        else if( splashInitState == INIT_FAILED )
        {
            if (!TextUtils.isEmpty(goName)) {
                UnityPlayer.UnitySendMessage(splashGoName, "DoSplash", "0");
            }
        }
    }


    @Override
    protected void onStart()
    {
         Log.d(TAG, "onStart" );
        // Runs the superclass resume and focus handling before super.onStart, so the Unity player
        // is resumed and told it has focus already at the start stage.
        super.onResume();
        onWindowFocusChanged(true);
        super.onStart();

        Sdk.getInstance().onStart(this);

    }


    @Override
    protected void onRestart()
    {
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }


    @Override
    protected void onPause()
    {
        super.onPause();
        Sdk.getInstance().onPause(this);
    }


    @Override
    protected void onResume()
    {
        super.onResume();
        Sdk.getInstance().onResume(this);

        // Runs after the SDK's onResume so the Unity render surface is restarted and refocused
        // even if SDK UI took focus while paused.
        gamePageRush(this);

    }


    /**
     * Searches only the first child of android.R.id.content, and only when that child is a
     * FrameLayout. It then checks that layout's direct children for GLSurfaceView; deeper nesting
     * is not searched. Each match is switched to continuous rendering, resumed and given focus, so
     * touch and key input reach the Unity view.
     */
    public static void gamePageRush(Activity activity){
        FrameLayout actContent = activity.findViewById(android.R.id.content);
        // An empty content view leaves nothing to restart.
        if(1 > actContent.getChildCount()){ return; }
        View child = actContent.getChildAt(0);

        if(child instanceof FrameLayout){
            FrameLayout layout = (FrameLayout)child;
            int childCount = layout.getChildCount();

            if(0 < childCount){
                for(int index = 0 ; index < childCount ; index++){
                    View childAt = layout.getChildAt(index);
                    if(childAt instanceof GLSurfaceView){
                        GLSurfaceView unityView = (GLSurfaceView)childAt;
                        // Continuous mode redraws every frame instead of waiting for requestRender
                        // calls.
                        unityView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
                        unityView.onResume();
                        unityView.setFocusable(true);
                        unityView.setFocusableInTouchMode(true);
                        unityView.requestFocus();
                    }
                }
            }
        }
    }

    @Override
    protected void onStop()
    {
        Log.d(TAG, "onStop" );
        super.onStop();

        Sdk.getInstance().onStop(this);
        // Screenshot listening is stopped whenever the activity leaves the foreground.
        ScreenShotTool.Ins(this).stopListen();
    }


    @Override
    protected void onDestroy()
    {
        Log.d(TAG, "onDestroy" );
        super.onDestroy();
        Sdk.getInstance().onDestroy(this);



    }


    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        Sdk.getInstance().onNewIntent(intent);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        Log.d(TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        Log.d(TAG, "onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Sdk.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    //android前往unity的桥接接口，将事件消息及内容发送给unity层的对象和方法
    public void callUnityFunc(String methodName, String par) {
        if (TextUtils.isEmpty(gameObjectName)) {
            Log.d(TAG, "gameObject is null, please set gameObject first");
            return;
        }
        Log.d(TAG, "callUnityFunc " + methodName);
        if (!TextUtils.isEmpty(par)) {
            Log.d(TAG, "callUnityFunc param " + par);
        }
        String msg = "";
        if (null != par) {
            msg = methodName + ";" + par;
        } else {
            msg = methodName;
        }

        UnityPlayer.UnitySendMessage(gameObjectName, "OnMsg", msg);
    }

    /**
     * Builds one notifier per SDK event and registers them all on the QuickSDK singleton; each
     * translates SDK results into callUnityFunc messages with JSON or short-string payloads.
     */
    private void initQkNotifiers()
    {

        InitNotifier initNotifier = new InitNotifier()
        {
            @Override
            public void onSuccess()
            {


                Log.d(TAG, "初始化成功");
                splashInitState = INIT_SUCCESS;
                // When Unity is already bound, the result goes straight to it and initState stays
                // INIT_DEFAULT. Otherwise it is parked for doBindUObj to replay.
                if (!TextUtils.isEmpty(gameObjectName))
                {
                    Log.d(TAG, "回调给 OnInitSuccess");
                    callUnityFunc("OnInitSuccess", new JSONObject().toString());
                }
                else
                {
                    Log.d(TAG, "设置初始化状态" );
                    initState = INIT_SUCCESS;
                }

                // The splash object is notified independently of the GameObject, whichever branch
                // ran above.
                if (!TextUtils.isEmpty(splashGoName))
                {
                    Log.d(TAG, "回调给 DoSplash");
                    UnityPlayer.UnitySendMessage(splashGoName, "DoSplash", "1");
                }
            }


            @Override
            public void onFailed(String code, String msg)
            {
                Log.e(TAG, "初始化失败:" + code);
                splashInitState = INIT_FAILED;
                if (!TextUtils.isEmpty(gameObjectName))
                {

                    JSONObject returnMsg = new JSONObject();
                    try
                    {
                        // Only the failure code is forwarded, under the key "msg"; the msg
                        // argument is neither sent nor logged.
                        returnMsg.put("msg", code);
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    callUnityFunc("OnInitFailed", returnMsg.toString());
                }
                else
                {
                    mInitMsg = code;
                    initState = INIT_FAILED;
                }

                if (!TextUtils.isEmpty(splashGoName))
                {
                    UnityPlayer.UnitySendMessage( splashGoName, "DoSplash", "0");
                }

            }
        };


        LoginNotifier loginNotifier = new LoginNotifier()
        {
            @Override
            public void onSuccess(UserInfo userInfo)
            {
                // A null userInfo produces no message to Unity at all.
                if (userInfo != null)
                {
                    Log.d(
                        TAG,
                        "登陆成功\n\r" + "UserID:  " + userInfo.getUID() + "\n\r" + "UserName:  " +
                            userInfo.getUserName()
                    );

                    Log.d(TAG, "LOGIN_SUCCESS>uid:" + userInfo.getUID());


                    JSONObject returnMsg = new JSONObject();
                    try
                    {
                        mUserData = userInfo;
                        returnMsg.put("userName", userInfo.getUserName());
                        returnMsg.put("userId", userInfo.getUID());
                        returnMsg.put("userToken", userInfo.getToken());
                        returnMsg.put("msg", "success");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    callUnityFunc("OnLoginSuccess", returnMsg.toString());
                }
            }


            @Override
            public void onCancel()
            {
                Log.d(TAG, "onLoginCancel");

                // Cancel and failure share OnLoginFailed; the payload tells them apart: "0" for
                // cancel, "1" for failure.
                callUnityFunc("OnLoginFailed", "0");
            }


            @Override
            public void onFailed(String code, String msg)
            {
                Log.d(TAG, "onLoginFailed");
                callUnityFunc("OnLoginFailed", "1");

            }
        };

        LogoutNotifier logoutNotifier = new LogoutNotifier()
        {
            @Override
            public void onSuccess()
            {
                Log.d(TAG, "onLogoutSuccess");
                // 处理注销后游戏不同的操作
                callUnityFunc("OnLoginOut", "success");
            }


            @Override
            public void onFailed(String code, String msg)
            {
                Log.d(TAG, "OnLogoutFailed");
            }
        };

        SwitchAccountNotifier switchAccountNotifier = new SwitchAccountNotifier()
        {
            @Override
            public void onSuccess(UserInfo userInfo)
            {
                if (userInfo != null)
                {
                    Log.d(
                        TAG,
                        "切换账号成功\n\r" + "UserID:  " + userInfo.getUID() + "\n\r" + "UserName:  " +
                            userInfo.getUserName()
                    );

                    //通知Unity
                    JSONObject returnMsg = new JSONObject();
                    try
                    {
                        // Same payload layout as login success, so Unity can parse both the same
                        // way; only the method name OnSwitchLogin differs.
                        mUserData = userInfo;
                        returnMsg.put("userName", userInfo.getUserName());
                        returnMsg.put("userId", userInfo.getUID());
                        returnMsg.put("userToken", userInfo.getToken());
                        returnMsg.put("msg", "success");
                    }
                    catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    callUnityFunc("OnSwitchLogin", returnMsg.toString());
                }
            }


            // Switch failures and cancels are only logged, so Unity receives no message for them.
            @Override
            public void onFailed(String code, String msg)
            {
                Log.e(TAG, "切换账号失败:" + code);
            }


            @Override
            public void onCancel()
            {
                Log.e(TAG, "取消切换账号");
            }
        };

        PayNotifier payNotifier = new PayNotifier()
        {
            @Override
            public void onSuccess(String orderId, String orderNo, String extrasParams)
            {
                Log.d(TAG, "onPaySuccess");
                JSONObject returnMsg = new JSONObject();
                try
                {
                    // Put failures are swallowed, so Unity still receives OnPaySuccess with
                    // whatever keys were added.
                    returnMsg.put("orderId", orderId);
                    returnMsg.put("orderNo", orderNo);
                    returnMsg.put("extraParam", extrasParams);
                }
                catch (Exception e)
                {
                }

                callUnityFunc("OnPaySuccess", returnMsg.toString());

            }


            @Override
            public void onCancel(String orderId)
            {
                Log.d(TAG, "onPayCancel");
                JSONObject returnMsg = new JSONObject();
                try
                {
                    // Concatenating with "" turns a null orderId into the string "null", keeping
                    // the key present; JSONObject.put with a null value would instead remove the
                    // key.
                    returnMsg.put("orderId", "" + orderId);
                }
                catch(Exception e)
                {

                }

                callUnityFunc("OnPayCancel", returnMsg.toString());

            }


            @Override
            public void onFailed(String orderId, String code, String msg)
            {
                Log.d(TAG, "onPayFailed");

                JSONObject returnMsg = new JSONObject();
                try
                {
                    returnMsg.put("orderId", "" + orderId);
                    // Unity reads the failure code from the "orderNo" key and the message text
                    // from "extraParam".
                    returnMsg.put("orderNo", code);
                    returnMsg.put("extraParam", msg);
                }
                catch (Exception e)
                {
                }

                callUnityFunc("OnPayFailed", returnMsg.toString());

            }
        };

        ExitNotifier exitNotifier = new ExitNotifier()
        {
            @Override
            public void onSuccess()
            {
                Log.d(TAG, "退出成功");
                // The empty payload makes this "OnExit;". The back-key path sends "OnExit;yes" or
                // "OnExit;no".
                callUnityFunc("OnExit", "");
            }


            @Override
            public void onFailed(String code, String msg)
            {
                Log.d(TAG, "退出失败 " + msg + " " + code);
            }
        };

        // Each setter returns the QuickSDK instance, allowing the chain; this must run before
        // Sdk.init.
        QuickSDK.getInstance().setInitNotifier(initNotifier)
            .setLoginNotifier(loginNotifier)
            .setLogoutNotifier(logoutNotifier)
            .setSwitchAccountNotifier(switchAccountNotifier)
            .setPayNotifier(payNotifier)
            .setExitNotifier(exitNotifier);
    }


    public void doOtherCall(String msg)
    {


    }

    /**
     * Binds the Unity GameObject and replays any init result that arrived earlier. Resetting to
     * INIT_DEFAULT afterwards makes the replay happen at most once. If init hasn't finished yet,
     * nothing is sent here and initNotifier delivers directly once it fires.
     */
    public void doBindUObj(String goName)
    {
        gameObjectName = goName; // 绑定Unity的gameObject
        Log.d(TAG, "gameObjectName=" + gameObjectName);
        switch (initState)
        {
        case INIT_SUCCESS:
            Log.d(TAG, "onInitSuccess");
            callUnityFunc("OnInitSuccess", new JSONObject().toString());
            break;
        case INIT_FAILED:
            Log.d(TAG, "onInitFailed");
            JSONObject returnMsg = new JSONObject();
            try
            {
                returnMsg.put("msg", mInitMsg);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            callUnityFunc("OnInitFailed", returnMsg.toString());
            break;
        }

        initState = INIT_DEFAULT;


    }


    /**
     * Numeric channel type returned as a string, for example 12 becomes "12".
     */
    public String getChannel()
    {
        return String.valueOf(Extend.getInstance().getChannelType());
    }

    public String getParentChannel()
    {
        return String.valueOf(Extend.getInstance().getParentChannelType());
    }

    public String GetExtrasConfig(String key)
    {
        return Extend.getInstance().getExtrasConfig(key);
    }

    public boolean isFunctionSupported(int type)
    {
        return Extend.getInstance().isFunctionSupported(type);
    }

    /**
     * Runs the extended function identified by type with this activity as context and returns its
     * string result.
     */
    public String callFunction(int type)
    {
        return Extend.getInstance().callFunction(this, type);
    }


    //登录接口
    public void doLogin(String message)
    {

        // Login is posted to the UI thread because calls from Unity arrive on its own thread. The
        // result comes back through loginNotifier.
        Log.d(TAG, "" + Extend.getInstance().getDeviceID(this));
        runOnUiThread(
            new Runnable()
            {
                @Override
                public void run()
                {
                    User.getInstance().login(DaChenGameActivity.this);

                }
            }
        );

    }

    //注销接口
    public void doLogout(String msg)
    {
        Log.d(TAG, "" + Extend.getInstance().getDeviceID(this));
        // Logout runs on the UI thread; success reaches Unity through logoutNotifier as
        // OnLoginOut.
        runOnUiThread(
                new Runnable()
                {
                    @Override
                    public void run()
                    {
                        User.getInstance().logout(DaChenGameActivity.this);
                    }
                }
        );
    }

    //支付接口
    public void doPay(String msg)
    {
        // Expects one JSON object holding both role and order fields. If any required key is
        // missing or has the wrong type, a JSONException aborts before Payment.pay is called: the
        // error is logged and Unity gets no pay callback.
        Log.d(TAG, "充值参数：" + msg);
        try
        {
            JSONObject jsonObject = new JSONObject(msg);
            final GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(jsonObject.getString("serverId")); //服务器ID
            gameRoleInfo.setServerName(jsonObject.getString("serverName")); //服务器名称
            gameRoleInfo.setGameRoleName(jsonObject.getString("roleName")); //游戏角色名
            gameRoleInfo.setGameRoleID(jsonObject.getString("roleId")); //游戏角色ID
            gameRoleInfo.setRoleCreateTime(jsonObject.getString("createTime")); //创建角色的时间
            gameRoleInfo.setGameUserLevel(jsonObject.getString("roleLevel")); //游戏角色等级
            gameRoleInfo.setVipLevel(jsonObject.getString("vipLevel")); //vip等级
            gameRoleInfo.setGameBalance(jsonObject.getString("diamond")); //游戏货币余额
            gameRoleInfo.setPartyName(jsonObject.getString("guildName")); //所属帮派名称

            final OrderInfo orderInfo = new OrderInfo();
            orderInfo.setCpOrderID(jsonObject.getString("orderId")); //订单号
            orderInfo.setGoodsName(jsonObject.getString("goodName"));
            orderInfo.setGoodsDesc(jsonObject.getString("goodDesc"));
            // Every order buys exactly one unit of the item.
            orderInfo.setCount(1); //购买数量

            // Price arrives in hundredths of the currency unit and is divided by 100, so 600
            // becomes 6.0 and 99 becomes 0.99.
            int price = jsonObject.getInt("price");
            double value = price / 100.0;
            Log.d(TAG,"充值价格："+value);
            orderInfo.setAmount(value); //金额
            orderInfo.setGoodsID(jsonObject.getString("goodId")); //CP商品id
            orderInfo.setExtrasParams(jsonObject.getString("ext")); //CP自定义字段
            Payment.getInstance().pay(this, orderInfo, gameRoleInfo);
        }
        catch (JSONException e)
        {
            Log.e(TAG, "充值参数异常"+e.toString());

        }

    }

    //打点接口
    public void doRecordUeserInfo(String msg)
    {
        try
        {
            JSONObject jsonObject = new JSONObject(msg);


            Log.d(TAG, "打点数据：：" + msg);

            int type = jsonObject.getInt("recordType");
            UserExtraInfo extraInfo = new UserExtraInfo();
            extraInfo.setServerId(jsonObject.getString("serverId"));
            extraInfo.setServerName(jsonObject.getString("serverName"));
            extraInfo.setRoleName(jsonObject.getString("roleName"));
            extraInfo.setRoleId(jsonObject.getString("roleId"));
            extraInfo.setLevel(jsonObject.getInt("roleLevel"));
            extraInfo.setVip(jsonObject.getString("vipLevel"));
            extraInfo.setType(type);
            if (type == 3)
            {
                extraInfo.setLevelType(jsonObject.getInt("levelType"));
                extraInfo.setLevelTypeId(jsonObject.getString("levelTypeId"));
                extraInfo.setLevelVale(jsonObject.getInt("levelVale"));
            }
            else if (type == 8)
            {
                extraInfo.setSectionType(jsonObject.getString("sectionType"));
                extraInfo.setMainSectionNo(jsonObject.getInt("mainSectionNo"));
                extraInfo.setSectionValue(jsonObject.getInt("sectionValue"));
                extraInfo.setSectionName(jsonObject.getString("sectionName"));
                extraInfo.setSectionId(jsonObject.getInt("sectionId"));
                extraInfo.setSectionSum(jsonObject.getInt("sectionSum"));
            }
            else if (type == 9)
            {
                extraInfo.setQuestType(jsonObject.getString("questType"));
                extraInfo.setQuestValue(jsonObject.getInt("questValue"));
                extraInfo.setQuestId(jsonObject.getString("questId"));
                extraInfo.setQuestName(jsonObject.getString("questName"));
            }
            else if (type == 10)
            {
                extraInfo.setShopId(jsonObject.getString("shopId"));
            }


            extraInfo.setPartyName(jsonObject.getString("guildName"));
            // Here createTime must be a number readable as long, whereas doPay reads the same key
            // as a string.
            extraInfo.setRoleCreateTime(jsonObject.getLong("createTime"));
            extraInfo.setPower(jsonObject.getString("fightPower"));

            User.getInstance().submitGameInfo(this, extraInfo);

        }
        catch(JSONException e)
        {
            Log.e(TAG, "上传数据参数异常"+e.toString());

        }
    }

    //退出游戏
    public void doExit()
    {
        // Exit is posted to the UI thread; the outcome returns through exitNotifier, whose success
        // sends "OnExit;" to Unity.
        Log.d(TAG, "DaChenGameActivity doExit");

        runOnUiThread(
            new Runnable()
            {
                @Override
                public void run()
                {
                    Sdk.getInstance().exit(DaChenGameActivity.this);
                }
            }
        );
    }

    //获取设备ID
    public String GetDeviceID()
    {
        return Extend.getInstance().getDeviceID(this);
    }

    //获取渠道码
    public String getMeta(Context context, String key)
    {
        String channelid = "1";
        try
        {
            ApplicationInfo appInfo =
                context.getPackageManager()
                    .getApplicationInfo(
                        context.getPackageName(),
                        PackageManager.GET_META_DATA
                    );
            if (null == appInfo.metaData)
            {
                Log.d(TAG, "codeErro");

                return channelid;
            }
            else
            {
                channelid = appInfo.metaData.getString(key);
                // Both branches return channelid; the empty check only skips the log line.
                if (TextUtils.isEmpty(channelid))
                {
                    return channelid;
                }
                Log.d(TAG, "" + channelid);
                return channelid;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return channelid;
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The back key never reaches super.onKeyDown, so the default back handling in this method
        // doesn't run. Unity is told "yes" when the SDK shows its own exit dialog and "no"
        // otherwise, and Unity decides what to do next.
        switch (keyCode)
        {
        case KeyEvent.KEYCODE_BACK:
            Log.d(TAG, "按下了back键:");
            if (QuickSDK.getInstance().isShowExitDialog())
            {
                callUnityFunc("OnExit", "yes");
            }
            else
            {
                callUnityFunc("OnExit", "no");
            }
            return false;
        default:
            return super.onKeyDown(keyCode, event);
        }

    }

}
