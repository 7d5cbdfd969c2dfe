package com.renrevik.app;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.renrevik.app.ui.system.LoginActivity;
import com.renrevik.app.utils.ActivityNavigator;
import com.renrevik.app.utils.UserSession;
import com.renrevik.app.utils.common.ToastUtils;
import com.renrevik.server.Server;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free port and the app is
 * pointed at it through the renrevik.baseUrl setting (and at its WeChat sign-in stand-in through
 * renrevik.wechatUrl). Network calls run on RxJava's io threads as
 * in the app; await() lets the main looper run (clock included) until the condition holds. The
 * user has allowed what the app asks for (camera, storage, location).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {

    private static HttpServer server;

    /** Each test class starts from the server's demo data, on the same port as the classes before. */
    @BeforeClass
    public static void startServer() throws Exception {
        int port = 0;
        if (server != null) {
            port = server.getAddress().getPort();
            server.stop(0);
        }
        server = Server.start(port);
        System.setProperty("renrevik.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        System.setProperty("renrevik.wechatUrl", System.getProperty("renrevik.baseUrl"));
    }

    /**
     * Each test starts as a new process of the app would: Robolectric makes a new Application but
     * keeps static state, so the activity stack, the session and EventBus's subscribers (activities
     * of earlier tests are never destroyed) are cleared here. Robolectric also drops the main
     * looper's queue between tests, and with it the tasks that let ToastUtils show the next tip
     * and ButterKnife's click debouncer take taps again: both are let through again.
     */
    @Before
    public void newProcess() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        setStatic(ToastUtils.class, "canToast", true);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(ActivityNavigator.class, "activityStack", null);
        setStatic(EventBus.class, "defaultInstance", null);
        UserSession.userDetail = null;
        UserSession.loggedIn = false;
        UserSession.latitude = "";
        UserSession.longitude = "";
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper, advancing its clock with real time, until the condition holds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("condition not reached in 30 s");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in as phone with the demo password 123456 through the real LoginActivity, which closes
     * on success and is then destroyed as the system would, leaving no event subscriber behind.
     */
    public static void login(String phone) {
        UserSession.setUserDetail(null);
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        await(() -> UserSession.getUserDetail() != null && login.isFinishing());
        controller.pause().stop().destroy();
    }

    /** The visible texts of a view tree, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** One row view bound to the row showing `from`, then reused for the row showing `to`, as scrolling does. */
    @SuppressWarnings("unchecked")
    public static View rebound(RecyclerView list, String from, String to) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        int[] positions = {-1, -1};
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder probe = adapter.onCreateViewHolder(list, adapter.getItemViewType(i));
            adapter.onBindViewHolder(probe, i);
            String shown = String.join("\n", texts(probe.itemView));
            if (shown.contains(from)) positions[0] = i;
            if (shown.contains(to)) positions[1] = i;
        }
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, adapter.getItemViewType(positions[0]));
        adapter.onBindViewHolder(row, positions[0]);
        adapter.onBindViewHolder(row, positions[1]);
        return row.itemView;
    }
}
