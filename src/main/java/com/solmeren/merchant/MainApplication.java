/*
 * Boots the app process. In every process it sets up Umeng push and the notification channel. Only
 * in the process whose name equals this class's Java package does it go on to set up storage,
 * crash reporting, the Tencent IM kit, saved login state and the Xiaomi, OPPO and vivo push
 * channels. An activity lifecycle counter decides when the app enters background or foreground,
 * tells the IM SDK, and registers imEventListener only while backgrounded. Push handlers and that
 * listener both end in showNotification, which needs the notificationManager created by
 * initUmengPush, and uncaught exceptions restart the app from StartActivity.
 */
package com.solmeren.merchant;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.TIMBackgroundParam;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMOfflinePushNotification;
import com.tencent.imsdk.TIMOfflinePushSettings;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.solmeren.library.BaseApplication;
import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.GsonUtils;
import com.solmeren.library.util.Logger2;
import com.solmeren.library.util.ScreenAdapter;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.MEvent;
import com.solmeren.merchant.entity.NotifyData;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.presenter.ImLoginPresenter;
import com.solmeren.merchant.tencentim.ChatActivity;
import com.solmeren.merchant.tencentim.ChatConfigProvider;
import com.solmeren.merchant.tencentim.CustomMessage;
import com.solmeren.merchant.util.AppInitializer;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.util.PushChannelSwitch;

import store.prefs.core.SpStore;

import java.util.List;
import java.util.Objects;

import org.android.agoo.vivo.VivoRegister;
import org.greenrobot.eventbus.EventBus;

public class MainApplication extends BaseApplication implements Thread.UncaughtExceptionHandler {
    /**
     * Set only in the main-process branch of onCreate, so it stays null in other processes;
     * imEventListener passes it as the context when building notifications.
     */
    public static MainApplication instance;
    private static Handler workerHandler;
    private static Handler mainHandler;
    /**
     * Lazily creates a Handler on the main looper; the first call creates it and later calls reuse
     * the same one.
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
    /**
     * Lazily starts one HandlerThread named worker and keeps a Handler on its looper; start must
     * come before getLooper, which returns null for a thread that is not alive, and nothing here
     * ever stops the thread.
     */
    public static Handler getWorkerHandler() {
        if (workerHandler == null) {
            HandlerThread handlerThread = new HandlerThread("worker");
            handlerThread.start();
            workerHandler = new Handler(handlerThread.getLooper());
        }
        return workerHandler;
    }

    /**
     * Copies the saved session into ApiConfig and AppState only when the stored version equals the
     * value from AppUtils.getVersionNameWithCode; any mismatch, including a never-written version
     * after a fresh install, logs out instead. SpStore.init must have run first.
     */
    private void restoreLoginState() {
        ZpySp sp = SpStore.get(ZpySp.class);
        String version = AppUtils.getVersionNameWithCode(this);
        if (!version.equals(sp.version)) {
            AppState.logout();
            return;
        }
        ApiConfig.token = sp.token;
        ApiConfig.userId = sp.id;
        ApiConfig.role = sp.role;

        // The proxy stays enabled for any stored value other than the exact string False,
        // including null.
        AppState.proxyEnabled = !"False".equals(sp.proxy);
        ApiConfig.adminName = sp.adminName;
        ApiConfig.adminPhone = sp.adminPhone;

    }

