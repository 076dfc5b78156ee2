/*
 * Test helpers that work the Robolectric main looper the way a user would: polling with idleUntil,
 * tapping and swiping by sending MotionEvents to the root view, scrolling, checking that a picture
 * loaded, and signing in. Each action idles the main looper before or after it, because app
 * callbacks posted from background threads run only when the looper is idled. click checks
 * visibility itself, refusing hidden, zero-sized or off-screen views, and confirms through
 * accessibility events that the tap arrived. signIn chains click and idleUntil, then destroys the
 * login activity.
 */
package com.solmeren.merchant;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;

import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.ImageView;

import com.solmeren.merchant.entity.UserInfo;
import com.solmeren.merchant.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets the main looper run, its clock moving with the wait, while OkHttp, RxJava and Glide work on their own threads. */
public final class Ui {
    /**
     * All members are static; the class is never instantiated.
     */
    private Ui() {
    }

    public static boolean idleUntil(BooleanSupplier done) {
        // Polls for up to ten seconds of wall-clock time, idling 10 ms and sleeping 10 ms each
        // round, which gives about 500 rounds; on timeout it returns false and leaves the
        // assertion to the caller.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // the looper's clock moves on with the wait, so animations and delayed posts run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The check comes after the idle, so a condition that is already true still costs one
            // round.
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                // Sleeping frees the test thread, so OkHttp and other background threads can
                // finish and post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /**
     * A tap as a finger makes it: a down and an up at the view's centre, sent through its window,
     * only on a view that the laid-out screen shows with a width and a height, inside the window's
     * visible area; the frames before and after it run (ButterKnife takes one click a frame). It
     * fails unless the view performs its click, or, a field, takes the focus.
     */
    public static void click(View view) {
        // Runs pending layout and posts first, so the visibility check sees the current screen.
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("a user could not see or tap " + view + " (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        // An array, because the anonymous delegate can only capture effectively final variables.
        boolean[] clicked = {false};
        // The existing delegate is kept so it can be put back after the tap.
        View.AccessibilityDelegate delegate = view.getAccessibilityDelegate();
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                // View.performClick sends TYPE_VIEW_CLICKED, so this flag turns true only when the
                // view's own click runs.
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
                super.sendAccessibilityEvent(host, eventType);
            }
        });
        // The focus before the tap is recorded, so the check below can tell whether the tap gave
        // it.
        boolean focused = view.isFocused();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The centre in window coordinates; a view at (100, 200) sized 80×40 is tapped at (140,
        // 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = view.getRootView();
        // The events go to the root, so a view lying on top of the target takes them and the check
        // below fails.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs the handlers that the tap posted before the result is judged.
        shadowOf(Looper.getMainLooper()).idle();
        view.setAccessibilityDelegate(delegate);
        // Passes if the view clicked, or if it is an EditText that was unfocused and has now taken
        // focus.
        if (!clicked[0] && !(view instanceof EditText && !focused && view.isFocused())) {
            throw new AssertionError("a finger's tap at the centre of " + view + " did not reach it");
        }
    }

    /** Scrolls the view's scrolling parents until it shows on the screen, as a user's swipe would. */
    public static void scrollTo(View view) {
        // a frame first, so that views just added have their place
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // With immediate set to true, the scrolling ancestors move without animation, and the idle
        // after it settles the layout.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's leftward swipe across the view. */
    public static void swipeLeft(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Starts at 90% of the width; eight moves each step a tenth of the width left, 20 ms
        // apart, so on a 1000-pixel-wide view the touch goes from 900 to 100 and lifts at 200 ms.
        float x = at[0] + view.getWidth() * 0.9f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 8; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x - i * view.getWidth() / 10f, y, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x - view.getWidth() * 0.8f, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** True once a picture that the app loaded, not a placeholder from its resources, shows in view. */
    public static boolean loaded(ImageView view) {
        // Robolectric's drawable shadow reports -1 for a drawable not created from a resource, so
        // a resource placeholder fails the check.
        return view.getDrawable() instanceof BitmapDrawable && shadowOf(view.getDrawable()).getCreatedFromResId() == -1;
    }

    /** Signs in through LoginActivity as a user would; the seeded admin unless told otherwise. */
    public static void signIn(String phone, String password) {
        // a tap that an earlier test left unfinished keeps ButterKnife's clicks off until the looper runs
        shadowOf(Looper.getMainLooper()).idle();
        // setup() lays out the login screen so its fields and its tvOk view can be tapped.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        // Compared by reference, so the wait ends only when a different user object is stored.
        UserInfo before = AppState.userInfo;
        click(login.findViewById(R.id.tvOk));
        // done once the screen has closed and the app holds the signed-in user's info (manager or staff)
        if (!idleUntil(() -> login.isFinishing() && AppState.userInfo != before)) {
            throw new AssertionError("sign-in as " + phone + " did not finish");
        }
        // the system stops and destroys a finished activity
        controller.pause().stop().destroy();
    }

    public static void signIn() {
        // Signs in with the default account.
        signIn("13800000000", "123456");
    }
}
