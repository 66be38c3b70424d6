/*
 * An empty screen: an AppCompatActivity that adds no code of its own.
 */
package com.calrelix.fbdownloader;

import android.support.v7.app.AppCompatActivity;

public class ActivityHome extends AppCompatActivity {
}