    /**
     * Registers with Heytap push only when the switch allows it and the device supports it; only
     * response code 0 stores the register ID and calls ImLoginPresenter.registerPushToken to
     * report it, and the other callbacks do nothing.
     */
    private void initOppoPush() {
        if (!PushChannelSwitch.isOppoEnabled())
            return;
        HeytapPushManager.init(this, false);
        if (HeytapPushManager.isSupportPush()) {
            HeytapPushManager.register(this, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET", new ICallBackResultService() {
                @Override
                public void onRegister(int responseCode, String registerID) {
                    Logger2.info("OPPO_PUSH", responseCode + "        " + registerID);
                    if (responseCode == 0) {
                        AppState.oppoPushToken = registerID;
                        ImLoginPresenter.registerPushToken();
                    }
                }

                @Override
                public void onUnRegister(int i) {

                }

                @Override
                public void onGetPushStatus(int i, int i1) {

                }

                @Override
                public void onGetNotificationStatus(int i, int i1) {

                }

                @Override
                public void onSetPushTime(int i, String s) {

                }
            });
        }
    }

    /**
     * Runs in every process and is the only place that creates notificationManager and the
     * high-importance channel named by channelId, so showNotification depends on it having run.
     */
    private void initUmengPush() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        if (notificationManager == null) {
            notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            // android 8.0 通知渠道
            if (android.os.Build.VERSION.SDK_INT  >= android.os.Build.VERSION_CODES.O) {
                // On Android 8.0 and later a channel's importance, vibration, badge, lock-screen
                // visibility and Do Not Disturb bypass are fixed once it exists, so editing these
                // values has no effect on devices where the channel was already created.
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.enableVibration(true);
                notificationChannel.setShowBadge(true);//是否显示角标
                //锁屏显示通知
                notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                notificationChannel.setBypassDnd(true);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(notificationChannel);
                }
            }
        }
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setNotificationOnForeground(true);
        mPushAgent.setDisplayNotificationNumber(0);
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                Logger2.info("UM_PUSH","注册成功：deviceToken：-------->  " + deviceToken);
                Logger2.info("UM_PUSH","是否允许通知：" + areNotificationsEnabled(MainApplication.this.getApplicationContext()));

                // The token is only stored in AppState; a failed registration is just logged and
                // leaves the stored token unchanged.
                AppState.deviceToken = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger2.info("UM_PUSH","注册失败：-------->  " + "s:" + s + ",s1:" + s1);

            }
        });
        mPushAgent.setMessageHandler(new UmengMessageHandler(){

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Logger2.info("UM_PUSH",msg.builder_id + ", " + msg.title + ", " + msg.text);
                return super.getNotification(context, msg);
            }

            @Override
            public void handleMessage(Context context, UMessage msg) {
                Logger2.info("UM_PUSH", "handleMessage : " + GsonUtils.toJson(msg));
                try {
                    // Both extras must be numeric strings; a missing or non-numeric one throws,
                    // and the catch then skips both the event and the notification. For type 3 and
                    // id 42 the event payload is 3_42 and a notification with that type and id is
                    // shown.
                    int type = Integer.parseInt(msg.extra.get("type"));
                    int id = Integer.parseInt(msg.extra.get("id"));
                    EventBus.getDefault().post(new MEvent(10, type + "_" + id));
                    MainApplication.this.showNotification(context, new NotifyData(type, id, msg.title, msg.text));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    private void initVivoPush() {
        if (!PushChannelSwitch.isVivoEnabled())
            return;
        VivoRegister.register(this);
    }

    /**
     * Only the main process registers with MiPush. The Tencent IM offline push settings below sit
     * behind the Xiaomi switch too, so disabling Xiaomi leaves them unset, and they need
     * TIMManager ready, which onCreate ensures by calling TUIKit.init first.
     */
    private void initXiaomiPush() {
        if (!PushChannelSwitch.isXiaomiEnabled())
            return;
        if (this.isMainProcess()) {
            MiPushClient.registerPush(this, "YOUR_MI_APP_ID", "YOUR_MI_APP_KEY");
        }
        // 打开Log
        LoggerInterface newLogger = new LoggerInterface() {

            @Override
            public void log(String content, Throwable t) {
                Log.d("MI_PUSH", content, t);
            }

            @Override
            public void log(String content) {
                Log.d("MI_PUSH", content);
            }

            @Override
            public void setTag(String tag) {
                // ignore
            }
        };
        Logger.setLogger(this, newLogger);

        // 开启离线推送
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        settings.setEnabled(true);
        settings.setC2cMsgRemindSound(null);
        TIMManager.getInstance().setOfflinePushSettings(settings);
    }

    /**
     * True only when a running process has this pid and the application's default process name;
     * the app's secondary processes fail the name test.
     */
    private boolean isMainProcess() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        final String mainProcessName = getApplicationInfo().processName;
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                Logger2.info("TIMManager", "onActivityCreated bundle: " + bundle);
                // Any activity recreated from saved state restarts the app from StartActivity
                // instead of continuing.
                if (bundle != null) {
                    AppUtils.restartApp(activity, StartActivity.class);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Keeps the package-relative class name of the last resumed activity for other
                // code to read.
                currentActivityName = activity.getLocalClassName();
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // startedCount tracks started activities. Reaching 0 outside a configuration change
                // means no activity is visible, and the app is treated as backgrounded.
                startedCount--;
                changingConfigurations = activity.isChangingConfigurations();
                if (startedCount == 0 && !changingConfigurations) {
                    Logger2.info("TIMManager", "application enter background");
                    // Unread counts from every conversation are summed, e.g. 2 and 3 give 5, and
                    // passed as the C2C unread count for the background state.
                    int count = 0;
                    List<TIMConversation> list = TIMManager.getInstance().getConversationList();
                    for (TIMConversation conversation : list) {
                        count += conversation.getUnreadMessageNum();
                    }
                    TIMBackgroundParam param = new TIMBackgroundParam();
                    param.setC2cUnread(count);
                    TIMManager.getInstance().doBackground(param, new TIMCallBack() {
                        @Override
                        public void onError(int code, String desc) {
                            Logger2.error("TIMManager", "doBackground err = " + code + ", desc = " + desc);
                        }

                        @Override
                        public void onSuccess() {
                            Logger2.info("TIMManager", "doBackground success");
                        }
                    });
                    // The listener is registered only while backgrounded, so new messages and
                    // session loss are handled there; onActivityStarted removes it on the return
                    // to foreground.
                    TUIKit.addIMEventListener(imEventListener);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            // This counter and flag live in the single callbacks object, so they are shared across
            // all activities.
            private int startedCount = 0;
            private boolean changingConfigurations;

            @Override
            public void onActivityStarted(Activity activity) {
                startedCount++;
                // The flag left by the last stop skips doForeground when the first start follows a
                // configuration change, such as rotation stopping and restarting the same screen;
                // it is cleared after every start so only that one start is skipped.
                if (startedCount == 1) {
                    if (!changingConfigurations) {
                        Logger2.info("TIMManager", "application enter foreground");
                        TIMManager.getInstance().doForeground(new TIMCallBack() {
                            @Override
                            public void onError(int code, String desc) {
                                Logger2.error("TIMManager", "doForeground err = " + code + ", desc = " + desc);
                            }

                            @Override
                            public void onSuccess() {
                                Logger2.info("TIMManager", "doForeground success");
                            }
                        });
                        TUIKit.removeIMEventListener(imEventListener);
                    }
                }
                changingConfigurations = false;
            }
        });
    }

    private IMEventListener imEventListener = new IMEventListener() {

        // Both session-loss cases clear login state and open MainActivity; NEW_TASK is needed
        // because the start comes from the application context rather than from an activity.
        @Override
        public void onForceOffline() {
            super.onForceOffline();
            AppState.logout();
            Intent intent = new Intent(BaseApplication.getAppContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        @Override
        public void onUserSigExpired() {
            super.onUserSigExpired();
            AppState.logout();
            Intent intent = new Intent(BaseApplication.getAppContext(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        @Override
        public void onNewMessages(List<TIMMessage> msgs) {
            // If CustomMessage.parseFromMessages returns anything, the whole batch gets no
            // notifications; otherwise each message not sent by this user gets one, with text
            // taken from TIMOfflinePushNotification.
            if (CustomMessage.parseFromMessages(msgs) != null)
                return;
            for (TIMMessage msg : msgs) {
                if (msg.isSelf())
                    continue;
                TIMOfflinePushNotification notification = new TIMOfflinePushNotification(MainApplication.instance, msg);
                MainApplication.this.showNotification(MainApplication.instance,
                        new NotifyData(msg.getSenderNickname(), notification.getContent(), msg.getSender()));
            }
        }
    };

    /**
     * Assigned only in initUmengPush, and showNotification requires it to be set.
     */
    public NotificationManager notificationManager;
    private String channelId = "channel_1";
    private String channelName = "消息通知";
    public static String currentActivityName;

    /**
     * On API 26 and later, notifications count as enabled when the app-level importance is not
     * IMPORTANCE_NONE; older versions use areNotificationsEnabled.
     */
    public static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return NotificationManagerCompat.from(context).getImportance() != NotificationManagerCompat.IMPORTANCE_NONE;
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Pins fontScale to 1 so the system font size never scales text; e.g. a user scale of 1.3 is
     * reset to 1, and updateConfiguration runs only when the value differs.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration configuration = res.getConfiguration();
        if (configuration.fontScale != 1) {
            configuration.fontScale = 1;
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * initUmengPush runs before the process check, so every process gets push setup. Inside the
     * main-process branch the order matters: instance comes first, SpStore.init comes before
     * restoreLoginState, and TUIKit.init comes before registerActivityCallbacks and
     * initXiaomiPush, which both use TIMManager.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        String processName = getProcessName(this, android.os.Process.myPid());
        initUmengPush();
        // A null name from getProcessName fails this test and skips all main-process setup.
        if (MainApplication.class.getPackage().getName().equals(processName)) {
            instance = this;
            initNetwork();
            AppState.appVersion = AppUtils.getVersionName(this);

            Thread.setDefaultUncaughtExceptionHandler(this);
            ScreenAdapter.init(this);
            ComponentHolder.init(this);
            SpStore.init(this);
            //Bugly
            String appId = "YOUR_BUGLY_APP_ID";
            CrashReport.initCrashReport(getApplicationContext(), appId, false);
            AppInitializer.init();
            restoreLoginState();
            int sdkAppId = ApiConfig.debugMode ? 0 : 0;
            TUIKit.init(this, sdkAppId, new ChatConfigProvider().buildConfigs());
            registerActivityCallbacks();
            initXiaomiPush();
            initOppoPush();
            initVivoPush();

            CatalogRepository.getInstance().loadBrands();
        }
    }

    /**
     * Returns the name of the running process with the given pid, or null when the system returns
     * no list or no entry matches.
     */
    private String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * Every uncaught exception on any thread restarts the app from StartActivity; the default
     * handler installed before this one is never called.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        AppUtils.restartApp(this, StartActivity.class);
    }

    /**
     * Builds and posts one notification. Before Android 8.0 the channel-less builder is used; from
     * 8.0 on it must use channelId, which initUmengPush creates. Type 110 opens ChatActivity with
     * a ChatInfo built from tag and title, and any other type opens MainActivity.
     */
    public void showNotification(Context context, NotifyData notifyData) {
        Notification mNotification = null;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        if (android.os.Build.VERSION.SDK_INT  >= android.os.Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(context, channelId);
        }

        // The tag and id make the PendingIntent request code, so each sender's notification keeps
        // its own intent. FLAG_ONE_SHOT lets each intent fire only once.
        Intent intent = new Intent(context, MainActivity.class);
        if (notifyData.type == 110) {
            intent = new Intent(context, ChatActivity.class);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(notifyData.tag);
            chatInfo.setChatName(notifyData.title);
            intent.putExtra("chatInfo", chatInfo);
        }

        //获取PendingIntent
        PendingIntent mainPendingIntent = PendingIntent.getActivity(context, Objects.hash(notifyData.tag, notifyData.id), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        int systemCurrentVersion = Build.VERSION.SDK_INT;

        builder.setSmallIcon(R.mipmap.ic_launcher);

        Bitmap icon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher);
        builder.setLargeIcon(icon);//设置大图标

        // 3 combines DEFAULT_SOUND and DEFAULT_VIBRATE, and the priority of 1 below is
        // PRIORITY_HIGH.
        builder.setDefaults(3);

        builder.setPriority(1);

        builder.setContentTitle(notifyData.title);
        builder.setContentText(notifyData.content);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentIntent(mainPendingIntent);
        builder.setAutoCancel(true);
        mNotification = builder.build();

        // Posting again with the same tag and id replaces the earlier notification instead of
        // adding another.
        notificationManager.notify(notifyData.tag, notifyData.id, mNotification);
    }
}
