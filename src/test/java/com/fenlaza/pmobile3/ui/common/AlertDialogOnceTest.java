package com.fenlaza.pmobile3.ui.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** showAlertDialog shows one alert at a time: the next shows once the open one is gone. */
@RunWith(RobolectricTestRunner.class)
public class AlertDialogOnceTest {

    @Test
    public void theNextAlertShowsAfterTheScreenOfTheOpenOneIsDestroyed() {
        ActivityController<AppCompatActivity> first = Robolectric.buildActivity(AppCompatActivity.class).setup();
        assertTrue(show(first.get(), "first").isShowing());
        AppCompatActivity second = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertFalse("one at a time", show(second, "dropped").isShowing());

        // the screen goes away (e.g. turned) with its alert open: no dismiss comes
        first.pause().stop().destroy();
        Dialog next = show(second, "next");
        assertTrue(next.isShowing());
        next.dismiss();
        shadowOf(Looper.getMainLooper()).idle(); // its dismiss listener clears the flag
    }

    private static Dialog show(AppCompatActivity screen, String message) {
        return DialogUiUtilKt.showAlertDialog(screen, message, null, false, null, null, true, (Boolean) null, null, null, null);
    }
}
