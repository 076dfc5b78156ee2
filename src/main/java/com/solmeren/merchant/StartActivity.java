/*
 * Splash screen that shows its layout full screen and, after one second, opens MainActivity and
 * finishes. A pending jump is cancelled in onDestroy, and the delayed task also checks
 * isFinishing, so a closed splash never starts the main screen.
 */
package com.solmeren.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.solmeren.library.util.ScheduledTasks;

import java.util.concurrent.TimeUnit;

import rx.Subscription;

public class StartActivity extends FragmentActivity {

    private Subscription timeoutTask;

    private void scheduleMainJump() {
        timeoutTask = ScheduledTasks.runDelayed(
                () -> {
                    if (!isFinishing()) {
                        jumpToMain();
                    }
                },
                1,
                TimeUnit.SECONDS
        );
    }

    private void jumpToMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A launcher MAIN intent that arrives when this activity is not the root of its task means
        // the app is already running, so the splash finishes and the existing task stays as it
        // was.
        if (!isTaskRoot() && intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER)) {
            String action = intent.getAction();
            if (action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        setTheme(R.style.AppTheme);
        setContentView(R.layout.start);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        scheduleMainJump();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeoutTask != null) {
            timeoutTask.unsubscribe();
        }
    }
}
