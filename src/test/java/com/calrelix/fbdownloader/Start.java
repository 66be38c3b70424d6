/*
 * Runs the app as a launcher would and prints the Application class, the activity the launch
 * intent opened, and the screen that activity starts after three seconds.
 */
package com.calrelix.fbdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app (mvn -q test -Dtest=Start): the host has made the manifest's Application. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent is the manifest's launcher entry. Without one this is null and the
        // next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through create, start and resume, as a real launch does.
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        System.out.println(app.getClass().getName() + " opened " + screen.getClass().getName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // This throws if the first screen started nothing within those three seconds.
        System.out.println("then " + shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
