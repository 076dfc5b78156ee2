package com.solmeren.merchant.epc;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import android.view.*;
import com.solmeren.merchant.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import java.time.Duration;
@RunWith(RobolectricTestRunner.class)
@Config(application = TestEnvApplication.class)
public class DbgTest {
    static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
    @Test public void t() {
        EpcActivity epc = Robolectric.buildActivity(EpcActivity.class).setup().get();
        for (int i = 0; i < 20; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        dump(epc.getWindow().getDecorView(), "");
    }
}
